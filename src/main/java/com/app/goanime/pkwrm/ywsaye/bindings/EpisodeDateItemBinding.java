package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;

/**
 * Exposes the bindable episodeDate. The subclass's setEpisodeDate decides how a new value is stored and redrawn.
 */
public abstract class EpisodeDateItemBinding extends ViewDataBinding {
  @Bindable
  protected EpisodeDate mEpisodeDate;

  protected EpisodeDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEpisodeDate(@Nullable EpisodeDate episodeDate);
}
