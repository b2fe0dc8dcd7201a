/*
 * Binds one download row. The binding takes views from the inflated layout and writes the title of
 * the assigned Download into the title text. The dirtyFlags bits record what changed: 0x1 when
 * setDownload runs and 0x2 for a full invalidate. executeBindings reads and clears these bits,
 * then refreshes the text. Setters only mark flags and request a rebind, and the text changes
 * later, when the data binding framework runs executeBindings.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.Download;

public class DownloadItemBindingImpl extends DownloadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills 3 slots: 0 is the root FrameLayout, 1 is the title TextView and 2 is
        // the trash view with this id.
        sViewsWithIds.put(R.id.trash, 2);
    }
    /**
     * Starting at -1 sets every bit, so the first executeBindings pass always writes the title.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    public DownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag leaves it free once the binding has found the view.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit alone, and that bit is enough to
                // force the title refresh.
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
        // 3 is the id of the download variable
        if (3 == variableId) {
            setDownload((Download) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownload(@Nullable Download Download) {
        this.mDownload = Download;
        synchronized(this) {
            // This is OR-ed in rather than assigned, so a pending 0x2 invalidate is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The flags are read and cleared under the lock. A setDownload that arrives during
            // binding sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.goanime.pkwrm.ywsaye.model.Download download = this.mDownload;
        java.lang.String download_title = null;

        // 0x3 matches either bit. After setDownload only, the flags are 0x1 and the title is
        // rewritten. With a null download the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (download != null) {
                    // read download.title
                    download_title = download.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, download_title);
        }
    }
}
