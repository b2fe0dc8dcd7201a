/*
 * Shows the downloads kept in the local database as a list under the activity's own toolbar. The
 * data-bound layout gives direct fields for the toolbar and the list.
 */
package com.app.goanime.pkwrm.ywsaye.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.goanime.core.adapters.DownloadAdapter;
import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.bindings.DownloadsBinding;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;

/**
 * The downloaded files: a tap plays one in the external player, the trash icon deletes it.
 */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads);
        // The toolbar sits in an included layout and is reached through toolbarLayout.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // The list is read once, when the screen is created.
        binding.downloadsRecyclerView.setAdapter(new DownloadAdapter(this, new DatabaseHelper(this).getDownloads()));
    }
}
