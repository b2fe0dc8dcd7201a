// Stand-in for ExoPlayer's SimpleExoPlayer (a renderer, not served here): it decodes and shows
// nothing; prepare() buffers and then reports the ready state on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void setMediaItem(MediaItem item) {
        mediaItem = item;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    /**
     * Unlike ExoPlayer, which loads media before reporting ready, this stub loads nothing. It
     * reports ready on the next main-looper turn, whatever the item.
     */
    public void prepare() {
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (state == STATE_BUFFERING) setState(STATE_READY);
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void release() {
        state = STATE_IDLE;
        listeners.clear();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) listener.onPlaybackStateChanged(newState);
    }
}
