/*
 * Binds a latest-episode row. Each setter stores its string, sets its own dirty bit and schedules
 * a rebind, and executeBindings later pushes only the flagged values into the views. Bits 0x1, 0x2
 * and 0x4 track thumb, cartoon title and episode title, and 0x8 forces all three. The flags are
 * read and cleared under the instance lock, so a setter that arrives during a pass marks work for
 * the next pass. The thumbnail goes through ImageLoader and the two titles go into the tagged
 * TextViews.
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

public class EpisodeItemBindingImpl extends EpisodeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, 1 to 3 are tagged (thumbnail, cartoon title, episode title) and the seen
    // icon is found by id in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seen_icon, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public EpisodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array from the row's tags and the id table, and the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        );
    // The thumbnail was found by a binding tag, so that tag is cleared once the view is captured,
    // as it is for the root and both text views below.
    this.thumbnail.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starting with a full rebind means the first pass draws all three views even if no setter has
    // been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, since 0x8 alone already makes every mask in
        // executeBindings match.
        mDirtyFlags = 0x8L;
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
    // 24 is thumb, 2 cartoonTitle and 5 episodeTitle
    if (24 == variableId) {
      setThumb((String) variable);
    } else if (2 == variableId) {
      setCartoonTitle((String) variable);
    } else if (5 == variableId) {
      setEpisodeTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThumb(@Nullable String Thumb) {
    this.mThumb = Thumb;
    synchronized(this) {
      // Only this field's bit is added, so the next pass redraws the thumbnail and leaves both
      // titles alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setCartoonTitle(@Nullable String CartoonTitle) {
    this.mCartoonTitle = CartoonTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setEpisodeTitle(@Nullable String EpisodeTitle) {
    this.mEpisodeTitle = EpisodeTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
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
        // Clearing inside the lock means a setter that runs after this snapshot keeps its bit for
        // the next pass.
        mDirtyFlags = 0;
    }
    // Each mask pairs one field's bit with the full-rebind bit: 0x9 is 0x1 | 0x8. After setThumb
    // alone (flags 0x1) only this branch runs, while after invalidateAll (flags 0x8) all three
    // branches run.
    if ((dirtyFlags & 0x9L) != 0) {
        ImageLoader.loadImage(this.thumbnail, mThumb);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, mCartoonTitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, mEpisodeTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
