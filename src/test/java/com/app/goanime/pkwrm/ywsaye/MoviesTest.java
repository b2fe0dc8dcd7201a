/*
 * Follows movies from the movies section and the favourite-movies menu into the watch-or-download
 * dialog. Option 0 of that dialog must start playback with the movie's video address. Option 1
 * must, once storage permission is granted, queue one DownloadManager request and store the
 * movie's title in the downloads table. Helpers open the first movie in the grid and pick an
 * option of the latest dialog.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.goanime.pkwrm.ywsaye.activities.FavoriteMoviesActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MovieInformationActivity;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MoviesTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private MovieInformationActivity openFirstMovie() {
        MainActivity main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.sections)).setSelectedItemId(R.id.section_movies);
        // The movies section shows its grid in the view with id list; the Intent that tapFirst
        // returns is used to launch the details screen.
        return launch(MovieInformationActivity.class, CartoonJourneyTest.tapFirst(main, R.id.list));
    }

    /** Picks an option of the watch-or-download dialog that is showing. */
    private static AlertDialog pick(int option) {
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = options.getListView();
        // The item click is fired for that position with no view; the dialog is returned so a test
        // can check afterwards that it closed.
        list.performItemClick(null, option, option);
        return options;
    }

    @Test
    public void movieInformationShowsAndWatchingOpensThePlayer() {
        Activity movie = openFirstMovie();
        assertTrue(texts(movie.findViewById(android.R.id.content)).containsAll(java.util.List.of("الأسد الشجاع", "فيلم الأسد الشجاع.")));
        movie.findViewById(R.id.watch).performClick();
        AlertDialog options = pick(0);
        assertEquals("http://127.0.0.1:8089/videos/movie1.mp4", nextStarted().getStringExtra("url"));
        // Watching must also dismiss the dialog.
        assertTrue(!options.isShowing());
    }

    @Test
    public void downloadingAMovieAsksPermissionThenStoresItsName() {
        Activity movie = openFirstMovie();
        movie.findViewById(R.id.watch).performClick();
        pick(1);
        // Without WRITE_EXTERNAL_STORAGE the first download pick must store nothing; the same
        // steps after granting it must add one request and one row.
        assertTrue(new DatabaseHelper(app).getDownloads().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        movie.findViewById(R.id.watch).performClick();
        pick(1);
        assertEquals(1, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertEquals("الأسد الشجاع", new DatabaseHelper(app).getDownloads().get(0).getTitle());
    }

    @Test
    public void favoriteMoviesFromTheMenuOfferWatching() {
        MainActivity main = launch(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.favorite_movies);
        FavoriteMoviesActivity favorites = launch(FavoriteMoviesActivity.class, nextStarted());
        CartoonJourneyTest.tapFirst(favorites, R.id.recyclerView);
        // Tapping the first favourite opens the dialog. The list must hold the two movies the
        // server marks favorite, and option 0 must play the first one's video.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) favorites.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        pick(0);
        assertEquals("http://127.0.0.1:8089/videos/movie2.mp4", nextStarted().getStringExtra("url"));
    }
}
