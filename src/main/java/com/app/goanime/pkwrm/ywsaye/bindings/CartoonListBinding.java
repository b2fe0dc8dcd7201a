/*
 * Abstract data-binding base for a screen that lists playlists under a collapsing toolbar: it
 * exposes the collapsing toolbar, toolbar, backdrop image, content frame and recycler view to
 * callers, and holds the bindable playlist list that a subclass's setPlaylists stores.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.model.Playlist;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public abstract class CartoonListBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backdrop;

  @Bindable
  protected List<Playlist> mPlaylists;

  /**
   * The app bar, main content layout and progress view arrive as arguments but are not kept as
   * fields, so callers reach only the five views assigned below.
   */
  protected CartoonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout mainContent, RecyclerView recyclerView,
      SpinKitView progressView,
      FrameLayout contentFrame, Toolbar toolbar, ImageView backdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.backdrop = backdrop;
  }

  public abstract void setPlaylists(@Nullable List<Playlist> playlists);
}
