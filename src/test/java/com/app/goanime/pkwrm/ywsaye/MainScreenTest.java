package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class MainScreenTest extends AppTest {

    private MainActivity main;

    private RecyclerView show(int section) {
        main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.sections)).setSelectedItemId(section);
        return main.findViewById(section == R.id.section_episodes || section == R.id.section_movies ? R.id.list : R.id.recyclerView);
    }

    private static void waitForCount(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Pulls to refresh; the list then holds the first page again and pages on from there. */
    private void refresh(RecyclerView grid) throws Exception {
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        waitForCount(laidOut(grid), 10);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(10, grid.getAdapter().getItemCount());
    }

    @Test
    public void cartoonGridPagesAndRefreshReloadsFirstPage() throws Exception {
        RecyclerView grid = show(R.id.section_cartoons);
        waitForCount(grid, 10);
        assertTrue(texts(grid).contains("مغامرات سامي"));
        refresh(grid);
    }

    @Test
    public void searchReplacesTheListAndAnEmptySearchDoesNothing() {
        RecyclerView grid = show(R.id.section_cartoons);
        waitForCount(grid, 10);
        MenuBuilder menu = new MenuBuilder(main);
        main.getSupportFragmentManager().findFragmentById(R.id.container).onCreateOptionsMenu(menu, main.getMenuInflater());
        SearchView search = (SearchView) menu.findItem(R.id.menusearch).getActionView();
        search.setQuery("", true);
        waitForCount(grid, 10);
        search.setQuery("مغامرات", true);
        waitForCount(grid, 2);
    }

    @Test
    public void newCartoonsComeEightAPageAndRefresh() throws Exception {
        RecyclerView grid = show(R.id.section_new);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 8);
        laidOut(grid);
        waitForCount(grid, 10);
        refresh(grid);
    }

    @Test
    public void latestEpisodesFill() {
        RecyclerView list = show(R.id.section_episodes);
        waitForCount(list, 6);
        assertTrue(texts(laidOut(list)).contains("مغامرات البحر"));
    }

    @Test
    public void movieGridFillsAndPages() {
        RecyclerView grid = show(R.id.section_movies);
        waitForCount(grid, 8);
        assertTrue(texts(laidOut(grid)).contains("الأسد الشجاع"));
    }

    @Test
    public void schedulePutsEachRowInItsDay() {
        show(R.id.section_schedule);
        RecyclerView sunday = main.findViewById(R.id.sundayRecyclerView);
        waitForCount(sunday, 2);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.saturdayRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void shareSendsItsChooser() {
        main = launch(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void savedNightModeApplies() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.shared_pref), Context.MODE_PRIVATE).edit().putString("nightMode", "active").commit();
        launch(MainActivity.class, null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void noNetworkShowsTheMessage() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main = launch(MainActivity.class, null);
        assertTrue(texts(main.findViewById(android.R.id.content)).contains(app.getString(R.string.no_network)));
    }
}
