/*
 * Shows one cartoon's playlists, fetched from the server by cartoon id, under a collapsing toolbar
 * with the cartoon's title and picture. The cartoon comes as an intent extra and is kept so
 * showPlaylist can pass it on, with the chosen playlist, to EpisodesActivity. The fetched list
 * reaches the layout through the binding's playlists variable rather than through an adapter set
 * here.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.bindings.CartoonListBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.model.Playlist;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A cartoon's playlists under a collapsing toolbar with its picture.
 */
public class PlayListsActivity extends AppCompatActivity {

    private CartoonListBinding binding;
    private Cartoon cartoon;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playlists);
        cartoon = (Cartoon) getIntent().getSerializableExtra("cartoon");
        setSupportActionBar(binding.toolbar);
        binding.collapsingToolbar.setTitle(cartoon.getTitle());
        ImageLoader.loadImage(binding.backdrop, cartoon.getThumb());
        CartoonService service = ServiceFactory.getClient(this).create(CartoonService.class);
        disposables.add(service.getPlaylists(cartoon.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Playlist>>() {
                    @Override
                    public void onSuccess(List<Playlist> playlists) {
                        // The list goes to the binding, which updates the layout from it.
                        // contentFrame is hidden here and also on failure, so it never stays on
                        // screen once the request ends.
                        binding.setPlaylists(playlists);
                        binding.contentFrame.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is bound, so the playlists area stays empty and no
                        // message is shown.
                        binding.contentFrame.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Both extras are required: EpisodesActivity reads the cartoon and the playlist and takes its
     * title and the playlist id from them.
     */
    public void showPlaylist(Playlist playlist) {
        Intent intent = new Intent(this, EpisodesActivity.class);
        intent.putExtra("cartoon", cartoon);
        intent.putExtra("playlist", playlist);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
