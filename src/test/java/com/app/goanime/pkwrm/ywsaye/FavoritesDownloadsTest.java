/*
 * Drives the favorites and downloads screens end to end. Each test seeds a row through
 * DatabaseHelper, opens the screen from its MainActivity menu item, checks that the row is listed
 * and then acts on it. Favorites are played in ExoplayerActivity, where the test checks the
 * player's media item and the full-screen button. Downloads are opened, then deleted through a
 * confirmation dialog that is first refused and then accepted.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.activities.DownloadsActivity;
import com.app.goanime.pkwrm.ywsaye.activities.ExoplayerActivity;
import com.app.goanime.pkwrm.ywsaye.activities.FavoritesActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class FavoritesDownloadsTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Launches a fresh MainActivity, clicks the given menu item and returns what nextStarted
     * gives. The tests launch their screen with that Intent rather than one built here, so
     * whatever the menu puts in it is kept.
     */
    private Intent fromMenu(int item) {
        MainActivity main = launch(MainActivity.class, null);
        shadowOf(main).clickMenuItem(item);
        return nextStarted();
    }

    @Test
    public void storedFavoritesShowAndPlayInTheAppsPlayer() {
        ContentValues row = new ContentValues();
        row.put("title", "الحلقة 3");
        row.put("video_url", "http://127.0.0.1:8089/videos/episode3.mp4");
        // The row goes straight into the favorites table, with only the title and video_url
        // columns, before the screen exists. The list can show it only by reading the database
        // when it starts.
        new DatabaseHelper(app).getWritableDatabase().insert("favorites", null, row);
        FavoritesActivity favorites = launch(FavoritesActivity.class, fromMenu(R.id.favorites));
        assertTrue(texts(laidOut(favorites.findViewById(R.id.recyclerView))).contains("الحلقة 3"));
        ExoplayerActivity player = launch(ExoplayerActivity.class, CartoonJourneyTest.tapFirst(favorites, R.id.recyclerView));
        assertEquals("الحلقة 3", player.getTitle());
        SimpleExoPlayer exo = (SimpleExoPlayer) ((SimpleExoPlayerView) player.findViewById(R.id.video_view)).getPlayer();
        // The player holds the stored video_url unchanged, so the address must pass from the
        // database row, through the list tap and the player screen's Intent, to setMediaItem
        // without rewriting.
        assertEquals("http://127.0.0.1:8089/videos/episode3.mp4", exo.getCurrentMediaItem().uri);
        waitFor(() -> player.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        player.findViewById(R.id.iv_full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void downloadsPlayAndDeleteOnlyAfterYes() {
        DatabaseHelper database = new DatabaseHelper(app);
        // addDownload gets only a title and a bare file name. The url extra of the tapped item
        // must still end in /f.mp4, so the screen turns the stored name into a path that ends with
        // it.
        database.addDownload("فيلم", "f.mp4");
        DownloadsActivity downloads = launch(DownloadsActivity.class, fromMenu(R.id.downloads));
        RecyclerView list = downloads.findViewById(R.id.downloads_recyclerview);
        assertTrue(texts(laidOut(list)).contains("فيلم"));
        assertTrue(CartoonJourneyTest.tapFirst(downloads, R.id.downloads_recyclerview).getStringExtra("url").endsWith("/f.mp4"));
        list.getChildAt(0).findViewById(R.id.trash).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        // Still one row after the negative button, so refusing the dialog must not touch the
        // table.
        assertEquals(1, database.getDownloads().size());
        // The first item is deleted again, now confirmed with the positive button. The test waits
        // until the adapter is empty before checking the database, so both the list and the table
        // must lose the row.
        list.getChildAt(0).findViewById(R.id.trash).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(database.getDownloads().isEmpty());
    }
}
