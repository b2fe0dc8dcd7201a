/*
 * Resolves the launcher activity through the package manager and runs it through setup. It then
 * waits for the main list to get rows before reading texts and drawing the decor view into a
 * bitmap. The assertion comes last, so the image is written even when the screen shows no text.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start, as Android does it: the manifest's application, then the activity that its
 * launcher intent names. Prints what the first screen shows and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> {
            RecyclerView grid = screen.findViewById(R.id.recyclerView);
            // A screen without this list passes at once, so a launcher activity that lacks the
            // list does not time out.
            return grid == null || grid.getChildCount() > 0;
        });
        Thread.sleep(500);
        // The half second of real time lets background answers arrive, and this one extra idle
        // pass runs what they posted to the main thread.
        waitFor(() -> true);
        List<String> shown = texts(screen);
        System.out.println("First screen of " + app.getString(R.string.app_name) + ": " + activity.getClass().getSimpleName());
        System.out.println(String.join("\n", shown));
        // At the configured w411dp-h891dp-xxhdpi, with three pixels per dp, the bitmap is about
        // 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if no target directory exists there,
        // opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertFalse(shown.isEmpty());
    }
}
