package com.app.goanime.pkwrm.ywsaye.model;

/**
 * One schedule row: day runs from 1 (Sunday) to 7 (Saturday).
 */
public class EpisodeDate {
    private int day;
    private String title;
    private String time;

    public int getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
