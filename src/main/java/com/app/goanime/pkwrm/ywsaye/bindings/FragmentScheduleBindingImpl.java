package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.EpisodeDateAdapter;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

/**
 * Binds each day's list to its RecyclerView through an EpisodeDateAdapter.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the progress view and 2 to 8 the days from Sunday, all by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.sundayRecyclerView, 2);
        sViewsWithIds.put(R.id.mondayRecyclerView, 3);
        sViewsWithIds.put(R.id.tuesdayRecyclerView, 4);
        sViewsWithIds.put(R.id.wednesdayRecyclerView, 5);
        sViewsWithIds.put(R.id.thursdayRecyclerView, 6);
        sViewsWithIds.put(R.id.fridayRecyclerView, 7);
        sViewsWithIds.put(R.id.saturdayRecyclerView, 8);
    }
    /**
     * Bits 0x1 to 0x40 mark a changed day, Sunday first; 0x80 means a full rebind.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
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
        // 21 to 27 are the day variables, Sunday first
        switch (variableId) {
            case 21:
                setSundayEpisodes((List<EpisodeDate>) variable);
                return true;
            case 22:
                setMondayEpisodes((List<EpisodeDate>) variable);
                return true;
            case 23:
                setTuesdayEpisodes((List<EpisodeDate>) variable);
                return true;
            case 24:
                setWednesdayEpisodes((List<EpisodeDate>) variable);
                return true;
            case 25:
                setThursdayEpisodes((List<EpisodeDate>) variable);
                return true;
            case 26:
                setFridayEpisodes((List<EpisodeDate>) variable);
                return true;
            case 27:
                setSaturdayEpisodes((List<EpisodeDate>) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSundayEpisodes(@Nullable List<EpisodeDate> SundayEpisodes) {
        this.mSundayEpisodes = SundayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setMondayEpisodes(@Nullable List<EpisodeDate> MondayEpisodes) {
        this.mMondayEpisodes = MondayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setTuesdayEpisodes(@Nullable List<EpisodeDate> TuesdayEpisodes) {
        this.mTuesdayEpisodes = TuesdayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setWednesdayEpisodes(@Nullable List<EpisodeDate> WednesdayEpisodes) {
        this.mWednesdayEpisodes = WednesdayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setThursdayEpisodes(@Nullable List<EpisodeDate> ThursdayEpisodes) {
        this.mThursdayEpisodes = ThursdayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFridayEpisodes(@Nullable List<EpisodeDate> FridayEpisodes) {
        this.mFridayEpisodes = FridayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSaturdayEpisodes(@Nullable List<EpisodeDate> SaturdayEpisodes) {
        this.mSaturdayEpisodes = SaturdayEpisodes;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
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
        if ((dirtyFlags & 0x81L) != 0) {
            bindDay(this.sundayRecyclerView, this.mSundayEpisodes);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            bindDay(this.mondayRecyclerView, this.mMondayEpisodes);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            bindDay(this.tuesdayRecyclerView, this.mTuesdayEpisodes);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            bindDay(this.wednesdayRecyclerView, this.mWednesdayEpisodes);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            bindDay(this.thursdayRecyclerView, this.mThursdayEpisodes);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            bindDay(this.fridayRecyclerView, this.mFridayEpisodes);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            bindDay(this.saturdayRecyclerView, this.mSaturdayEpisodes);
        }
    }

    private static void bindDay(RecyclerView recyclerView, List<EpisodeDate> episodes) {
        if (episodes != null) {
            recyclerView.setAdapter(new EpisodeDateAdapter(recyclerView.getContext(), episodes));
        }
    }
    /* flag mapping
        flag 0 (0x1L): sundayEpisodes
        flag 1 (0x2L): mondayEpisodes
        flag 2 (0x4L): tuesdayEpisodes
        flag 3 (0x8L): wednesdayEpisodes
        flag 4 (0x10L): thursdayEpisodes
        flag 5 (0x20L): fridayEpisodes
        flag 6 (0x40L): saturdayEpisodes
        flag 7 (0x80L): null
    flag mapping end*/
}
