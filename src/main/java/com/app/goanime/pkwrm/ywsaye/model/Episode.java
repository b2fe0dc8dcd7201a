/*
 * Serializable episode record, filled by reflection with no constructor, that links its cartoon
 * and playlist objects. video is the only field with a setter, so it alone can change after the
 * record is loaded.
 */
package com.app.goanime.pkwrm.ywsaye.model;

import java.io.Serializable;

public class Episode implements Serializable {
    private int id;
    private String title;
    private String thumb;
    private String video;
    private Cartoon cartoon;
    private Playlist playlist;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Cartoon getCartoon() {
        return cartoon;
    }

    public Playlist getPlaylist() {
        return playlist;
    }
}
