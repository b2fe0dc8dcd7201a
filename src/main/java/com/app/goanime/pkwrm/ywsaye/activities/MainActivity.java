/*
 * Hosts the start screen, where a bottom bar picks a section. Three sections are fragments in a
 * container; latest episodes and movies are drawn in the activity's own RecyclerView. showSection
 * swaps or removes the fragment, switches which of the two views is visible and loads the list
 * sections. The static isLastPage and isLoading flags are shared with the code that pages through
 * movies and cartoons. Without a network only the message layout is set, leaving service and list
 * null. The options menu opens the favorite movies, favorites or downloads screens, or shares the
 * app.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.EpisodeAdapter2;
import com.app.goanime.core.adapters.MovieAdapter2;
import com.app.goanime.core.app.AppUtils;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.fragments.CartoonListFragment;
import com.app.goanime.pkwrm.ywsaye.fragments.PagedCartoonFragment;
import com.app.goanime.pkwrm.ywsaye.fragments.ScheduleFragment;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.app.goanime.pkwrm.ywsaye.model.Movie;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The start screen: five sections switched from the bottom bar, and the other screens from the
 * menu. Without a network it shows only the message layout.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shared with the adapters: isLoading while a movie or cartoon page is on its way, isLastPage
     * once the list on screen ran out.
     */
    public static boolean isLastPage = false;
    public static boolean isLoading = false;

    private CartoonService service;
    private RecyclerView list;
    /**
     * Kept across section switches, so returning to latest episodes shows the old rows until the
     * new fetch replaces them.
     */
    private final List<Episode> episodes = new ArrayList<>();
    /**
     * Also kept across switches; showMovies fetches only while this list is empty, so pages
     * already loaded remain.
     */
    private final List<Movie> movies = new ArrayList<>();
    /**
     * The next movie page; advanced only on success and never reset.
     */
    private int moviePage = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyNightMode(this);
        super.onCreate(savedInstanceState);
        if (!AppUtils.isNetworkAvailable(this)) {
            // Only the message layout is set here. Returning now leaves service and list null,
            // which onRestoreInstanceState checks for.
            DataBindingUtil.setContentView(this, R.layout.layout_message);
            return;
        }
        setContentView(R.layout.activity_main);
        service = ServiceFactory.getClient(this).create(CartoonService.class);
        list = findViewById(R.id.list);
        BottomNavigationView sections = findViewById(R.id.sections);
        sections.setOnNavigationItemSelectedListener(item -> showSection(item.getItemId()));
        // After a recreate the fragment manager restores the fragment that was shown, so the
        // default section is shown only on a fresh start.
        if (savedInstanceState == null) showSection(R.id.section_cartoons);
    }

    /** After a recreate the bar's section shows again; a fragment section comes back by itself. */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null list means the no-network layout is up, so nothing is restored. Without a
        // restored fragment, one of the list sections was showing, and its adapter and data must
        // be set up again.
        if (list != null && getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            showSection(((BottomNavigationView) findViewById(R.id.sections)).getSelectedItemId());
        }
    }

    /**
     * Returns true for every id, which tells the bottom bar to mark the tapped item as selected.
     */
    private boolean showSection(int id) {
        // The flag belongs to the list on screen, so each section starts with paging open.
        isLastPage = false;
        Fragment fragment = null;
        if (id == R.id.section_cartoons) fragment = new CartoonListFragment();
        else if (id == R.id.section_new) fragment = new PagedCartoonFragment();
        else if (id == R.id.section_schedule) fragment = new ScheduleFragment();
        // Read before any change, so that a list section can remove whichever fragment was
        // showing.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            // commitNow applies the replacement at once, so findFragmentById in loadMoreCartoons
            // sees the new fragment straight away.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
        // Exactly one of the list and the container is visible. For section_movies the fragment
        // stays null, so the list shows and the container is hidden.
        list.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.container).setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        // An id matching no section clears the fragment and shows the list without loading
        // anything into it.
        if (id == R.id.section_episodes) showLatestEpisodes();
        else if (id == R.id.section_movies) showMovies();
        return true;
    }

    private void showLatestEpisodes() {
        list.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on each visit; it shows the kept rows until the response
        // replaces them.
        list.setAdapter(new EpisodeAdapter2(this, episodes));
        disposables.add(service.getLatestEpisodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Episode>>() {
                    @Override
                    public void onSuccess(List<Episode> latest) {
                        // Cleared first, so each visit replaces the rows instead of adding
                        // duplicates.
                        episodes.clear();
                        episodes.addAll(latest);
                        list.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    private void showMovies() {
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new MovieAdapter2(this, movies));
        // Fetches only on the first visit; later visits reuse the loaded pages, and more pages
        // come through loadMoreMovies.
        if (movies.isEmpty()) loadMoreMovies();
    }

    public void loadMoreCartoons() {
        if (isLastPage) return;
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        // Forwards to whichever cartoon fragment is in the container; with any other fragment or
        // none, nothing happens.
        if (shown instanceof CartoonListFragment) ((CartoonListFragment) shown).loadCartoons();
        else if (shown instanceof PagedCartoonFragment) ((PagedCartoonFragment) shown).loadCartoons();
    }

    public void loadMoreMovies() {
        if (isLastPage) return;
        isLoading = true;
        disposables.add(service.getMovies(moviePage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Movie>>() {
                    @Override
                    public void onSuccess(List<Movie> page) {
                        isLoading = false;
                        // An empty page ends paging for the list on screen until showSection
                        // resets the flag.
                        isLastPage = page.isEmpty();
                        moviePage++;
                        int start = movies.size();
                        movies.addAll(page);
                        // Rows are announced only while the movie grid's adapter is attached.
                        // After a section switch the data is still added, and the next adapter
                        // from showMovies shows it.
                        if (list.getAdapter() instanceof MovieAdapter2) {
                            list.getAdapter().notifyItemRangeInserted(start, page.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page is not advanced, so the next call asks for the same page again.
                        isLoading = false;
                    }
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each known item starts its screen or shares the app and reports the item as handled; any
        // other item goes to the default handling.
        if (id == R.id.favorite_movies) startActivity(new Intent(this, FavoriteMoviesActivity.class));
        else if (id == R.id.favorites) startActivity(new Intent(this, FavoritesActivity.class));
        else if (id == R.id.downloads) startActivity(new Intent(this, DownloadsActivity.class));
        else if (id == R.id.share) AppUtils.shareApp(this);
        else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no callback reaches list after the activity is gone.
        disposables.dispose();
        super.onDestroy();
    }
}
