/*
 * Binds the message layout, a root LinearLayout holding the message TextView. It has no variables
 * or binding expressions, so rebinding only resets the dirty flag. The text in messageText is set
 * directly by whoever holds the binding.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.R;

public class MessageBindingImpl extends MessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two slots: 0 is the root LinearLayout and 1 is the TextView with id tvMessage.
        sViewsWithIds.put(R.id.tvMessage, 1);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public MessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track separately.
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
        // With no declared variables, any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. Nothing in the layout is driven by data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
