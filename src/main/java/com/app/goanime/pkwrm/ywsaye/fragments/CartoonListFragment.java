/*
 * Shows cartoons in a three-column grid, loading pages from CartoonService one at a time and
 * replacing the grid with search results while a query is active. onCreateView builds the grid,
 * wires pull-to-refresh, creates the service and starts the first page load. Each request's reply
 * arrives on the main thread and edits the shared cartoons list in place before notifying the
 * adapter. The static searchActive flag blocks page loads while results are shown, and page,
 * reloading and pageOffset carry paging state between replies.
 */
package com.app.goanime.pkwrm.ywsaye.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.core.adapters.CartoonAdapter;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.core.app.AppUtils;
import com.app.goanime.pkwrm.ywsaye.bindings.FragmentCartoonsBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CartoonListFragment extends Fragment {

  private FragmentCartoonsBinding binding;
  private CartoonAdapter adapter;
  /**
   * Next page to request; it advances only after a successful page load and goes back to 1 on
   * refresh.
   */
  private int page = 1;

  private SearchView searchView;
  private CartoonService cartoonService;

  private List<Cartoon> cartoons = new ArrayList<>();
  /**
   * Static, so its value is shared by every instance of this fragment and outlives any single one.
   */
  public static boolean searchActive = false;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set by refreshCartoons; the next successful page reply clears the list before adding, then
   * resets it.
   */
  private boolean reloading = false;
  private int pageOffset = 0;
  private Disposable searchRequest;

  private void hideKeyboard() {
    // Objects.requireNonNull throws if the fragment is no longer attached to an activity; with no
    // focused view nothing is hidden.
    InputMethodManager inputMethodManager =
        (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
    View focus = getActivity().getCurrentFocus();
    if (focus != null) {
      try {
        inputMethodManager.hideSoftInputFromWindow(
            focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      } catch (AssertionError e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call onCreateOptionsMenu is never invoked, so the search box would not be
    // created.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.cartoons_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem menuItem = menu.findItem(R.id.menusearch);
    searchView = (SearchView) menuItem.getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        if (!TextUtils.isEmpty(query)) {
          searchActive = true;
          searchCartoons(query);

          hideKeyboard();
        }
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Each non-empty keystroke starts a search; clearing the text starts none and leaves
        // searchActive true, so page loads stay blocked until resetAndLoad runs.
        if (!TextUtils.isEmpty(newText)) {
          searchActive = true;
          searchCartoons(newText);
        }
        return true;
      }
    });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCartoonsBinding.inflate(inflater);

    // The order matters: the adapter must exist and the service be created before loadCartoons,
    // whose reply notifies the adapter.
    setupRecyclerView();
    setupRefresh();
    initService();
    loadCartoons();

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // Disposing stops pending replies from reaching their observers, and a disposed
    // CompositeDisposable also disposes anything added to it later.
    disposables.dispose();
    super.onDestroy();
  }

  private void setupRecyclerView() {
    adapter = new CartoonAdapter(getActivity(), cartoons);
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
    // The lookup reads cartoons by adapter position, so it relies on the adapter showing exactly
    // this list; the span of 3 matches the column count given to the layout manager.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // items with id 0 take the whole row
        if (cartoons.get(position).getId() == 0) {
          return 3;
        }
        return 1;
      }
    });
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter);
  }

  private void initService() {
    cartoonService = ServiceFactory.getClient(getActivity()).create(CartoonService.class);
  }

  private void setupRefresh() {
    // The spinner is shown at once because onCreateView starts a load right after this.
    binding.swipeRefresh.setRefreshing(true);
    binding.swipeRefresh.setOnRefreshListener(() -> {
      refreshCartoons();
    });
  }

  private void refreshCartoons() {
    if (cartoons == null) return;
    // page and reloading are set before the one request resetAndLoad starts.
    reloading = true;
    page = 1;
    resetAndLoad();
  }

  public void searchCartoons(String query) {
    binding.swipeRefresh.setRefreshing(true);
    DisposableSingleObserver<List<Cartoon>> observer = new DisposableSingleObserver<List<Cartoon>>() {

          @Override
          public void onSuccess(List<Cartoon> cartoonList) {
            // A search reply replaces the whole list and leaves page, pageOffset and
            // MainActivity.isLoading untouched.
            cartoons.clear();
            cartoons.addAll(cartoonList);
            Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            // On failure the grid keeps what it showed before.
            binding.progressView.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
          }

        };
    // A newer query cancels the one still under way, so no stale reply replaces its results.
    if (searchRequest != null) disposables.remove(searchRequest);
    // subscribeWith returns observer itself, so searchRequest and the object added below are the
    // same disposable.
    searchRequest = cartoonService.search(query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
    disposables.add(observer);
  }

  public void loadCartoons() {
    // While search results are shown, page loads are skipped entirely and the spinner is not
    // started.
    if (searchActive) return;
    MainActivity.isLoading = true;
    binding.swipeRefresh.setRefreshing(true);
    DisposableSingleObserver<List<Cartoon>> observer = new DisposableSingleObserver<List<Cartoon>>() {

          @Override
          public void onSuccess(List<Cartoon> cartoonList) {
            MainActivity.isLoading = false;
            // Each reply overwrites isLastPage, so a non-empty page after an empty one clears it
            // again.
            MainActivity.isLastPage = cartoonList.isEmpty();
            if (reloading) {
              cartoons.clear();
              binding.recyclerView.getAdapter().notifyDataSetChanged();
              reloading = false;
            }

            // Suppose AppUtils.itemsPerRun were 3 and an empty list received 8 items. Then
            // pageOffset would be set at i = 3 and at i = 7, ending at 7, and the next batch would
            // start with pageIndex = 7 - 7 = 0. The loop must run before addAll, because
            // cartoons.size() + i is the position each item will take once added.
            int pageIndex = 0;
            if (!cartoons.isEmpty()) {
              pageIndex = (cartoons.size() - 1) - (pageOffset);
            }

            // pageOffset marks where the last run of AppUtils.itemsPerRun items ended
            for (int i = 0; i < cartoonList.size(); i++) {
              if (pageIndex == AppUtils.itemsPerRun) {
                pageOffset = cartoons.size() + i;
                pageIndex = 0;
              } else {
                pageIndex++;
              }
            }

            cartoons.addAll(cartoonList);
            // The list is empty here only if both it and the reply were empty; otherwise only the
            // new tail is announced, so 8 items plus 5 new gives notifyItemRangeInserted(8, 5).
            if (cartoons.isEmpty()) {
              binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else {
              binding.recyclerView.getAdapter()
                  .notifyItemRangeInserted(cartoons.size() - cartoonList.size(), cartoonList.size());
            }
            // page advances even on an empty reply.
            page++;
            binding.swipeRefresh.setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            // page and reloading are left as they were, so the next load retries the same page and
            // a failed refresh still clears the list on its next success.
            MainActivity.isLoading = false;
            binding.progressView.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
          }
        };
    cartoonService.getCartoons(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(observer);
    disposables.add(observer);
  }

  public void resetAndLoad() {
    // searchActive must be cleared first, or loadCartoons would return at once; page and reloading
    // are not touched here.
    searchActive = false;
    hideKeyboard();
    loadCartoons();
  }
}
