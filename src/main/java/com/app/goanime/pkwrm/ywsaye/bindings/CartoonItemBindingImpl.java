/*
 * Binds one Cartoon to an item layout made of a root FrameLayout, a thumbnail image and a title
 * text. Setters and invalidateAll raise bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock. When either bit is set, it pushes the
 * cartoon's thumb to ImageLoader and its title to the text view. Bit 0x1 means the cartoon changed
 * and bit 0x2 means every view must be rebound.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

public class CartoonItemBindingImpl extends CartoonItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public CartoonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 views with no id table or includes; the private constructor
    // reads index 0 as the root frame, 1 as the thumbnail and 2 as the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CartoonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // The mapped views have their tags cleared, and invalidateAll at the end makes the first pass
    // bind every view.
    this.thumbnail.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the all-ones start value with just the full-rebind
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the cartoon variable
    if (1 == variableId) {
      setCartoon((Cartoon) variable);
    } else {
      // Any other id returns false, so the caller learns the variable was not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCartoon(@Nullable Cartoon Cartoon) {
    this.mCartoon = Cartoon;
    synchronized(this) {
      // Only bit 0x1 is raised, but executeBindings tests the mask 0x3, so it re-reads thumb and
      // title just as a full rebind would.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // causes a rebind.
        return false;
    }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String cartoonThumb = null;
    String cartoonTitle = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Cartoon cartoon = mCartoon;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null cartoon both strings stay null and are still pushed to the views, so
            // they receive null rather than keeping the previous cartoon's values.
            if (cartoon != null) {
                // read cartoon.thumb
                cartoonThumb = cartoon.getThumb();
                // read cartoon.title
                cartoonTitle = cartoon.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageLoader.loadImage(this.thumbnail, cartoonThumb);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartoonTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cartoon
      flag 1 (0x2L): null
    flag mapping end*/
}
