/*
 * Shows cartoons through a data-bound recycler, fetching them page by page from CartoonService's
 * paged endpoint with 8 passed alongside the page number. onCreateView hands the shared cartoons
 * list to the binding, wires pull-to-refresh, creates the service and requests the first page.
 * Each successful reply appends to that list on the main thread and notifies the recycler's
 * adapter. A refresh resets page to 1 and flags the next reply to clear the list first.
 */
package com.app.goanime.pkwrm.ywsaye.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.bindings.FragmentPagedCartoonsBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PagedCartoonFragment extends Fragment {

  private FragmentPagedCartoonsBinding binding;
  private CartoonService cartoonService;

  private int page = 1;

  private List<Cartoon> cartoons = new ArrayList<>();
  private CompositeDisposable disposables = new CompositeDisposable();
  private boolean reloading = false;

  private void resetAndLoad() {
    if (cartoons == null) return;
    // reloading makes the next successful reply clear the list before adding page 1; a failed
    // reply leaves it set.
    reloading = true;
    page = 1;
    loadCartoons();
  }

  private void bindAdapter() {
    // The binding receives this very list; later replies change it in place, so the binding is
    // never given a new one.
    binding.setCartoons(cartoons);
  }

  private void initService() {
    cartoonService = ServiceFactory.getClient(getActivity()).create(CartoonService.class);
  }

  private void setupRefresh() {
    binding.swipeRefresh.setRefreshing(true);
    binding.swipeRefresh.setOnRefreshListener(() -> {
      resetAndLoad();
    });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentPagedCartoonsBinding.inflate(inflater);

    bindAdapter();
    setupRefresh();
    initService();
    loadCartoons();

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    disposables.dispose();
    super.onDestroy();
  }

  public void loadCartoons() {
    MainActivity.isLoading = true;
    binding.swipeRefresh.setRefreshing(true);
    DisposableSingleObserver<List<Cartoon>> observer = new DisposableSingleObserver<List<Cartoon>>() {

          @Override
          public void onSuccess(List<Cartoon> cartoonList) {
            MainActivity.isLoading = false;
            MainActivity.isLastPage = cartoonList.isEmpty();
            if (reloading) {
              cartoons.clear();
              binding.recyclerView.getAdapter().notifyDataSetChanged();
              reloading = false;
            }
            // Both branches append; an empty reply gets a full refresh and a non-empty one
            // announces only the new tail, starting at the old size.
            if (cartoonList.isEmpty()) {
              cartoons.addAll(cartoonList);
              binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else {
              cartoons.addAll(cartoonList);
              binding.recyclerView.getAdapter()
                  .notifyItemRangeInserted(cartoons.size() - cartoonList.size(), cartoonList.size());
            }
            // page advances even when the reply is empty, while onError leaves it unchanged so the
            // same page is asked for again.
            page++;
            binding.swipeRefresh.setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            MainActivity.isLoading = false;
            binding.progressView.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
          }
        };
    cartoonService.getCartoonsPaged(page, 8)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
    disposables.add(observer);
  }

}
