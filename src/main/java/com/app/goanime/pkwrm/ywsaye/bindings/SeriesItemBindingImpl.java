/*
 * Binds a thumbnail address and a title to one series row. The image goes through ImageLoader into
 * the thumbnail view, and the title goes into the text view in slot 2. Each setter stores its
 * value, raises its own bit in mDirtyFlags and requests a rebind, and executeBindings applies only
 * the parts whose bits are set. Bit 0x1 is the thumb, 0x2 the title and 0x4 a full invalidation.
 * The seen icon is handed to the base class, but no binding here writes it.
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

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

public class SeriesItemBindingImpl extends SeriesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, 1 the thumbnail and 2 the title, both tagged; the seen icon is found by
    // id in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seen_icon, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public SeriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives the views in slot 3 and slot 1 as its two image views. The 0 means
    // no observable fields are watched.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.thumbnailView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only the invalidation bit, which both masks in executeBindings include, so the
        // first pass loads the image and writes the title.
        mDirtyFlags = 0x4L;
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
    // 24 is thumb and 26 title
    if (24 == variableId) {
      setThumb((String) variable);
    } else if (26 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThumb(@Nullable String Thumb) {
    this.thumb = Thumb;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // 0x5 means the thumb or a full invalidation. After only setTitle the flags are 0x2, and 0x2 &
    // 0x5 is 0, so a title change does not reload the image.
    if ((dirtyFlags & 0x5L) != 0) {
        // An empty or null thumb clears the view through ImageLoader rather than loading anything.
        ImageLoader.loadImage(this.thumbnailView, thumb);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
