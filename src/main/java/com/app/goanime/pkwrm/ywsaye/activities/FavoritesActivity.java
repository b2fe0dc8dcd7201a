/*
 * Shows the favorites stored in the local database as a list.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.adapters.FavoriteAdapter;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;

/**
 * The favorites stored on this device; a tap plays one in the in-app player.
 */
public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The favorites are read only here, so ones added later appear only after the activity is
        // created again.
        recyclerView.setAdapter(new FavoriteAdapter(this, new DatabaseHelper(this).getFavorites()));
    }
}
