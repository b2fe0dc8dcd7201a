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

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressView, RecyclerView sundayRecyclerView,
      RecyclerView mondayRecyclerView,
      RecyclerView tuesdayRecyclerView,
      RecyclerView wednesdayRecyclerView,
      RecyclerView thursdayRecyclerView,
      RecyclerView fridayRecyclerView,
      RecyclerView saturdayRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.sundayRecyclerView = sundayRecyclerView;
    this.mondayRecyclerView = mondayRecyclerView;
    this.tuesdayRecyclerView = tuesdayRecyclerView;
    this.wednesdayRecyclerView = wednesdayRecyclerView;
    this.thursdayRecyclerView = thursdayRecyclerView;
    this.fridayRecyclerView = fridayRecyclerView;
    this.saturdayRecyclerView = saturdayRecyclerView;
  }

  public abstract void setSundayEpisodes(@Nullable List<EpisodeDate> sundayEpisodes);

  public abstract void setMondayEpisodes(@Nullable List<EpisodeDate> mondayEpisodes);

  public abstract void setTuesdayEpisodes(@Nullable List<EpisodeDate> tuesdayEpisodes);

  public abstract void setWednesdayEpisodes(@Nullable List<EpisodeDate> wednesdayEpisodes);

  public abstract void setThursdayEpisodes(@Nullable List<EpisodeDate> thursdayEpisodes);

  public abstract void setFridayEpisodes(@Nullable List<EpisodeDate> fridayEpisodes);

  public abstract void setSaturdayEpisodes(@Nullable List<EpisodeDate> saturdayEpisodes);

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, null, false);
  }
}
