/*
 * Serializable id and title pair filled by reflection; PlaylistItemBindingImpl shows its title.
 */
package com.app.goanime.pkwrm.ywsaye.model;

import java.io.Serializable;

public class Playlist implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
