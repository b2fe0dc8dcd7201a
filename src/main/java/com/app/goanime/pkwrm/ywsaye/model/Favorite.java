/*
 * Immutable favorites row built by DatabaseHelper.getFavorites. The constructor's parameter order
 * matches that query's column order: title, img_url, video_url, playlist_title, cartoon_title.
 * Since all five are strings, reordering either side would swap values without any type error.
 */
package com.app.goanime.pkwrm.ywsaye.model;

public class Favorite {
    private final String title;
    private final String imgUrl;
    private final String videoUrl;
    private final String playlistTitle;
    private final String cartoonTitle;

    public Favorite(String title, String imgUrl, String videoUrl, String playlistTitle, String cartoonTitle) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
        this.playlistTitle = playlistTitle;
        this.cartoonTitle = cartoonTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    public String getCartoonTitle() {
        return cartoonTitle;
    }
}
