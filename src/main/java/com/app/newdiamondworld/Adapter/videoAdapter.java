/*
 * Feeds an AdapterView with one video card per VideoModel. getView reuses the binding stored on a
 * recycled view, binds the model, loads the thumbnail through a shared ImageLoader, and sets a tap
 * that opens VideosDetailActivity with the video's YouTube id as "videoId". The list is kept by
 * reference, so the caller's changes show after notifyDataSetChanged.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.newdiamondworld.Activity.VideosDetailActivity;
import com.app.newdiamondworld.CacheHelper.ImageLoader;
import com.app.newdiamondworld.Model.Videos.VideoModel;
import com.app.newdiamondworld.databinding.SingleListItemVideosBinding;

import java.util.List;

/**
 * Grid of videos, one single_list_item_videos card each.
 */
public class videoAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoModel> list;
    /**
     * One loader serves all cards instead of one per getView call.
     */
    private final ImageLoader imageLoader;

    public videoAdapter(Context context, List<VideoModel> list) {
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
        SingleListItemVideosBinding binding;
        if (convertView == null) {
            binding = SingleListItemVideosBinding.inflate(LayoutInflater.from(context), parent, false);
            // Keeps the binding on its root so a reused view finds it.
            binding.getRoot().setTag(binding);
        } else {
            // Only views made here carry the binding as their tag; this holds because this method
            // returns only its own roots.
            binding = (SingleListItemVideosBinding) convertView.getTag();
        }
        final VideoModel videoModel = list.get(position);
        binding.setVideoPojo(videoModel);
        // Applies the bind now rather than on the next frame, so a reused card does not briefly
        // show the previous video's text.
        binding.executePendingBindings();
        // The binding hands the URL to ImageView.setImageURI, which does not fetch web images.
        imageLoader.DisplayImage(videoModel.getImg_url(), binding.videoImage);
        // A tap opens the video's details.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideosDetailActivity.class);
                // VideosDetailActivity uses this id both to load the details and to build its
                // watch link.
                intent.putExtra("videoId", videoModel.getId_youtube_video());
                context.startActivity(intent);
            }
        });
        return binding.getRoot();
    }
}
