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

import e.b.m.a_2;
import e.b.m.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleFragment extends Fragment {

  private FragmentScheduleBinding binding;
  private CartoonService service;

  /**
   * Each per-day list is handed to the binding once in bindAdapters and afterwards only appended
   * to, so the binding keeps seeing the same list instances.
   */
  private List<EpisodeDate> allEpisodes = new ArrayList<>();
  private List<EpisodeDate> sundayEpisodes = new ArrayList<>();
  private List<EpisodeDate> mondayEpisodes = new ArrayList<>();
  private List<EpisodeDate> tuesdayEpisodes = new ArrayList<>();
  private List<EpisodeDate> wednesdayEpisodes = new ArrayList<>();
  private List<EpisodeDate> thursdayEpisodes = new ArrayList<>();
  private List<EpisodeDate> fridayEpisodes = new ArrayList<>();
  private List<EpisodeDate> saturdayEpisodes = new ArrayList<>();

  private a_2 disposables = new a_2();

  private void loadEpisodes() {
    e.b.q.a_2<List<EpisodeDate>> observer = new e.b.q.a_2<List<EpisodeDate>>() {

        @Override
        public void e(List<EpisodeDate> episodeDates) {
          allEpisodes.addAll(episodeDates);

          for (int i = 0; i < episodeDates.size(); i++) {
            // Day values run from 1 for Sunday to 7 for Saturday. Any other value is kept in
            // allEpisodes but shown in no day list.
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

            // Each day's RecyclerView must already have an adapter by this point, or
            // requireNonNull throws.
            Objects.requireNonNull(binding.sundayRecyclerView.getAdapter()).h();
            Objects.requireNonNull(binding.mondayRecyclerView.getAdapter()).h();
            Objects.requireNonNull(binding.tuesdayRecyclerView.getAdapter()).h();
            Objects.requireNonNull(binding.wednesdayRecyclerView.getAdapter()).h();
            Objects.requireNonNull(binding.thursdayRecyclerView.getAdapter()).h();
            Objects.requireNonNull(binding.fridayRecyclerView.getAdapter()).h();
            Objects.requireNonNull(binding.saturdayRecyclerView.getAdapter()).h();

          binding.progressView.setVisibility(View.GONE);
        }

        @Override
        public void h(Throwable e) {
          // On error the day lists stay as they are and only the progress view is hidden.
          binding.progressView.setVisibility(View.GONE);
        }
      };
    service.getEpisodeDates()
      .d(e.b.s.a_2.a())
      .b(e.b.l.b.a_2.a())
      .e(observer);
    disposables.c((b_2) observer);
  }

  private void bindAdapters() {
    binding.setSundayEpisodes(sundayEpisodes);
    binding.setMondayEpisodes(mondayEpisodes);
    binding.setTuesdayEpisodes(tuesdayEpisodes);
    binding.setWednesdayEpisodes(wednesdayEpisodes);
    binding.setThursdayEpisodes(thursdayEpisodes);
    binding.setFridayEpisodes(fridayEpisodes);
    binding.setSaturdayEpisodes(saturdayEpisodes);
  }

  private void initService() {
    service = ServiceFactory.getClient(h()).b(CartoonService.class);
  }

  @Override
  public View i0(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentScheduleBinding.inflate(inflater);

    // bindAdapters runs before loadEpisodes so the lists are attached before any response fills
    // them.
    bindAdapters();
    initService();
    loadEpisodes();

    return binding.getRoot();
  }

  @Override
  public void j0() {
    disposables.m();
    super.j0();
  }
}
