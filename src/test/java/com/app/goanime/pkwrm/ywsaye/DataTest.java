/*
 * Checks the API client and the local database apart from any screen. Paging and search results
 * come straight from the service, and the database helper is driven directly.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.model.Download;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DataTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void serverPagesAndSearchesRequestsThatCarryTheAuthHeader() throws Exception {
        CartoonService service = ServiceFactory.getClient(app).create(CartoonService.class);
        // blockingGet waits for the RxJava answer; page 1 holds 6 cartoons and page 2 holds 3.
        assertEquals(6, service.getCartoons(1).blockingGet().size());
        assertEquals(3, service.getCartoons(2).blockingGet().size());
        assertEquals(8, service.getCartoonsPaged(1, 8).blockingGet().size());
        List<Cartoon> found = service.search("البحر").blockingGet();
        assertEquals(1, found.size());
        assertEquals("مغامرات البحر", found.get(0).getTitle());
        Request bare = new Request.Builder().url(app.getString(R.string.api_url) + "cartoons").build();
        // A plain client without the factory's header gets 401, which shows the server checks that
        // header.
        assertEquals(401, new OkHttpClient().newCall(bare).execute().code());
    }

    @Test
    public void databaseKeepsSeenMarksAndDownloadsApart() {
        DatabaseHelper database = new DatabaseHelper(app);
        database.markEpisodeSeen(3);
        // The repeat mark must not throw.
        database.markEpisodeSeen(3);
        assertTrue(database.isEpisodeSeen(3));
        assertFalse(database.isEpisodeSeen(4));
        database.addDownload("أ", "a.mp4");
        database.addDownload("ب", "b.mp4");
        // Robolectric starts each test with empty app storage, so get(0) is the first row added,
        // and removing it by id leaves only b.mp4.
        database.removeDownload(database.getDownloads().get(0).getId());
        List<Download> left = database.getDownloads();
        assertEquals(1, left.size());
        assertEquals("b.mp4", left.get(0).getPath());
    }
}
