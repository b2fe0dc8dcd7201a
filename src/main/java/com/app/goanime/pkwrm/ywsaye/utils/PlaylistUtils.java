/*
 * Fills a RecyclerView with playlists by giving it a new PlaylistAdapter built from the list on
 * each call.
 */
package com.app.goanime.pkwrm.ywsaye.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.PlaylistAdapter;
import com.app.goanime.pkwrm.ywsaye.model.Playlist;

import java.util.List;

public class PlaylistUtils {

    public static void bindPlaylists(RecyclerView recyclerView, List<Playlist> playlists) {
        // A null list leaves whatever adapter the view already had.
        if (playlists != null) recyclerView.setAdapter(new PlaylistAdapter(recyclerView.getContext(), playlists));
    }
}
