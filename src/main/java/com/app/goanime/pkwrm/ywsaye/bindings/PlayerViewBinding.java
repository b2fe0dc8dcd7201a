/*
 * Abstract data-binding base for a video player layout that exposes three views to callers: the
 * ExoPlayer view, a full-screen toggle image and a progress bar. It declares no bindable
 * variables, so the binding only hands over view references.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleExoPlayerView videoView;

  protected PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullScreen, ProgressBar progressBar, SimpleExoPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreen = fullScreen;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }
}
