/*
 * Feeds an AdapterView with one photo-gallery card per PhotosModel. getView reuses the binding
 * stored on a recycled view, binds the model, loads the thumbnail through one shared ImageLoader,
 * and sets a tap that opens PhotosDetailActivity with the gallery id and title. The list is kept
 * by reference, so the caller's later changes show after notifyDataSetChanged.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.newdiamondworld.Activity.PhotosDetailActivity;
import com.app.newdiamondworld.CacheHelper.ImageLoader;
import com.app.newdiamondworld.Model.Photos.PhotosModel;
import com.app.newdiamondworld.databinding.SingleListItemPhotosBinding;

import java.util.List;

/**
 * Grid of photo galleries, one single_list_item_photos card each.
 */
public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<PhotosModel> list;
    /**
     * One loader serves all cards instead of one per getView call.
     */
    private final ImageLoader imageLoader;

    public ImageAdapter(Context context, List<PhotosModel> list) {
        this.context = context;
        this.list = list;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleListItemPhotosBinding binding;
        if (convertView == null) {
            binding = SingleListItemPhotosBinding.inflate(LayoutInflater.from(context), parent, false);
            // Keeps the binding on its root so a reused view finds it.
            binding.getRoot().setTag(binding);
        } else {
            // Only views made here carry the binding as their tag; this holds because this method
            // returns only its own roots.
            binding = (SingleListItemPhotosBinding) convertView.getTag();
        }
        // Declared final so the click listener below keeps this row's model.
        final PhotosModel photosModel = list.get(position);
        binding.setPhotosModel(photosModel);
        // Applies the bind now rather than on the next frame, so a reused card does not briefly
        // show the previous item's text.
        binding.executePendingBindings();
        // The binding hands the URL to ImageView.setImageURI, which does not fetch web images.
        imageLoader.DisplayImage(photosModel.getImg_url(), binding.imageIv);
        // A tap opens the gallery's images.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotosDetailActivity.class);
                intent.putExtra("galleryId", photosModel.getId_gallery());
                intent.putExtra("title", photosModel.getTitle());
                context.startActivity(intent);
            }
        });
        return binding.getRoot();
    }
}
