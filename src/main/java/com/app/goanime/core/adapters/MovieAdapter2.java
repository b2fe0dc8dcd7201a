/*
 * Shows Movie items in a RecyclerView, with rows inflated from layout_recyclermovie_item and bound
 * through a data binding. Tapping a row opens MovieInformationActivity with that movie. Binding
 * the last position asks the hosting MainActivity for the next page of movies. This is guarded by
 * the static MainActivity.isLoading flag that CartoonAdapter2 also checks.
 */
package com.app.goanime.core.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MovieInformationActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.MovieItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Movie;

import java.util.List;

public class MovieAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity activity;
    private List<Movie> movies;
    /**
     * Set to the same list object as movies, so getItemCount and the paging check see the same
     * size.
     */
    private List<Movie> visibleMovies;

    public MovieAdapter2(Activity activity, List<Movie> movies) {
        this.activity = activity;
        this.movies = movies;
        this.visibleMovies = movies;
    }

    private void onMovieClick(Movie movie, View view) {
        // The movie is passed as the "movie" extra. The view argument is not read.
        Intent intent = new Intent(activity, MovieInformationActivity.class);
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return visibleMovies.size();
    }

    /**
     * Holders whose getItemViewType() returns 2 get no data or listener but still reach the paging check. With
     * 30 movies, binding position 29 calls loadMoreMovies unless MainActivity.isLoading is set.
     * activity must be a MainActivity.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != 2) {
            // onCreateViewHolder always builds MovieViewHolder, so the cast holds.
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;

            final Movie movie = visibleMovies.get(position);

            movieViewHolder.binding.setMovie(movie);

            // The listener is set again on each bind, so a reused holder opens the movie it now
            // displays.
            movieViewHolder.itemView.setOnClickListener(view -> onMovieClick(movie, view));
        }
        // Reaching the last item asks the activity for the next page
        if (position == movies.size() - 1 && !MainActivity.isLoading) {
            ((MainActivity)activity).loadMoreMovies();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_recyclermovie_item, parent, false);
        return new MovieAdapter2.MovieViewHolder(binding.getRoot());
    }

    private static class MovieViewHolder extends RecyclerView.ViewHolder {

        MovieItemBinding binding;

        MovieViewHolder(View view) {
            super(view);

            this.binding = DataBindingUtil.bind(view);
        }
    }
}
