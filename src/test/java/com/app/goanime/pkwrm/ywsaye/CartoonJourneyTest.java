/*
 * Walks the app from the main list to a cartoon's information, its playlists and its episodes, all
 * against the local API server. At each step it taps the screen's first row and launches the
 * intent that tap started. The tests then check what each screen shows and what the episode
 * options dialog does for watching and downloading, reading the database helper for stored
 * results.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.activities.EpisodesActivity;
import com.app.goanime.pkwrm.ywsaye.activities.InformationActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.activities.PlayListsActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.SeriesItemBinding;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CartoonJourneyTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps the first row of the screen's list and returns the intent it starts. */
    static Intent tapFirst(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Rows only bind after measure and layout, so the list is laid out inside the wait until
        // its first row exists.
        waitFor(() -> laidOut(list).getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Pops the intent Robolectric recorded for the click; it is null if the click started
        // nothing.
        return nextStarted();
    }

    private PlayListsActivity openPlaylists() {
        // MainActivity starts with a null intent, and each later screen gets the intent produced
        // by the tap on the screen before it.
        InformationActivity info = launch(InformationActivity.class, tapFirst(launch(MainActivity.class, null), R.id.recyclerView));
        return launch(PlayListsActivity.class, tapFirst(info, R.id.recyclerView));
    }

    private EpisodesActivity openEpisodes() {
        return launch(EpisodesActivity.class, tapFirst(openPlaylists(), R.id.recyclerView));
    }

    /** Taps the first episode and picks an option of the dialog it opens. */
    private static void pickOption(EpisodesActivity episodes, int option) {
        RecyclerView list = episodes.findViewById(R.id.recyclerView);
        waitFor(() -> laidOut(list).getChildCount() > 0);
        list.getChildAt(0).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both the option index; the tests use 0 for watching and 1 for
        // downloading.
        options.getListView().performItemClick(null, option, option);
    }

    @Test
    public void informationShowsTheCartoonAndOpensItsPlaylists() {
        InformationActivity info = launch(InformationActivity.class, tapFirst(launch(MainActivity.class, null), R.id.recyclerView));
        assertTrue(texts(info.findViewById(android.R.id.content)).contains("قصة مغامرات سامي."));
        assertEquals(PlayListsActivity.class.getName(), tapFirst(info, R.id.recyclerView).getComponent().getClassName());
    }

    @Test
    public void playlistsFillAndOpenEpisodes() {
        PlayListsActivity playlists = openPlaylists();
        RecyclerView list = playlists.findViewById(R.id.recyclerView);
        // The adapter's contents arrive after the server answers, so the count of 2 is waited for
        // rather than read at once.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, playlists.findViewById(R.id.progressBarLayout).getVisibility());
        Intent intent = tapFirst(playlists, R.id.recyclerView);
        assertEquals(EpisodesActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("cartoon") && intent.hasExtra("playlist"));
    }

    @Test
    public void episodesFillPageByPageWithNumberAndThumbFallbacks() {
        RecyclerView list = openEpisodes().findViewById(R.id.recyclerView);
        waitFor(() -> laidOut(list).getAdapter().getItemCount() == 8);
        assertTrue(texts(list).contains("الحلقة 2"));
        // Calling bind on an already bound row returns its existing binding, whose getter exposes
        // the thumb it was given.
        SeriesItemBinding third = DataBindingUtil.bind(list.getChildAt(2));
        assertEquals("http://127.0.0.1:8089/images/cartoon1.png", third.getThumb());
    }

    @Test
    public void watchingSendsTheUrlAndMarksTheEpisodeSeen() {
        EpisodesActivity episodes = openEpisodes();
        pickOption(episodes, 0);
        Intent play = nextStarted();
        assertEquals("goplayer.launch.me", play.getAction());
        assertEquals("http://127.0.0.1:8089/videos/episode1.mp4", play.getStringExtra("url"));
        // A fresh helper opens the same database file, so the seen row written by the watch option
        // is visible here.
        assertTrue(new DatabaseHelper(app).isEpisodeSeen(1));
        RecyclerView list = episodes.findViewById(R.id.recyclerView);
        // The first row must redraw with a seen icon built from ic_seen_icon, which shows that the
        // list reacts to the new mark.
        waitFor(() -> shadowOf(((SeriesItemBinding) DataBindingUtil.bind(laidOut(list).getChildAt(0))).seenIndicator
                .getDrawable()).getCreatedFromResId() == R.drawable.ic_seen_icon);
    }

    @Test
    public void withoutAPlayerTheInstallPromptOpensTheStore() {
        EpisodesActivity episodes = openEpisodes();
        // With activity checks on, starting an intent that nothing resolves throws, so the player
        // launch fails and the install prompt appears. Checks are turned off again before the
        // store intent is started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pickOption(episodes, 0);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The store is reached through an address with the market: scheme.
        assertTrue(nextStarted().getData().toString().startsWith("market://"));
    }

    @Test
    public void downloadingAsksPermissionFirstThenEnqueuesAndStoresTheRow() {
        EpisodesActivity episodes = openEpisodes();
        pickOption(episodes, 1);
        // The first download pick only asks for both storage permissions and stores nothing.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(episodes).getLastRequestedPermission().requestedPermissions);
        assertTrue(new DatabaseHelper(app).getDownloads().isEmpty());
        // Only write access is granted, and that is enough for the second pick to enqueue one
        // request and store its row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickOption(episodes, 1);
        assertEquals(1, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        // The stored title is four parts joined by spaced hyphens.
        assertEquals("مغامرات سامي - الموسم الأول - الحلقة 1 - البداية", new DatabaseHelper(app).getDownloads().get(0).getTitle());
    }
}
