/*
 * Binds the seven day lists of the weekly schedule to their RecyclerViews. Each day setter stores
 * its list and calls dayChanged with the day's index, from 0 for Sunday to 6 for Saturday.
 * dayChanged sets bit 1 << index, notifies variable id 21 plus the index and schedules a rebind,
 * while invalidateAll sets 0x80 instead. executeBindings snapshots and clears the flags, then
 * walks the days in order. It gives a day's RecyclerView a new EpisodeDateAdapter when that day's
 * bit or 0x80 is set and its list is not null.
 */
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
        // Nine slots: the root comes from its tag, then the progress view and the seven days, each
        // by the id listed above.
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
        // Clears the root's binding tag; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven day bits, so it never collides with a day's flag.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 21 to 27 are the day variables, Sunday first
        List<EpisodeDate> episodes = (List<EpisodeDate>) variable;
        // The case numbers equal 21 plus the index dayChanged receives, so setVariable and
        // notifyPropertyChanged use the same id for a day: case 24 calls setWednesdayEpisodes,
        // which notifies 21 + 3.
        switch (variableId) {
            case 21: setSundayEpisodes(episodes); break;
            case 22: setMondayEpisodes(episodes); break;
            case 23: setTuesdayEpisodes(episodes); break;
            case 24: setWednesdayEpisodes(episodes); break;
            case 25: setThursdayEpisodes(episodes); break;
            case 26: setFridayEpisodes(episodes); break;
            case 27: setSaturdayEpisodes(episodes); break;
            // Unknown ids return false without touching any list or flag.
            default: return false;
        }
        return true;
    }

    @Override
    public void setSundayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mSundayEpisodes = episodes;
        dayChanged(0);
    }

    @Override
    public void setMondayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mMondayEpisodes = episodes;
        dayChanged(1);
    }

    @Override
    public void setTuesdayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mTuesdayEpisodes = episodes;
        dayChanged(2);
    }

    @Override
    public void setWednesdayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mWednesdayEpisodes = episodes;
        dayChanged(3);
    }

    @Override
    public void setThursdayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mThursdayEpisodes = episodes;
        dayChanged(4);
    }

    @Override
    public void setFridayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mFridayEpisodes = episodes;
        dayChanged(5);
    }

    @Override
    public void setSaturdayEpisodes(@Nullable List<EpisodeDate> episodes) {
        this.mSaturdayEpisodes = episodes;
        dayChanged(6);
    }

    /**
     * Shared by the seven setters so the bit and the property id always come from one index:
     * Friday passes 5, which sets bit 0x20 and notifies 26. The lock guards only the flags, and
     * the list field is written by the setter before this call.
     */
    private void dayChanged(int day) {
        synchronized(this) {
            dirtyFlags |= 1L << day;
        }
        // Notified outside the lock, after the bit is set.
        notifyPropertyChanged(21 + day);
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
            // Reading and clearing under the lock means a day set after this snapshot keeps its
            // bit for the next pass.
            this.dirtyFlags = 0;
        }
        // Both arrays are built in Sunday-first order, so the index day picks a list, its view and
        // its bit 1 << day together.
        List<?>[] lists = {mSundayEpisodes, mMondayEpisodes, mTuesdayEpisodes, mWednesdayEpisodes, mThursdayEpisodes, mFridayEpisodes, mSaturdayEpisodes};
        RecyclerView[] views = {sundayRecyclerView, mondayRecyclerView, tuesdayRecyclerView, wednesdayRecyclerView, thursdayRecyclerView, fridayRecyclerView, saturdayRecyclerView};
        for (int day = 0; day < 7; day++) {
            // Example: flags 0x04 redraw only Tuesday (day 2), while flags 0x80 redraw every day
            // whose list is set. A day with a null list keeps its current adapter, and a rebound
            // day always gets a fresh adapter.
            if ((dirtyFlags & ((1L << day) | 0x80L)) != 0 && lists[day] != null) {
                views[day].setAdapter(new EpisodeDateAdapter(views[day].getContext(), (List<EpisodeDate>) lists[day]));
            }
        }
    }
}
