package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.model.Movie;

/**
 * Exposes the bindable movie. The subclass's setMovie decides how a new value is stored and redrawn.
 */
public abstract class MovieItemBinding extends ViewDataBinding {
  @Bindable
  protected Movie mMovie;

  protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMovie(@Nullable Movie movie);
}
