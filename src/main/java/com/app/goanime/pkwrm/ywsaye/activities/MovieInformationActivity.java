/*
 * Shows a movie passed as an intent extra in the shared information layout, with its picture, name
 * and story.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.goanime.core.app.AppUtils;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.Movie;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

/**
 * A movie's picture, name and story, and the watch button that offers watching or downloading.
 */
public class MovieInformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        Movie movie = (Movie) getIntent().getSerializableExtra("movie");
        setTitle(movie.getName());
        ImageLoader.loadImage(findViewById(R.id.image), movie.getThumb());
        ((TextView) findViewById(R.id.title)).setText(movie.getName());
        ((TextView) findViewById(R.id.story)).setText(movie.getStory());
        // Unlike on the cartoon screen, the watch button stays visible here; it passes the movie's
        // video and the movie itself to AppUtils.
        findViewById(R.id.watch).setOnClickListener(view -> AppUtils.showMovieOptions(this, movie.getVideo(), movie));
    }
}
