/*
 * Immutable downloads row built by DatabaseHelper.getDownloads. Its id is the table's
 * autoincrement key, which removeDownload takes to delete the row.
 */
package com.app.goanime.pkwrm.ywsaye.model;

public class Download {
    private final int id;
    private final String title;
    private final String path;

    public Download(int id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
