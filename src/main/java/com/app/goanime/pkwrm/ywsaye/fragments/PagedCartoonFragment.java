package com.app.goanime.pkwrm.ywsaye.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.bindings.FragmentPagedCartoonsBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import e.b.m.a_2;
import e.b.m.b_2;

import java.util.ArrayList;
import java.util.List;

public class PagedCartoonFragment extends Fragment {

  private FragmentPagedCartoonsBinding binding;
  private CartoonService cartoonService;

  private int page = 1;

  private List<Cartoon> cartoons = new ArrayList<>();
  private a_2 disposables = new a_2();
  private boolean reloading = false;

  /**
   * page goes back to 1 and reloading is set before the request starts, so the flag is already in
   * place when the first page arrives.
   */
  private void resetAndLoad() {
    if (cartoons == null) return;
    reloading = true;
    page = 1;
    loadCartoons();
  }

  private void bindAdapter() {
    binding.setCartoons(cartoons);
  }

  private void initService() {
    cartoonService = ServiceFactory.getClient(h()).b(CartoonService.class);
  }

  private void setupRefresh() {
    binding.swipeRefresh.setRefreshing(true);
    binding.swipeRefresh.setOnRefreshListener(() -> {
      resetAndLoad();
    });
  }

  @Override
  public View i0(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentPagedCartoonsBinding.inflate(inflater);

    // The binding receives this cartoons list instance. Results are appended to that same list,
    // which is never reassigned.
    bindAdapter();
    setupRefresh();
    initService();
    loadCartoons();

    return binding.getRoot();
  }

  @Override
  public void j0() {
    disposables.m();
    super.j0();
  }

  public void loadCartoons() {
    binding.swipeRefresh.setRefreshing(true);
    e.b.q.a_2<List<Cartoon>> observer = new e.b.q.a_2<List<Cartoon>>() {

          @Override
          public void e(List<Cartoon> cartoonList) {
            if (reloading) {
              cartoonList.clear();
              reloading = false;
            }
            if (cartoonList.isEmpty()) {
              cartoons.addAll(cartoonList);
              binding.recyclerView.getAdapter().h();
            } else {
              cartoons.addAll(cartoonList);
              binding.recyclerView.getAdapter()
                  .j(cartoonList.size());
            }
            // page advances only on success, so a failed request is retried with the same page
            // number next time.
            page++;
            binding.swipeRefresh.setRefreshing(false);
          }

          @Override
          public void h(Throwable e) {
            binding.progressView.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
          }
        };
    cartoonService.getCartoonsPaged(page, 8)
        .d(e.b.s.a_2.a())
        .b(e.b.l.b.a_2.a())
        .e(observer);
    disposables.c((b_2) observer);
  }

}
