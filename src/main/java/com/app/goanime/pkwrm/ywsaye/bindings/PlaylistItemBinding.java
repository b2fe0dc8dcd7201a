package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.model.Playlist;

/**
 * Exposes the bindable playlist. The subclass's setPlaylist decides how a new value is stored and redrawn.
 */
public abstract class PlaylistItemBinding extends ViewDataBinding {
  @Bindable
  protected Playlist mPlaylist;

  protected PlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlaylist(@Nullable Playlist playlist);
}
