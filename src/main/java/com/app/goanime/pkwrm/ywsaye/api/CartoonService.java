/*
 * Declares the server's endpoints for Retrofit. Each returns an RxJava Single that emits one
 * decoded list or an error.
 */
package com.app.goanime.pkwrm.ywsaye.api;

import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.app.goanime.pkwrm.ywsaye.model.EpisodeDate;
import com.app.goanime.pkwrm.ywsaye.model.Movie;
import com.app.goanime.pkwrm.ywsaye.model.Playlist;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CartoonService {

    @GET("cartoons")
    Single<List<Cartoon>> getCartoons(@Query("page") int page);

    @GET("cartoons/search")
    Single<List<Cartoon>> search(@Query("query") String query);

    /**
     * Same path as getCartoons, plus a limit query. For example, page 2 with limit 20 requests
     * cartoons?page=2&limit=20.
     */
    @GET("cartoons")
    Single<List<Cartoon>> getCartoonsPaged(@Query("page") int page, @Query("limit") int limit);

    @GET("schedule")
    Single<List<EpisodeDate>> getEpisodeDates();

    @GET("cartoons/{id}/playlists")
    Single<List<Playlist>> getPlaylists(@Path("id") int cartoonId);

    /**
     * The path id is the playlist's id; as EpisodesActivity uses it, page numbers start at 1.
     */
    @GET("playlists/{id}/episodes")
    Single<List<Episode>> getEpisodes(@Path("id") int playlistId, @Query("page") int page);

    @GET("episodes/latest")
    Single<List<Episode>> getLatestEpisodes();

    @GET("movies")
    Single<List<Movie>> getMovies(@Query("page") int page);

    @GET("movies/favorites")
    Single<List<Movie>> getFavoriteMovies();
}
