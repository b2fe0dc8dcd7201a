/*
 * Shows a list of Episode rows, each inflated from layout_latest_episode_item. Each row gets a
 * thumbnail, the cartoon title, an episode title and a seen or not-seen icon. The seen state is
 * looked up per bind in a DatabaseHelper that the adapter creates for its activity. Tapping a row
 * opens EpisodesActivity with the episode's cartoon and playlist.
 */
package com.app.goanime.core.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.activities.EpisodesActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.EpisodeItemBinding;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.app.goanime.pkwrm.ywsaye.model.Episode;

import java.util.List;

public class EpisodeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<Episode> episodes;
    /**
     * Created once in the constructor and asked on every bind whether an episode id is marked
     * seen.
     */
    private DatabaseHelper seenStore;

    public EpisodeAdapter2(Activity activity, List<Episode> episodes) {
        this.activity = activity;
        this.episodes = episodes;
        seenStore = new DatabaseHelper(activity);
    }

    private void onEpisodeClick(Episode episode, View view) {
        // Two extras are sent, "cartoon" and "playlist", both read from the episode. The view
        // argument is not read.
        Intent intent = new Intent(activity, EpisodesActivity.class);
        intent.putExtra("cartoon", episode.getCartoon());
        intent.putExtra("playlist", episode.getPlaylist());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /**
     * Holders whose getItemViewType() returns 2 are left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != 2) {
            // onCreateViewHolder always returns EpisodeViewHolder, so this cast holds for every
            // holder that gets here.
            EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;

            final Episode episode = episodes.get(position);

            // An empty thumb falls back to the cartoon's thumb, if it has one; a null thumb is
            // passed on unchanged.
            if (episode.getThumb() != null && episode.getThumb().isEmpty() && episode.getCartoon() != null) {
                viewHolder.binding.setThumb(episode.getCartoon().getThumb());
            } else {
                // This branch covers a non-empty thumb, a null thumb, and an empty thumb with no
                // cartoon to fall back on.
                viewHolder.binding.setThumb(episode.getThumb());
            }

            if (episode.getCartoon() != null) {
                viewHolder.binding.setCartoonTitle(episode.getCartoon().getTitle());
            }

            // TextUtils.isEmpty treats both null and "" as empty, so either one gets the numbered
            // fallback.
            if (!TextUtils.isEmpty(episode.getTitle())) {
                viewHolder.binding.setEpisodeTitle(episode.getTitle());
            } else {
                // The number is 1-based. The row at position 4 is labelled with a fixed prefix and
                // 5.
                viewHolder.binding.setEpisodeTitle("الحلقة " + (position + 1));
            }

            // Both branches set the icon, so a recycled row never keeps the previous episode's
            // seen state. The database query runs on every bind.
            if (seenStore.isEpisodeSeen(episode.getId())) {
                viewHolder.binding.seenIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen_icon));
            } else {
                viewHolder.binding.seenIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_not_seen));
            }

            // The listener is set again on every bind, so a recycled row opens the episode it
            // currently shows.
            viewHolder.itemView.setOnClickListener(view -> onEpisodeClick(episode, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_latest_episode_item, parent, false);
        return new EpisodeAdapter2.EpisodeViewHolder(binding.getRoot());
    }

    private static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        EpisodeItemBinding binding;

        public EpisodeViewHolder(View view) {
            super(view);

            this.binding = DataBindingUtil.bind(view);
        }
    }
}
