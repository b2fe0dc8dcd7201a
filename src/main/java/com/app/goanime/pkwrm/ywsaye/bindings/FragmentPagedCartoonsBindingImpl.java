/*
 * Turns the cartoons variable into a grid adapter. setCartoons stores the list, sets bit 0x1,
 * notifies the property and schedules a rebind, while invalidateAll sets 0x2 for a full pass.
 * executeBindings snapshots and clears the flags under the lock. If either bit is set and the list
 * is not null, it gives the grid a new CartoonAdapter2 built from the grid's context and the list.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.core.adapters.CartoonAdapter2;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import java.util.List;

/**
 * Binds the cartoons variable to the grid through a CartoonAdapter2.
 */
public class FragmentPagedCartoonsBindingImpl extends FragmentPagedCartoonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 2 the grid, found by tag; the others are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.progressView, 3);
    }
    /**
     * 0x1 means cartoons changed; 0x2 means a full rebind.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentPagedCartoonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root and grid come from binding tags, and the refresh layout and progress
        // view come from the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPagedCartoonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The grid was located by its tag, so that tag is cleared just like the root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so only the full-rebind bit is pending after
                // construction.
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
        // 20 is the id of the cartoons variable
        if (20 == variableId) {
            setCartoons((List<Cartoon>) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoons(@Nullable List<Cartoon> Cartoons) {
        this.mCartoons = Cartoons;
        synchronized(this) {
            // Marks only the cartoons bit, so a pending 0x2 stays set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The list is read once so the null check and the adapter see the same reference.
        List<Cartoon> cartoons = this.mCartoons;

        // 0x3 matches either bit. A null list skips the branch, so the grid keeps whatever adapter
        // it had. Each non-null list, even the same one set again, gets a fresh adapter.
        if ((dirtyFlags & 0x3L) != 0 && cartoons != null) {
            this.recyclerView.setAdapter(new CartoonAdapter2(this.recyclerView.getContext(), cartoons));
        }
    }
}
