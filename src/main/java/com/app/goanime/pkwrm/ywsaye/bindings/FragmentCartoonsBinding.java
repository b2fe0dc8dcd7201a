/*
 * Exposes the three views of the cartoon list layout as final fields for the code that drives
 * them. It also inflates that layout through DataBindingUtil, which returns the binding instance
 * made for it.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.goanime.pkwrm.ywsaye.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The cartoon list screen: a grid inside a pull-to-refresh, and a progress view.
 */
public abstract class FragmentCartoonsBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentCartoonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentCartoonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller adds it to its
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cartoons, null, false);
  }
}
