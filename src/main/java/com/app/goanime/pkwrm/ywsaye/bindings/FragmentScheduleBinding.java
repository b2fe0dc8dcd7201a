/*
 * Declares the weekly schedule's views and lists for the subclass that binds them. Each of the
 * seven RecyclerViews is paired with a bindable list of EpisodeDate and an abstract setter, in
 * order from Sunday to Saturday, and the progress view is exposed alongside them. inflate builds
 * the fragment_schedule layout through DataBindingUtil, detached from any parent.
 */
package com.app.goanime.pkwrm.ywsaye.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

/**
 * The weekly schedule: one list per day, Sunday first, and a progress view until it loads.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final RecyclerView sundayRecyclerView;

  @NonNull
  public final RecyclerView mondayRecyclerView;

  @NonNull
  public final RecyclerView tuesdayRecyclerView;

  @NonNull
  public final RecyclerView wednesdayRecyclerView;

  @NonNull
  public final RecyclerView thursdayRecyclerView;

  @NonNull
  public final RecyclerView fridayRecyclerView;

  @NonNull
  public final RecyclerView saturdayRecyclerView;

  /**
   * Each day's list is stored by its setter in the subclass and read there during a binding pass;
   * the subclass skips a day whose list is null.
   */
  @Bindable
  protected List<EpisodeDate> mSundayEpisodes;

  @Bindable
  protected List<EpisodeDate> mMondayEpisodes;

  @Bindable
  protected List<EpisodeDate> mTuesdayEpisodes;

  @Bindable
  protected List<EpisodeDate> mWednesdayEpisodes;

  @Bindable
  protected List<EpisodeDate> mThursdayEpisodes;

  @Bindable
  protected List<EpisodeDate> mFridayEpisodes;

  @Bindable
  protected List<EpisodeDate> mSaturdayEpisodes;

  /**
   * The seven RecyclerView arguments are taken in week order starting from Sunday, so the subclass
   * must pass its located views in that same order or the days would land on the wrong fields.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressView, RecyclerView sunday, RecyclerView monday, RecyclerView tuesday, RecyclerView wednesday, RecyclerView thursday, RecyclerView friday, RecyclerView saturday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.sundayRecyclerView = sunday;
    this.mondayRecyclerView = monday;
    this.tuesdayRecyclerView = tuesday;
    this.wednesdayRecyclerView = wednesday;
    this.thursdayRecyclerView = thursday;
    this.fridayRecyclerView = friday;
    this.saturdayRecyclerView = saturday;
  }

  /**
   * The setters follow the same Sunday-first order as the views, and the subclass maps each one to
   * a bit and a variable id by that position.
   */
  public abstract void setSundayEpisodes(@Nullable List<EpisodeDate> episodes);

  public abstract void setMondayEpisodes(@Nullable List<EpisodeDate> episodes);

  public abstract void setTuesdayEpisodes(@Nullable List<EpisodeDate> episodes);

  public abstract void setWednesdayEpisodes(@Nullable List<EpisodeDate> episodes);

  public abstract void setThursdayEpisodes(@Nullable List<EpisodeDate> episodes);

  public abstract void setFridayEpisodes(@Nullable List<EpisodeDate> episodes);

  public abstract void setSaturdayEpisodes(@Nullable List<EpisodeDate> episodes);

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root for the caller to add.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, null, false);
  }
}
