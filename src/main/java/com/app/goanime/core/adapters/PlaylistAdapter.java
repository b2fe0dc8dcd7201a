/*
 * Shows Playlist items in a RecyclerView, with rows inflated from layout_recyclerplaylist_item and
 * filled through a data binding. A tap does not start a new activity. It hands the playlist to the
 * hosting PlayListsActivity through showPlaylist, so this adapter only works when its context is
 * that activity.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.activities.PlayListsActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.PlaylistItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Playlist;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Playlist> playlists;

    public PlaylistAdapter(Context context, List<Playlist> playlists) {
        this.context = context;
        this.playlists = playlists;
    }

    /**
     * The cast runs at tap time, so a context of any other type fails only when a row is tapped.
     * The view argument is not read.
     */
    private void onPlaylistClick(Playlist playlist, View view) {

        ((PlayListsActivity)context).showPlaylist(playlist);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns PlaylistViewHolder, so this cast holds.
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;

        final Playlist playlist = playlists.get(position);

        playlistViewHolder.binding.setPlaylist(playlist);

        // The listener is set again on each bind, so a recycled row reports its current playlist.
        playlistViewHolder.itemView.setOnClickListener(view -> onPlaylistClick(playlist, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlaylistItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recyclerplaylist_item, parent, false);

        return new PlaylistViewHolder(binding.getRoot());
    }
    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

        PlaylistItemBinding binding;

        public PlaylistViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
