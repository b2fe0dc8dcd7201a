/*
 * Read-only cartoon record with no constructor or setters, filled by reflection as Gson does in
 * BindingTest. Being Serializable lets it travel in intent extras.
 */
package com.app.goanime.pkwrm.ywsaye.model;

import java.io.Serializable;

public class Cartoon implements Serializable {
    private int id;
    private String title;
    private String thumb;
    private String story;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStory() {
        return story;
    }
}
