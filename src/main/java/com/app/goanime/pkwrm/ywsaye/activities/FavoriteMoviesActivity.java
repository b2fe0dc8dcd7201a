/*
 * Fetches the favorite movies from the server once and shows them in a three-column grid. Results
 * are appended to the same list the adapter holds, and the whole grid is then redrawn. A failed
 * request leaves the grid empty. showQualityDialog hands a movie's video and the movie itself to
 * AppUtils for the watch or download options.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.MovieAdapter;
import com.app.goanime.core.app.AppUtils;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.model.Movie;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The favorite movies the server lists; a tap offers watching or downloading.
 */
public class FavoriteMoviesActivity extends AppCompatActivity {

    /**
     * This is the same list object the adapter was given, so rows appear only once it is filled
     * and the adapter is notified.
     */
    private final List<Movie> movies = new ArrayList<>();
    /**
     * Disposed in onDestroy so a late response does not reach a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new MovieAdapter(this, movies));
        CartoonService service = ServiceFactory.getClient(this).create(CartoonService.class);
        disposables.add(service.getFavoriteMovies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Movie>>() {
                    @Override
                    public void onSuccess(List<Movie> favorites) {
                        // Appends rather than replaces; the request runs only once per creation,
                        // so the list starts out empty.
                        movies.addAll(favorites);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    public void showQualityDialog(Movie movie) {
        AppUtils.showMovieOptions(this, movie.getVideo(), movie);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
