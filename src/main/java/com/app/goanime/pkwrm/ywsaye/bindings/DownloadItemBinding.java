/*
 * Abstract data-binding base for one download list item: it keeps the item's thumbnail view and
 * the bound Download, and leaves setDownload for a subclass to implement, which then decides how
 * the value reaches the views.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.model.Download;

public abstract class DownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected Download mDownload;

  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setDownload(@Nullable Download download);
}
