/*
 * Wires the cartoon list layout without binding any values. The constructor finds the views, and
 * the dirty flag only records whether a pass is pending. invalidateAll sets the flag and
 * executeBindings clears it without touching a view, so hasPendingBindings turns false after the
 * first pass.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.R;

/**
 * Cartoon list layout with no variables; the fragment fills the grid from code.
 */
public class FragmentCartoonsBindingImpl extends FragmentCartoonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressView, 3);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with the single bit
     * 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentCartoonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root comes from its tag, and the refresh layout, grid and progress view
        // come from the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCartoonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag now that the view is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no expressions, so a pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
