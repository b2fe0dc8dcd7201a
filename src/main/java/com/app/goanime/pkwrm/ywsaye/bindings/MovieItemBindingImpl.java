/*
 * Binds one movie tile. setMovie stores the movie, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets the full-rebind bit 0x2. executeBindings snapshots and clears the flags under
 * the lock. When either bit is set, it reads the thumb and name from the current movie and passes
 * them to ImageLoader for the ImageView and to the TextView.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.goanime.pkwrm.ywsaye.model.Movie;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

/**
 * Shows the movie's picture and name.
 */
public class MovieItemBindingImpl extends MovieItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views are found by their binding tags: slot 0 is the root, 1 the ImageView, 2 the TextView.
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public MovieItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled from binding tags alone, since the id table is null: root, image and
    // name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Each view's binding tag is cleared once the view is captured, here and below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value, so only the full pass is pending after construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the movie variable
    if (9 == variableId) {
      setMovie((Movie) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMovie(@Nullable Movie Movie) {
    this.mMovie = Movie;
    synchronized(this) {
      // ORed in so that a pending full rebind survives a new movie.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String movieThumb = null;
    String movieName = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once so both getters use the same movie reference.
    Movie movie = mMovie;

    // 0x3 covers both bits, and both views are set together. If the movie is null, the two locals
    // stay null and null is passed to both views.
    if ((dirtyFlags & 0x3L) != 0) {
            if (movie != null) {
                // read movie.thumb
                movieThumb = movie.getThumb();
                // read movie.name
                movieName = movie.getName();
            }
        ImageLoader.loadImage(this.mboundView1, movieThumb);
        TextViewBindingAdapter.setText(this.mboundView2, movieName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
