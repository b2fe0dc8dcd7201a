/*
 * Shows a series' episodes inside EpisodesActivity, reading the series thumbnail, a name and a
 * category from that activity once at construction. Each row falls back to the series thumbnail
 * and to a numbered title when the episode has none of its own, and it shows a seen or not-seen
 * icon taken from the database. Taps go back to the activity with the row's position and data.
 * Binding the last row asks the activity to load more episodes.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.R;
import com.app.goanime.pkwrm.ywsaye.activities.EpisodesActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.SeriesItemBinding;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.app.goanime.pkwrm.ywsaye.model.Episode;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Episode> episodes;
    /**
     * Copied from the host activity in the constructor, so if the activity later changes these
     * values, the adapter keeps the old ones.
     */
    private String thumbUrl, PName, category;
    private DatabaseHelper database;

    public EpisodeAdapter(Context context, List<Episode> episodes) {
        this.context = context;
        this.episodes = episodes;
        // The context must be an EpisodesActivity; any other context fails here with a
        // ClassCastException.
        thumbUrl = ((EpisodesActivity) context).getThumbUrl();
        PName = ((EpisodesActivity) context).getPName();
        category = ((EpisodesActivity) context).getCategory();

        this.database = new DatabaseHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        SeriesItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_recyclerepisode_item, parent, false);
        return new EpisodeViewHolder(itemBinding.getRoot());
    }

    private void onEpisodeClick(int position, Episode episode, EpisodeViewHolder viewHolder, View view) {
        ((EpisodesActivity) context).onEpisodeClicked(position, episode, viewHolder.binding.getThumb(), thumbUrl, PName, category);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder itemHolder = (EpisodeViewHolder) holder;
        Episode episode = episodes.get(position);

        if (!(TextUtils.isEmpty(episode.getThumb())))
            itemHolder.binding.setThumb(episode.getThumb());
        else
            itemHolder.binding.setThumb(thumbUrl);

        if (!(TextUtils.isEmpty(episode.getTitle())))
            itemHolder.binding.setTitle(episode.getTitle());
        else
            itemHolder.binding.setTitle("الحلقة " + (position + 1));

        // The database is queried on every bind, so a rebound row always shows the latest seen
        // state.
        if (database.isEpisodeSeen(episode.getId()))
            itemHolder.binding.seenIndicator.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seen_icon));
        else
            itemHolder.binding.seenIndicator.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_seen));


        itemHolder.itemView.setOnClickListener(view -> onEpisodeClick(position, episode, itemHolder, view));
        // With 30 episodes, binding position 29 calls loadMoreEpisodes, and it does so again each
        // time that row is rebound.
        if (position == episodes.size() - 1)
            ((EpisodesActivity) context).loadMoreEpisodes();
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        SeriesItemBinding binding;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
