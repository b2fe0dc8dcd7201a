/*
 * Declares the view references for the downloads screen: the downloads RecyclerView and the
 * binding of the included toolbar. Both are assigned once in the constructor and are final
 * afterwards, and a generated subclass supplies them.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadsRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  protected DownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addContainer, RecyclerView downloadsRecyclerView, ToolbarBinding toolbarLayout) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsRecyclerView = downloadsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }
}
