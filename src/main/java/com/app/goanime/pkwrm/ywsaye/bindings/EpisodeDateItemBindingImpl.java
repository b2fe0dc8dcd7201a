/*
 * Binds an EpisodeDate to a LinearLayout row holding two TextViews, the title in the first and the
 * time in the second. Setting the variable sets a dirty bit and requests a rebind. executeBindings
 * later copies and clears the bits under a lock and writes both texts. A null EpisodeDate writes
 * null into both.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;

/**
 * Shows the show's title and its time.
 */
public class EpisodeDateItemBindingImpl extends EpisodeDateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views are found by their binding tags: slot 0 is the root, 1 the TextView, 2 the TextView.
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public EpisodeDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and collects the 3 tagged views into an array, indexed by
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EpisodeDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 0 local fields means no observable field is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each tag is cleared once its view is found, so the mapping tags do not stay on the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding as the root's tag so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind. It falls inside the 0x3 mask, so the next pass writes both
        // texts even if no variable was set.
        mDirtyFlags = 0x2L;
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
    // 4 is the id of the episodeDate variable
    if (4 == variableId) {
      setEpisodeDate((EpisodeDate) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEpisodeDate(@Nullable EpisodeDate EpisodeDate) {
    this.mEpisodeDate = EpisodeDate;
    synchronized(this) {
      // Bit 0x1 marks the variable as changed; it is ORed in so that a pending full-rebind bit is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String episodeDateTitle = null;
    String episodeDateTime = null;
    synchronized(this) {
        // The bits are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of having them lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    EpisodeDate episodeDate = mEpisodeDate;

    // The 0x3 mask covers both bits. After setEpisodeDate the flags are 0x1, after invalidateAll
    // they are 0x2, and either way both texts are written.
    if ((dirtyFlags & 0x3L) != 0) {
            if (episodeDate != null) {
                // read episodeDate.title
                episodeDateTitle = episodeDate.getTitle();
                // read episodeDate.time
                episodeDateTime = episodeDate.getTime();
            }
        TextViewBindingAdapter.setText(this.mboundView1, episodeDateTitle);
        TextViewBindingAdapter.setText(this.mboundView2, episodeDateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
