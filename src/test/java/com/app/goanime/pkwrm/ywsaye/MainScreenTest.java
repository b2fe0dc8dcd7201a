/*
 * Checks MainActivity's bottom-navigation sections against the served test data. The cartoon and
 * new grids page in and refresh, search replaces the cartoon list, latest episodes and movies fill
 * and survive recreation, and the schedule sorts rows by weekday. Shared helpers open a section
 * and return its list, wait for an exact adapter count, scroll a grid to its end and pull to
 * refresh. Paging state is read from MainActivity's static isLoading and isLastPage flags. Further
 * tests cover the share chooser, a saved night mode and the no-network message.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.goanime.core.adapters.EpisodeAdapter2;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.api.CartoonService;
import com.app.goanime.pkwrm.ywsaye.api.ServiceFactory;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainScreenTest extends AppTest {

    /** A phone's screen, tall enough at this density for the whole test grid. */
    private static final String PHONE = "w411dp-h891dp";
    /**
     * Set by show, by the tests that launch or recreate MainActivity; refresh looks up the swipe
     * layout through it, so one of these must run first.
     */
    private MainActivity main;

    /**
     * Scrolls the grid to its end on a phone-sized screen: each cartoon shows once, in the
     * server's order, and after the empty page showing the last row again sends no request.
     */
    private static void scrollToEnd(RecyclerView grid) {
        // The expected order comes from the server itself: one blocking request for page 1 with a
        // limit of 100. The comparison below therefore covers every cartoon only while the test
        // data holds at most 100.
        List<String> titles = new ArrayList<>();
        for (Cartoon cartoon : ServiceFactory.getClient(RuntimeEnvironment.getApplication())
                .create(CartoonService.class).getCartoonsPaged(1, 100).blockingGet()) titles.add(cartoon.getTitle());
        // Waits until the grid has been laid out and the static flags say the last page is in and
        // no load is running.
        waitFor(() -> laidOut(grid) != null && MainActivity.isLastPage && !MainActivity.isLoading);
        waitFor(() -> true);
        assertEquals(titles, texts(grid));
        grid.getAdapter().notifyDataSetChanged();
        laidOut(grid);
        assertFalse(MainActivity.isLoading);
    }

    /**
     * Selecting the section in the bottom navigation swaps the fragment; episodes and movies show
     * their rows in the view with id list, every other section in recyclerView.
     */
    private RecyclerView show(int section) {
        main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.sections)).setSelectedItemId(section);
        return main.findViewById(section == R.id.section_episodes || section == R.id.section_movies ? R.id.list : R.id.recyclerView);
    }

    private static void waitForCount(RecyclerView list, int count) {
        // The null check covers the time before the section sets an adapter; only an exact match
        // ends the wait, so a list that overshoots count never satisfies it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Pulls to refresh; the list then holds the first page again and pages on from there. */
    private void refresh(RecyclerView grid) throws Exception {
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefresh);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, because setRefreshing(true) from code does not notify it. A renamed field in
        // the library would make this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // isLoading must already be true when onRefresh returns, so the reload has to start within
        // that call.
        assertTrue(MainActivity.isLoading);
        waitFor(() -> !refresh.isRefreshing());
        // Nine is the whole test list: six come with the first page and three with the page after
        // it. The count can only be reached once both have been added, and the wait for the
        // spinner is repeated so the final check runs after refreshing ends.
        waitForCount(laidOut(grid), 9);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void cartoonGridPagesAndRefreshReloadsFirstPage() throws Exception {
        RecyclerView grid = show(R.id.section_cartoons);
        waitForCount(grid, 9);
        assertTrue(texts(grid).contains("مغامرات سامي"));
        scrollToEnd(grid);
        // The observer is registered only after the first load and the scroll, so it records just
        // the inserts the refresh causes, as start and count pairs.
        List<Integer> inserted = new ArrayList<>();
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.addAll(List.of(start, count));
            }
        });
        refresh(grid);
        // Nine cartoons at six a page: the refreshed list gets 6 items at position 0, then the
        // remaining 3 at position 6. Only the first two inserts are compared, so later
        // notifications do not matter.
        assertEquals(List.of(0, 6, 6, 3), inserted.subList(0, 4));
    }

    @Test
    public void searchReplacesTheListAndAnEmptySearchDoesNothing() {
        RecyclerView grid = show(R.id.section_cartoons);
        waitForCount(grid, 9);
        // The menu is built by hand by passing a MenuBuilder to the container fragment's
        // onCreateOptionsMenu. The test then submits queries through that fragment's own
        // SearchView.
        MenuBuilder menu = new MenuBuilder(main);
        main.getSupportFragmentManager().findFragmentById(R.id.container).onCreateOptionsMenu(menu, main.getMenuInflater());
        SearchView search = (SearchView) menu.findItem(R.id.menusearch).getActionView();
        // Submitting an empty query must leave all nine cartoons; the word searched next must cut
        // the list to the two titles that contain it.
        search.setQuery("", true);
        waitForCount(grid, 9);
        search.setQuery("مغامرات", true);
        waitForCount(grid, 2);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void newCartoonsComeEightAPageAndRefresh() throws Exception {
        RecyclerView grid = show(R.id.section_new);
        // Eight a page over nine cartoons: page 1 brings eight and page 2 the last one. The wait
        // first accepts eight or more, then lays the grid out and waits for all nine.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 8);
        laidOut(grid);
        waitForCount(grid, 9);
        scrollToEnd(grid);
        refresh(grid);
    }

    @Test
    public void latestEpisodesFill() {
        RecyclerView list = show(R.id.section_episodes);
        waitForCount(list, 6);
        assertTrue(texts(laidOut(list)).contains("مغامرات البحر"));
        // recreateLast replaces main, and the list is looked up again because the old view
        // belonged to the destroyed activity.
        main = recreateLast();
        RecyclerView again = main.findViewById(R.id.list);
        waitForCount(again, 6);
        assertTrue(texts(laidOut(again)).contains("مغامرات البحر"));
        // An Episode parsed from JSON holding only an empty thumb leaves every other field unset.
        // EpisodeAdapter2 must still bind it, and its only text must be the fixed episode label
        // checked below.
        again.setAdapter(new EpisodeAdapter2(main, List.of(new Gson().fromJson("{\"thumb\": \"\"}", Episode.class))));
        waitFor(() -> texts(laidOut(again)).equals(List.of("الحلقة 1")));
    }

    @Test
    public void movieGridFillsAndPages() {
        RecyclerView grid = show(R.id.section_movies);
        waitForCount(grid, 8);
        assertTrue(texts(laidOut(grid)).contains("الأسد الشجاع"));
        RecyclerView again = recreateLast().findViewById(R.id.list);
        // laidOut runs inside the condition, so each poll lays the recreated grid out again until
        // its adapter holds the eight movies.
        waitFor(() -> laidOut(again).getAdapter() != null && again.getAdapter().getItemCount() == 8);
        assertTrue(texts(again).contains("الأسد الشجاع"));
    }

    @Test
    public void schedulePutsEachRowInItsDay() {
        show(R.id.section_schedule);
        // Each weekday has its own list; the served schedule puts two rows on Sunday and one on
        // Saturday.
        RecyclerView sunday = main.findViewById(R.id.sundayRecyclerView);
        waitForCount(sunday, 2);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.saturdayRecyclerView)).getAdapter().getItemCount());
        Fragment schedule = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Detaching and reattaching the fragment destroys and rebuilds its view. Afterwards the
        // progress view must hide again and Sunday must show exactly two rows, so a reload that
        // appended to the old rows would fail.
        main.getSupportFragmentManager().beginTransaction().detach(schedule).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(schedule).commitNow();
        waitFor(() -> main.findViewById(R.id.progressView).getVisibility() == View.GONE);
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.sundayRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void shareSendsItsChooser() {
        main = launch(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared content travels inside the chooser's EXTRA_INTENT, which must carry plain
        // text.
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void savedNightModeApplies() {
        Context app = RuntimeEnvironment.getApplication();
        // The preference file is named by the shared_pref string, and its nightMode key holds
        // active before MainActivity starts.
        app.getSharedPreferences(app.getString(R.string.shared_pref), Context.MODE_PRIVATE).edit().putString("nightMode", "active").commit();
        launch(MainActivity.class, null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static and outlives this test, so it is set back to
        // follow-system for the tests after it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void noNetworkShowsTheMessage() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, the no_network string must appear among the texts under the
        // content view.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main = launch(MainActivity.class, null);
        assertTrue(texts(main.findViewById(android.R.id.content)).contains(app.getString(R.string.no_network)));
    }
}
