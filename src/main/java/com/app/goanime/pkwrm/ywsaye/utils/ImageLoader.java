package com.app.goanime.pkwrm.ywsaye.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader {

    private static Picasso picasso;

    public static void loadImage(ImageView view, String url) {
        if (picasso == null) picasso = new Picasso.Builder(view.getContext().getApplicationContext()).build();
        // Picasso refuses an empty path; null clears the view instead.
        picasso.load(TextUtils.isEmpty(url) ? null : url).into(view);
    }
}
