/*
 * Lists saved downloads. Tapping a row hands the file in the public Downloads folder to the
 * external player through AppUtils, and tapping the thumbnail asks for confirmation before
 * deleting. A delete removes the database record by id, then the file on disk, then the list
 * entry, and redraws the whole list. Download.getPath holds a file name relative to the public
 * Downloads directory, the same name AppUtils stores when it queues a download.
 */
package com.app.goanime.core.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.R;
import com.app.goanime.core.app.AppUtils;
import com.app.goanime.pkwrm.ywsaye.bindings.DownloadItemBinding;
import com.app.goanime.pkwrm.ywsaye.database.DatabaseHelper;
import com.app.goanime.pkwrm.ywsaye.model.Download;

import java.io.File;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<Download> downloads;
    /**
     * One helper per adapter, created in the constructor and used here only to remove records.
     */
    private DatabaseHelper database;

    public DownloadAdapter(Activity activity, List<Download> downloads) {
        this.activity = activity;
        this.downloads = downloads;
        this.database = new DatabaseHelper(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        DownloadItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_recyclerdownload_item, parent, false);
        return new DownloadViewHolder(itemBinding.getRoot());
    }

    private void onDeleteClick(Download download, int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("هل تريد حذف هذا التنزيل؟");
        builder.setCancelable(true);
        // Only the positive button deletes; it uses the position captured when the row was last
        // bound.
        builder.setPositiveButton("نعم", (dialog, which) -> deleteDownload(download, position, dialog, which));
        builder.setNegativeButton("لا", (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteDownload(Download download, int position, DialogInterface dialog, int which) {
        database.removeDownload(download.getId());
        // The stored name is resolved against the public Downloads directory, the folder the
        // download request wrote into. If the file is already gone, delete returns false and the
        // steps below still run.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), download.getPath());
        file.delete();
        downloads.remove(position);
        // Rebinding every row refreshes each row's captured position after the removal shifts the
        // later items up by one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder itemHolder = (DownloadViewHolder) holder;
        Download download = downloads.get(position);
        itemHolder.binding.setDownload(download);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a stored name "abc.mp4", this is the Downloads directory path, then a
                // separator, then "abc.mp4".
                String videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + download.getPath();
                AppUtils.openInExternalPlayer(activity, videoPath, null);
            }
        });
        itemHolder.binding.thumbnail.setOnClickListener(view -> onDeleteClick(download, position, view));
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        DownloadItemBinding binding;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
