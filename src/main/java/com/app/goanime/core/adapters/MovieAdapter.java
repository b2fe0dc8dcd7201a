/*
 * Shows Movie rows and, on a tap, asks the host FavoriteMoviesActivity to show its quality dialog
 * for that movie, so the adapter only works inside that activity. filteredMovies starts as the
 * same list as movies, and it is the one the count and binding read.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.R;
import com.app.goanime.pkwrm.ywsaye.activities.FavoriteMoviesActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.MovieItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Movie;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Movie> movies;
    private List<Movie> filteredMovies;

    public MovieAdapter(Context context, List<Movie> movies) {
        this.context = context;
        this.movies = movies;
        this.filteredMovies = movies;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        MovieItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_recyclermovie_item, parent, false);
        return new MovieViewHolder(itemBinding.getRoot());
    }

    private void onMovieClick(Movie movie, View view) {
        ((FavoriteMoviesActivity) context).showQualityDialog(movie);
    }

    @Override
    public int getItemCount() {
        return filteredMovies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder itemHolder = (MovieViewHolder) holder;
        Movie movie = filteredMovies.get(position);
        itemHolder.binding.setMovie(movie);
        // Each bind replaces the listener, so a recycled row always acts on the movie it currently
        // shows.
        itemHolder.itemView.setOnClickListener(view -> onMovieClick(movie, view));
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        MovieItemBinding binding;

        MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
