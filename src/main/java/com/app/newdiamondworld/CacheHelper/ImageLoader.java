package com.app.newdiamondworld.CacheHelper;

import android.content.Context;
import android.widget.ImageView;

import com.app.newdiamondworld.R;
import com.squareup.picasso.Picasso;

/**
 * Loads web images into views through Picasso, which keeps its own memory and disk cache.
 */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Shows loading_gif while the image loads and no_img when it fails or there is no URL.
     */
    public void DisplayImage(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            // Cancels any pending load into this view first. Otherwise a recycled view's earlier
            // request could finish later and replace no_img.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.no_img);
            return;
        }
        // The error image also covers a URL Picasso cannot load.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.loading_gif)
                .error(R.drawable.no_img)
                .into(imageView);
    }
}
