/*
 * Serializable, read-only movie record filled by reflection, with no constructor or setters.
 * Unlike Cartoon, it carries a video field of its own.
 */
package com.app.goanime.pkwrm.ywsaye.model;

import java.io.Serializable;

public class Movie implements Serializable {
    private int id;
    private String name;
    private String thumb;
    private String story;
    private String video;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStory() {
        return story;
    }

    public String getVideo() {
        return video;
    }
}
