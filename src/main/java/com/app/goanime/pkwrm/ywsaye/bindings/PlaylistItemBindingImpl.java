/*
 * Binds one Playlist to the single text view that is the layout's root, which shows the playlist's
 * title. The setter stores the value, raises bit 0x1 in mDirtyFlags and requests a rebind;
 * invalidateAll raises bit 0x2 instead. executeBindings later takes the bits and clears them under
 * the lock, then updates the text if either bit was set.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.goanime.pkwrm.ywsaye.model.Playlist;

/**
 * Shows the playlist's title on the root text view.
 */
public class PlaylistItemBindingImpl extends PlaylistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views are found by their binding tags: slot 0 is the root.
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;

  public PlaylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means this binding watches no observable fields, which is why onFieldChange can always
    // answer false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones start value with the invalidation bit, so the first pass writes
    // the text even if no playlist is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 18 is the id of the playlist variable
    if (18 == variableId) {
      setPlaylist((Playlist) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaylist(@Nullable Playlist Playlist) {
    this.mPlaylist = Playlist;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String playlistTitle = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit for the next pass, and that bit is not wiped.
        mDirtyFlags = 0;
    }
    Playlist playlist = mPlaylist;

    // 0x3 covers both bits. After setPlaylist the flags are 0x1, and 0x1 & 0x3 is nonzero. A null
    // playlist leaves playlistTitle null, so the text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
            if (playlist != null) {
                // read playlist.title
                playlistTitle = playlist.getTitle();
            }
        TextViewBindingAdapter.setText(this.mboundView0, playlistTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
