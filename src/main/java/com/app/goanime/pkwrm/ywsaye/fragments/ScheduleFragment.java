/*
 * Shows the weekly episode schedule as seven per-day recycler views fed from one CartoonService
 * request. onCreateView gives the binding the seven day lists, creates the service and starts the
 * request. On the main thread the reply is split by each EpisodeDate's day number into those
 * lists, after which every day's adapter is notified and the progress view is hidden.
 */
package com.app.goanime.pkwrm.ywsaye.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.bindings.FragmentScheduleBinding;
import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleFragment extends Fragment {

  private FragmentScheduleBinding binding;
  private CartoonService service;

  /**
   * Each per-day list is handed to the binding in bindAdapters and afterwards only refilled, so
   * the binding keeps seeing the same list instances.
   */
  private List<EpisodeDate> allEpisodes = new ArrayList<>();
  private List<EpisodeDate> sundayEpisodes = new ArrayList<>();
  private List<EpisodeDate> mondayEpisodes = new ArrayList<>();
  private List<EpisodeDate> tuesdayEpisodes = new ArrayList<>();
  private List<EpisodeDate> wednesdayEpisodes = new ArrayList<>();
  private List<EpisodeDate> thursdayEpisodes = new ArrayList<>();
  private List<EpisodeDate> fridayEpisodes = new ArrayList<>();
  private List<EpisodeDate> saturdayEpisodes = new ArrayList<>();

  private CompositeDisposable disposables = new CompositeDisposable();

  private void loadEpisodes() {
    // The request is made once per created view; a failure only hides the progress view and
    // nothing retries it.
    DisposableSingleObserver<List<EpisodeDate>> observer = new DisposableSingleObserver<List<EpisodeDate>>() {

        @Override
        public void onSuccess(List<EpisodeDate> episodeDates) {
          // A recreated view loads again, so the reply replaces what the lists held.
          allEpisodes.clear();
          sundayEpisodes.clear();
          mondayEpisodes.clear();
          tuesdayEpisodes.clear();
          wednesdayEpisodes.clear();
          thursdayEpisodes.clear();
          fridayEpisodes.clear();
          saturdayEpisodes.clear();
          allEpisodes.addAll(episodeDates);

          // Day numbers 1 to 7 map to Sunday through Saturday; any other value is kept only in
          // allEpisodes, which bindAdapters does not pass to the binding. For example a reply with
          // days 2, 2 and 9 puts two items in mondayEpisodes and all three in allEpisodes.
          for (int i = 0; i < episodeDates.size(); i++) {
            switch (episodeDates.get(i).getDay()) {
              case 1:
                sundayEpisodes.add(episodeDates.get(i));
                break;
              case 2:
                mondayEpisodes.add(episodeDates.get(i));
                break;
              case 3:
                tuesdayEpisodes.add(episodeDates.get(i));
                break;
              case 4:
                wednesdayEpisodes.add(episodeDates.get(i));
                break;
              case 5:
                thursdayEpisodes.add(episodeDates.get(i));
                break;
              case 6:
                fridayEpisodes.add(episodeDates.get(i));
                break;
              case 7:
                saturdayEpisodes.add(episodeDates.get(i));
                break;
              default:
                break;
            }
          }

            // requireNonNull throws if any day's recycler has no adapter, so an adapter must be
            // set for all seven before a reply arrives.
            Objects.requireNonNull(binding.sundayRecyclerView.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.mondayRecyclerView.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.tuesdayRecyclerView.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.wednesdayRecyclerView.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.thursdayRecyclerView.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.fridayRecyclerView.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.saturdayRecyclerView.getAdapter()).notifyDataSetChanged();

          // The progress view is hidden on both success and failure, and this class never shows it
          // again.
          binding.progressView.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
          binding.progressView.setVisibility(View.GONE);
        }
      };
    service.getEpisodeDates()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(observer);
    disposables.add(observer);
  }

  private void bindAdapters() {
    // This must run before loadEpisodes so the lists the reply fills are the ones the binding
    // holds.
    binding.setSundayEpisodes(sundayEpisodes);
    binding.setMondayEpisodes(mondayEpisodes);
    binding.setTuesdayEpisodes(tuesdayEpisodes);
    binding.setWednesdayEpisodes(wednesdayEpisodes);
    binding.setThursdayEpisodes(thursdayEpisodes);
    binding.setFridayEpisodes(fridayEpisodes);
    binding.setSaturdayEpisodes(saturdayEpisodes);
  }

  private void initService() {
    service = ServiceFactory.getClient(getActivity()).create(CartoonService.class);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentScheduleBinding.inflate(inflater);

    // bindAdapters runs before loadEpisodes, and initService must too because loadEpisodes calls
    // service directly.
    bindAdapters();
    initService();
    loadEpisodes();

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // Disposing drops a reply still in flight so onSuccess does not run after the fragment is
    // destroyed.
    disposables.dispose();
    super.onDestroy();
  }
}
