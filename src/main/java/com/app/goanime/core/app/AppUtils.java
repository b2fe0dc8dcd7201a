/*
 * Static helpers used by the activities. They check connectivity, send a video address to an
 * external player app through a custom intent action, show the watch-or-download dialogs for
 * episodes and movies, queue downloads with DownloadManager and record them in the database, share
 * the app, and apply a saved night-mode choice. Each download is saved in the public Downloads
 * folder under a random UUID name ending in .mp4, and DownloadAdapter later resolves that name to
 * play or delete the file. Two mutable static fields are shared with other code: a page size and
 * an Admob object.
 */
package com.app.goanime.core.app;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.app.goanime.core.R;
import com.app.goanime.pkwrm.ywsaye.activities.EpisodesActivity;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.app.goanime.core.model.Admob;
import com.app.goanime.pkwrm.ywsaye.model.Episode;
import com.app.goanime.pkwrm.ywsaye.model.Movie;

import java.util.UUID;

public class AppUtils {

    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean openInExternalPlayer(Activity activity, String url, DialogInterface dialog) {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // setAction replaces the ACTION_VIEW given to the constructor, so only apps that declare
        // this custom action receive the intent, with the video address in the "url" extra.
        intent.setAction("goplayer.launch.me");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);

        try {
            // On a successful launch the passed dialog is dismissed, if there is one, and true
            // tells the caller that playback was handed off.
            activity.startActivityForResult(intent, 1);
            if (dialog != null) dialog.dismiss();
            return true;
        } catch (ActivityNotFoundException e) {

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
            builder.setMessage("لمشاهدة الحلقة يجب تثبيت تطبيق Go Player");
            builder.setCancelable(true);
            builder.setPositiveButton("تحميل", (dialogInterface, which) -> goToPlayerStore(activity));
            builder.setNegativeButton("لاحقا", (dialogInterface, which) -> dialogInterface.dismiss());
            AlertDialog installPlayerDialog = builder.create();
            installPlayerDialog.show();

        }
        return false;
    }

    /**
     * The store app's link is tried first; if nothing handles it, the same listing is opened in a
     * browser through its web address.
     */
    private static void goToPlayerStore(Context context) {

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.gogopro.player.goplayerpro")));
        } catch (ActivityNotFoundException exception) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.gogopro.player.goplayerpro")));
        }
    }

    /**
     * Item 0 plays the episode and, once the player has started, records it as seen once. Item 1
     * downloads it, or only asks for permission when write access is missing, so the user must
     * pick download again after granting.
     */
    public static void showEpisodeOptions(Activity activity, String url, Episode episode, String PName, String category) {
        String[] options = new String[]{"مشاهدة الحلقة", "تحميل الحلقة"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(options, (dialog, which) -> {
            if (which == 0) {
                if (!openInExternalPlayer(activity, url, null)) return;
                DatabaseHelper db = new DatabaseHelper(activity);
                // Checking first means a repeat play neither writes the same id again nor calls
                // onEpisodeWatched a second time.
                if (!(db.isEpisodeSeen(episode.getId()))) {
                    db.markEpisodeSeen(episode.getId());
                    // if the current activity is EpisodesActivity
                    if (activity instanceof EpisodesActivity) {
                        EpisodesActivity episodesAct = (EpisodesActivity) activity;
                        episodesAct.onEpisodeWatched();
                    }
                }
            } else if (which == 1) {
                // Only the write permission is checked, but both write and read are requested,
                // under request code 1.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(
                            activity,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 1);
                else
                    downloadEpisode(activity, url, episode, PName, category);
            }
        });
        builder.show();
    }

    public static void showMovieOptions(Activity activity, String url, Movie movie) {
        String[] options = new String[]{"مشاهدة الفيلم", "تحميل الفيلم"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(options, (dialog, which) -> {
            if (which == 0) {
                // Here the dialog is passed in so that it is dismissed on a successful launch, and
                // nothing is recorded as seen.
                openInExternalPlayer(activity, url, dialog);
            } else if (which == 1) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(
                            activity,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 1);
                else
                    downloadMovie(activity, url, movie);
            }
        });
        builder.show();
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = "حمل التطبيق من هنا\n\nwww.site.example";
        String shareSubject = context.getString(R.string.app_name);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser makes the user pick the sharing app each time, under the given title.
        context.startActivity(Intent.createChooser(intent, "مشاركة من خلال"));
    }

    /**
     * Public, static and mutable, so any caller can change the page size for every reader; it
     * starts at 30.
     */
    public static int itemsPerRun = 30;

    private static void downloadEpisode(Activity activity, String url, Episode episode, String title, String category) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // A fresh UUID for each request gives repeat downloads of the same item distinct files,
        // each named with 36 characters plus ".mp4".
        String fileName = UUID.randomUUID().toString();
        // Wi-Fi and mobile data are both allowed, including roaming and metered networks, and the
        // system notification stays visible after the download completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true)
                .setAllowedOverMetered(true)
                .setTitle(episode.getTitle())
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".mp4")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The record is written right after the download is queued, not after it finishes, so the
        // downloads list can show an entry whose file is still incomplete.
        Toast.makeText(activity, "يتم تحميل الحلقة الان...", Toast.LENGTH_SHORT).show();
        DatabaseHelper databaseHelper = new DatabaseHelper(activity);
        // The label joins three parts with " - ": category "A", title "B" and episode title "C"
        // give "A - B - C". The title parameter receives the PName passed to showEpisodeOptions.
        databaseHelper.addDownload(category + " - " + title + " - " + episode.getTitle(), fileName + ".mp4");
    }

    private static void downloadMovie(Activity activity, String url, Movie movie) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        String fileName = UUID.randomUUID().toString();
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true)
                .setAllowedOverMetered(true)
                .setTitle(movie.getName())
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".mp4")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(activity, "يتم تحميل الفيلم الان...", Toast.LENGTH_SHORT).show();
        DatabaseHelper databaseHelper = new DatabaseHelper(activity);
        // A movie is recorded under its name alone, paired with the same UUID-based file name used
        // on disk.
        databaseHelper.addDownload(movie.getName(), fileName + ".mp4");
    }

    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    public static Admob admob;

    public static void applyNightMode(AppCompatActivity activity) {
        SharedPreferences sharedPref = activity.getSharedPreferences(activity.getString(R.string.shared_pref), Context.MODE_PRIVATE);
        // An unset preference reads as the empty string, which matches neither case, so the
        // current default night mode is left unchanged.
        String savedPref = sharedPref.getString("nightMode", "");
        switch (savedPref) {
            case "active":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "disabled":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }
    }
}
