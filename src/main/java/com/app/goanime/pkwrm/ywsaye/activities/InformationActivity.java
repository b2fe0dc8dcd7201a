/*
 * Fills the shared information layout with a cartoon passed as an intent extra: its picture, title
 * and story.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.PlayListAdapter;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.app.goanime.pkwrm.ywsaye.utils.ImageLoader;

import java.util.Collections;

/**
 * A cartoon's picture, title and story, with one row that opens its playlists.
 */
public class InformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        Cartoon cartoon = (Cartoon) getIntent().getSerializableExtra("cartoon");
        setTitle(cartoon.getTitle());
        ImageLoader.loadImage(findViewById(R.id.image), cartoon.getThumb());
        ((TextView) findViewById(R.id.title)).setText(cartoon.getTitle());
        ((TextView) findViewById(R.id.story)).setText(cartoon.getStory());
        // The layout is shared with the movie screen, which uses the watch button; this screen has
        // no use for it, so it is hidden.
        findViewById(R.id.watch).setVisibility(View.GONE);
        RecyclerView playlists = findViewById(R.id.recyclerView);
        // The playlist adapter gets a one-item list holding the cartoon itself, so the screen
        // shows a single row.
        playlists.setAdapter(new PlayListAdapter(this, Collections.singletonList(cartoon)));
    }
}
