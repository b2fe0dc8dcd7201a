/*
 * Lists one playlist's episodes, fetched from the server a page at a time and appended to a single
 * list that the adapter shows. The cartoon and playlist arrive as intent extras and must be
 * present, since the title and the playlist id come from them. loadMoreEpisodes runs once at
 * creation and again on each outside call. The loading and lastPage flags keep it to one request
 * at a time and stop it after an empty page.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.EpisodeAdapter;
import com.app.goanime.core.app.AppUtils;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.app.goanime.pkwrm.ywsaye.model.Playlist;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The episodes of one playlist, a page at a time as the last row shows.
 */
public class EpisodesActivity extends AppCompatActivity {

    private Cartoon cartoon;
    private Playlist playlist;
    private CartoonService service;
    private RecyclerView recyclerView;
    private final List<Episode> episodes = new ArrayList<>();
    /**
     * The next page to request, starting at 1 and advanced only after a successful response.
     */
    private int page = 1;
    /**
     * True while a request is in flight; a second call during that time returns without fetching.
     */
    private boolean loading = false;
    /**
     * Set once a page comes back empty; after that, no more requests are made.
     */
    private boolean lastPage = false;
    /**
     * Holds every request so onDestroy can cancel it and no callback reaches the views after the
     * screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        cartoon = (Cartoon) getIntent().getSerializableExtra("cartoon");
        playlist = (Playlist) getIntent().getSerializableExtra("playlist");
        setTitle(getPName());
        service = ServiceFactory.getClient(this).create(CartoonService.class);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new EpisodeAdapter(this, episodes));
        // Fetches the first page only; later pages come from further calls.
        loadMoreEpisodes();
    }

    public String getThumbUrl() {
        return cartoon.getThumb();
    }

    public String getPName() {
        return playlist.getTitle();
    }

    public String getCategory() {
        return cartoon.getTitle();
    }

    /**
     * Only the episode, PName and category are used; position, thumb and thumbUrl are ignored.
     */
    public void onEpisodeClicked(int position, Episode episode, String thumb, String thumbUrl, String PName, String category) {
        AppUtils.showEpisodeOptions(this, episode.getVideo(), episode, PName, category);
    }

    public void onEpisodeWatched() {
        // Redraws every row, because the call does not say which episode changed.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void loadMoreEpisodes() {
        if (loading || lastPage) return;
        loading = true;
        disposables.add(service.getEpisodes(playlist.getId(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Episode>>() {
                    @Override
                    public void onSuccess(List<Episode> more) {
                        loading = false;
                        // An empty page marks the end. If page 3 returns nothing, page becomes 4
                        // but is never requested.
                        lastPage = more.isEmpty();
                        page++;
                        int start = episodes.size();
                        episodes.addAll(more);
                        // Only the new rows are announced: with 20 episodes already shown and 10
                        // more arriving, rows 20 to 29 are inserted.
                        recyclerView.getAdapter().notifyItemRangeInserted(start, more.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the flag is cleared and page is not advanced, so a later call
                        // retries the same page.
                        loading = false;
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
