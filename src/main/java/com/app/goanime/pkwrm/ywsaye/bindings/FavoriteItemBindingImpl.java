/*
 * Binds one favorite row to an ImageView and a TextView that are found purely by binding tags.
 * setFavorite stores the object, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2
 * instead. executeBindings snapshots and clears the flags. Then, if either bit is set, it reads
 * the image URL and title from the current favorite and hands them to ImageLoader and to the text
 * view together.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.goanime.pkwrm.ywsaye.model.Favorite;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

/**
 * Shows the favorite's picture and title.
 */
public class FavoriteItemBindingImpl extends FavoriteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views are found by their binding tags: slot 0 is the root, 1 the ImageView, 2 the TextView.
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public FavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root, the image and the title; with no id table, every view must carry
    // a binding tag in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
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
        // 0x2 is the full-rebind bit, and the constructor's call replaces the all-ones start value
        // with it.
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
    // 6 is the id of the favorite variable
    if (6 == variableId) {
      setFavorite((Favorite) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFavorite(@Nullable Favorite Favorite) {
    this.mFavorite = Favorite;
    synchronized(this) {
      // Sets the single field bit, ORed in so that a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String favoriteImgUrl = null;
    String favoriteTitle = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once after the snapshot so both getters see the same object.
    Favorite favorite = mFavorite;

    // 0x3 covers both bits, and image and title are always set together, so either a new favorite
    // or a full rebind redraws the whole row.
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null favorite, both locals stay null and null is still passed to both views.
            if (favorite != null) {
                // read favorite.imgUrl
                favoriteImgUrl = favorite.getImgUrl();
                // read favorite.title
                favoriteTitle = favorite.getTitle();
            }
        ImageLoader.loadImage(this.mboundView1, favoriteImgUrl);
        TextViewBindingAdapter.setText(this.mboundView2, favoriteTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
