/*
 * Binds a collapsing-toolbar list screen to a List of Playlist objects. The class uses the
 * CartoonListBinding view fields. setPlaylists stores the list, marks bit 0x1 and requests a
 * rebind, and invalidateAll marks bit 0x2. executeBindings clears the flags and, when either bit
 * is set, hands the RecyclerView and the list to PlaylistUtils.bindPlaylists. Only that utility
 * fills the list, so the RecyclerView is never touched directly here.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.Playlist;

import java.util.List;

public class PlaylistsBindingImpl extends CartoonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 2 to 8. The RecyclerView in slot 1 is not in this table,
        // because mapBindings finds it through its binding tag, since it carries a binding
        // expression.
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.toolbarImage, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.add_container, 6);
        sViewsWithIds.put(R.id.progressBarLayout, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    public PlaylistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: root 0, RecyclerView 1 and the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlaylistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parameter order of CartoonListBinding, not in slot order.
        // The ad container from slot 6 comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tag was only needed to locate this view in mapBindings, so it is cleared
        // here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the playlists variable
        if (19 == variableId) {
            setPlaylists((List<Playlist>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylists(@Nullable List<Playlist> Playlists) {
        this.mPlaylists = Playlists;
        synchronized(this) {
            // OR-ing in the bit keeps a pending 0x2 invalidate.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Snapshot and reset under the lock. A setPlaylists call made during binding leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.app.goanime.pkwrm.ywsaye.model.Playlist> playlists = this.mPlaylists;

        // 0x3 covers both a new list (0x1) and a full invalidate (0x2). After invalidateAll alone,
        // the flags are 0x2 and the current list, even null, is passed on again.
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.goanime.pkwrm.ywsaye.utils.PlaylistUtils.bindPlaylists(this.recyclerView, playlists);
        }
    }
}
