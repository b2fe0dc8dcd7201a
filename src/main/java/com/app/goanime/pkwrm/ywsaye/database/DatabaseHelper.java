/*
 * Keeps three SQLite tables. seen_episodes holds one row per watched episode id, while downloads
 * and favorites each have an autoincrement id that gives insertion order. Each query or write
 * opens the database through SQLiteOpenHelper, which runs onCreate when the file does not exist
 * yet. Every query closes its cursor with try-with-resources. Lists come back in id order, and
 * reads map columns by position to the model constructors.
 */
package com.app.goanime.pkwrm.ywsaye.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.goanime.pkwrm.ywsaye.model.Download;
import com.app.goanime.pkwrm.ywsaye.model.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of seen episodes, downloaded files and favorites.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cartoons.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With episode_id as the primary key, a second mark of the same episode is a conflict,
        // which markEpisodeSeen then ignores.
        db.execSQL("CREATE TABLE seen_episodes (episode_id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, path TEXT)");
        db.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, img_url TEXT,"
                + " video_url TEXT, playlist_title TEXT, cartoon_title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isEpisodeSeen(int episodeId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM seen_episodes WHERE episode_id = ?", new String[]{String.valueOf(episodeId)})) {
            // moveToFirst is true exactly when some row matched, so an id that was never marked
            // answers false.
            return cursor.moveToFirst();
        }
    }

    public void markEpisodeSeen(int episodeId) {
        ContentValues values = new ContentValues();
        values.put("episode_id", episodeId);
        // CONFLICT_IGNORE turns a repeat mark into a no-op instead of an error: marking 3 twice
        // still leaves one row.
        getWritableDatabase().insertWithOnConflict("seen_episodes", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void addDownload(String title, String path) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("path", path);
        getWritableDatabase().insert("downloads", null, values);
    }

    public void removeDownload(int id) {
        // An id with no row deletes nothing and raises no error.
        getWritableDatabase().delete("downloads", "id = ?", new String[]{String.valueOf(id)});
    }

    public List<Download> getDownloads() {
        List<Download> downloads = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, title, path FROM downloads ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Column positions 0, 1 and 2 follow the SELECT list, so changing its order
                // changes what lands in id, title and path.
                downloads.add(new Download(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return downloads;
    }

    public List<Favorite> getFavorites() {
        List<Favorite> favorites = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT title, img_url, video_url, playlist_title,"
                + " cartoon_title FROM favorites ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                favorites.add(new Favorite(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        return favorites;
    }
}
