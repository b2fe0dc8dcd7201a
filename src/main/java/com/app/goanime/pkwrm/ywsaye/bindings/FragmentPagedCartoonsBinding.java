/*
 * Declares the paged cartoon screen's refresh layout, grid and progress view as final fields. It
 * also holds the cartoons list as a bindable field, which the subclass's setCartoons stores and
 * turns into an adapter. inflate builds the layout through DataBindingUtil without attaching it to
 * a parent.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

/**
 * The new-cartoons screen. setCartoons hands the list to the grid's adapter.
 */
public abstract class FragmentPagedCartoonsBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written by setCartoons in the subclass and read there during a binding pass.
   */
  @Bindable
  protected List<Cartoon> mCartoons;

  protected FragmentPagedCartoonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setCartoons(@Nullable List<Cartoon> cartoons);

  @NonNull
  public static FragmentPagedCartoonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the binding DataBindingUtil creates for fragment_paged_cartoons, using a null parent
    // so the root stays detached for the caller to add.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_paged_cartoons, null, false);
  }
}
