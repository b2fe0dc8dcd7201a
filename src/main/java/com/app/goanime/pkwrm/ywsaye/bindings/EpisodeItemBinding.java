/*
 * Declares the row binding's two ImageView fields and the three string setters that a subclass
 * implements. The views are fixed at construction, and the strings are bindable fields that the
 * subclass stores and redraws.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A latest-episode row: thumbnail, cartoon and episode titles, and the seen icon set from code.
 */
public abstract class EpisodeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected String mThumb;

  @Bindable
  protected String mCartoonTitle;

  @Bindable
  protected String mEpisodeTitle;

  /**
   * The subclass passes in the views it located in the inflated row, so both fields are set before
   * any binding pass runs.
   */
  protected EpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seenIcon, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seenIcon = seenIcon;
    this.thumbnail = thumbnail;
  }

  public abstract void setThumb(@Nullable String thumb);

  public abstract void setCartoonTitle(@Nullable String cartoonTitle);

  public abstract void setEpisodeTitle(@Nullable String episodeTitle);
}
