package com.app.newdiamondworld.BindingAdapter;

import android.widget.ImageView;

import com.app.newdiamondworld.CacheHelper.ImageLoader;

/**
 * Binding adapters called by the generated bindings.
 */
public class AllBindingAdapters {

    /**
     * Loads a news image from its URL, as ImageLoader does.
     */
    @android.databinding.BindingAdapter("imageUrl")
    public static void setFavImage(ImageView imageView, String url) {
        // A new loader per call is cheap because Picasso.with hands back one shared instance and
        // cache. A null or empty url shows no_img.
        new ImageLoader(imageView.getContext()).DisplayImage(url, imageView);
    }
}
