/*
 * Picks the binding class for an inflated layout from the tag on its root view, a string of the
 * form "layout/<name>_0". Each of the sixteen known tags gets its own binding implementation,
 * built on that view and the given component.
 */
package androidx.databinding;

import android.view.View;

import com.app.goanime.pkwrm.ywsaye.bindings.*;

/**
 * The app's layout-to-binding map, as the data-binding compiler would generate it: the root tag
 * "layout/<name>_0" names the layout, and each layout has one binding class.
 */
public class DataBinderMapperImpl {

    /**
     * Only the tag decides which binding is built. layoutId plays no part in the choice and
     * appears only in the error text. For example, a root tagged "layout/fragment_schedule_0"
     * yields a FragmentScheduleBindingImpl whatever id is passed.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view without a tag cannot be matched, so it fails here with its own message instead of
        // reaching toString on null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Matching is on the exact string, so a tag that differs in any character, such as its
        // suffix, falls through every case.
        switch (tag.toString()) {
            case "layout/layout_recyclercartoon_item_0":
                return new CartoonItemBindingImpl(component, view);
            case "layout/layout_recyclerdownload_item_0":
                return new DownloadItemBindingImpl(component, view);
            case "layout/layout_recyclerepisode_item_0":
                return new SeriesItemBindingImpl(component, view);
            case "layout/layout_latest_episode_item_0":
                return new EpisodeItemBindingImpl(component, view);
            case "layout/layout_recyclerepisodedate_item_0":
                return new EpisodeDateItemBindingImpl(component, view);
            case "layout/layout_recyclerfavorite_item_0":
                return new FavoriteItemBindingImpl(component, view);
            case "layout/layout_recyclermovie_item_0":
                return new MovieItemBindingImpl(component, view);
            case "layout/layout_recyclerplaylist_item_0":
                return new PlaylistItemBindingImpl(component, view);
            case "layout/layout_toolbar_0":
                return new ToolbarBindingImpl(component, view);
            case "layout/layout_message_0":
                return new MessageBindingImpl(component, view);
            case "layout/activity_downloads_0":
                return new DownloadsBindingImpl(component, view);
            case "layout/activity_playlists_0":
                return new PlaylistsBindingImpl(component, view);
            case "layout/activity_player_0":
                return new PlayerViewBindingImpl(component, view);
            case "layout/fragment_cartoons_0":
                return new FragmentCartoonsBindingImpl(component, view);
            case "layout/fragment_paged_cartoons_0":
                return new FragmentPagedCartoonsBindingImpl(component, view);
            case "layout/fragment_schedule_0":
                return new FragmentScheduleBindingImpl(component, view);
        }
        // Reached only when no case matched, since every case returns; no binding is built for an
        // unknown tag.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
