/*
 * Displays a list of EpisodeDate entries, passing each one to its data-bound row, with no click
 * handling. The adapter holds the caller's list directly, so after changing that list the caller
 * must call a notify method before the view updates.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.R;
import com.app.goanime.pkwrm.ywsaye.bindings.EpisodeDateItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;

import java.util.List;

public class EpisodeDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<EpisodeDate> episodeDates;

    public EpisodeDateAdapter(Context context, List<EpisodeDate> episodeDates) {
        this.context = context;
        this.episodeDates = episodeDates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        EpisodeDateItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_recyclerepisodedate_item, parent, false);
        return new EpisodeDateViewHolder(itemBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list: an empty list shows no rows, and a null list
        // throws a NullPointerException here.
        return episodeDates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeDateViewHolder itemHolder = (EpisodeDateViewHolder) holder;
        EpisodeDate date = episodeDates.get(position);

        // The layout reads every field from the bound EpisodeDate, so nothing else is set per row.
        itemHolder.binding.setEpisodeDate(date);
    }

    public class EpisodeDateViewHolder extends RecyclerView.ViewHolder {

        EpisodeDateItemBinding binding;

        public EpisodeDateViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding that inflate already attached in
            // onCreateViewHolder, so the holder reuses it rather than creating a second one.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
