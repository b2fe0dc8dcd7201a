/*
 * Declares the binding for a series item row, with a seen indicator image, a thumbnail image, and
 * @Bindable thumb and title strings whose setters a generated subclass implements.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seenIndicator;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * The field is protected so the implementing subclass can store the value it receives in
   * setThumb.
   */
  @Bindable
  protected String thumb;

  @Bindable
  protected String title;

  protected SeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seenIndicator, ImageView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seenIndicator = seenIndicator;
    this.thumbnailView = thumbnailView;
  }

  public abstract void setThumb(@Nullable String thumb);

  /**
   * Returns whatever the field holds, which is null until a subclass sets it.
   */
  @Nullable
  public String getThumb() {
    return thumb;
  }

  public abstract void setTitle(@Nullable String title);
}
