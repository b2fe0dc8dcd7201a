package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.model.Favorite;

/**
 * Exposes the bindable favorite. The subclass's setFavorite decides how a new value is stored and redrawn.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {
  @Bindable
  protected Favorite mFavorite;

  protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFavorite(@Nullable Favorite favorite);
}
