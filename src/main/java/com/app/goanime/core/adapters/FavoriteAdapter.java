/*
 * Lists saved favorites in a RecyclerView, with rows inflated from layout_recyclerfavorite_item
 * and filled through a data binding. Tapping a row starts ExoplayerActivity. The activity gets a
 * new Episode that holds only the favorite's video URL, plus the title, thumbnail, playlist title
 * and cartoon title as separate extras. This lets playback start from the stored favorite alone,
 * without loading a full episode.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.activities.ExoplayerActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.FavoriteItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.app.goanime.pkwrm.ywsaye.model.Favorite;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Favorite> favorites;

    public FavoriteAdapter(Context context, List<Favorite> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns FavoriteViewHolder, so this cast holds.
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;

        final Favorite favorite = favorites.get(position);

        favoriteViewHolder.binding.setFavorite(favorite);

        // The listener captures this row's favorite. Because it is set again on every bind, a
        // recycled row always plays its current favorite.
        favoriteViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ExoplayerActivity.class);
            // The Episode holds only the video URL. Any other episode fields are left at their
            // defaults, and the player gets the display text from the extras below.
            Episode episode = new Episode();
            episode.setVideo(favorite.getVideoUrl());

            intent.putExtra("episode", episode);
            intent.putExtra("title", favorite.getTitle());
            intent.putExtra("thumb", favorite.getImgUrl());
            intent.putExtra("playlistTitle", favorite.getPlaylistTitle());
            intent.putExtra("cartoonTitle", favorite.getCartoonTitle());

            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavoriteItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_recyclerfavorite_item, parent, false
        );

        return new FavoriteViewHolder(binding.getRoot());
    }

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        FavoriteItemBinding binding;

        public FavoriteViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

        }
    }
}
