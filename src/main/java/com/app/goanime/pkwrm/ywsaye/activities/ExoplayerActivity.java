/*
 * Plays one episode's video in an ExoPlayer inside a data-bound layout and hides the progress bar
 * once the player is ready. The episode comes as a serializable extra and supplies the media URI;
 * the title comes as a string extra. The full-screen button toggles orientation and the action
 * bar, and the player is released when the activity is destroyed.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.bindings.PlayerViewBinding;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays an episode's video in the app; the icon switches between full screen and the normal view.
 */
public class ExoplayerActivity extends AppCompatActivity {

    private PlayerViewBinding binding;
    private SimpleExoPlayer player;
    private boolean fullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        Episode episode = (Episode) getIntent().getSerializableExtra("episode");
        setTitle(getIntent().getStringExtra("title"));

        player = new SimpleExoPlayer.Builder(this).build();
        binding.videoView.setPlayer(player);
        // The progress bar is hidden on reaching STATE_READY; nothing in this listener shows it
        // again.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) binding.progressBar.setVisibility(View.GONE);
            }
        });
        player.setMediaItem(MediaItem.fromUri(episode.getVideo()));
        // Playback starts by itself as soon as prepare has made the media ready.
        player.setPlayWhenReady(true);
        player.prepare();

        binding.fullScreen.setOnClickListener(view -> toggleFullScreen());
    }

    private void toggleFullScreen() {
        // The flag is flipped first, so taps alternate between landscape without the action bar
        // and portrait with it.
        fullScreen = !fullScreen;
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullScreen) getSupportActionBar().hide();
        else getSupportActionBar().show();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources; it cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
