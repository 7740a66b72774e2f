/*
 * Loads one video by its id and shows its details along with its like, dislike and comment counts.
 * onCreate reads videoId, wires the toolbar, play, vote and comment handlers, and then calls
 * fetchVideoDetails. The counts change later from two places: likeDislike writes the counts the
 * server returns after a vote, and onActivityResult writes the comment count CommentsActivity
 * sends back. videoId is the one key used by every request and intent here.
 */
package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.newdiamondworld.CacheHelper.ImageLoader;
import com.app.newdiamondworld.Model.Videos.VideoModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityVideosDetailBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one video loaded by its "videoId" extra: thumbnail, title, duration, description and
 * counts. Play opens the video's watch page outside the app; the counts like, dislike and open
 * the comments.
 */
public class VideosDetailActivity extends AppCompatActivity {

    /**
     * CommentsActivity answers a "videos" list with result code 2.
     */
    private static final int REQUEST_COMMENTS = 2;

    private ActivityVideosDetailBinding binding;
    private RestService restService;
    private Gson gson;
    /**
     * Read once in onCreate; it is both the key sent to the server and the id in the YouTube watch
     * link.
     */
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos_detail);
        gson = new Gson();
        restService = RetrofitApiClient.getClient().create(RestService.class);
        videoId = getIntent().getStringExtra("videoId");

        // The toolbar title is fixed; the video's own title goes into videoTitle once loaded.
        binding.toolbar.title.setText("Videos");
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Play needs only the id from the intent, so it works even when loading the details
        // failed.
        binding.playBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watch link opens in whatever app handles it, outside this activity.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
                startActivity(browserIntent);
            }
        });

        // "1" marks a like and "0" a dislike, as in SlidingImageAdapter.
        binding.videoLikesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeDislike("1");
            }
        });
        binding.videoDislikesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeDislike("0");
            }
        });

        binding.videoCommentsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommentsActivity gets the kind and id it should list; on return,
                // onActivityResult picks up the new count.
                Intent intent = new Intent(VideosDetailActivity.this, CommentsActivity.class);
                intent.putExtra("from", "videos");
                intent.putExtra("id", videoId);
                startActivityForResult(intent, REQUEST_COMMENTS);
            }
        });

        fetchVideoDetails(videoId);
    }

    private void fetchVideoDetails(String video_id) {
        // Both callbacks hide the bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getVideoDetails(video_id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                JsonObject result = response.body();
                // A non-200 code, a null body or a missing key all become an empty array, so every
                // bad answer ends in the not-found branch below.
                JsonArray details = response.code() == 200 && result != null && result.has("Video details")
                        ? result.get("Video details").getAsJsonArray() : new JsonArray();
                if (details.size() > 0) {
                    JsonObject row = details.get(0).getAsJsonObject();
                    // The model supplies the image, title, duration and description; the three
                    // counts are read straight from the raw row as strings.
                    VideoModel video = gson.fromJson(row, VideoModel.class);
                    new ImageLoader(VideosDetailActivity.this).DisplayImage(video.getImg_url(), binding.videoImage);
                    binding.videoTitle.setText(video.getTitle());
                    binding.durationTv.setText(video.getDuration());
                    binding.descriptionTv.setText(video.getDescription());
                    binding.videoLikesTv.setText(row.get("likes_count").getAsString());
                    binding.videoDislikesTv.setText(row.get("dislikes_count").getAsString());
                    binding.videoCommentsTv.setText(row.get("comment_count").getAsString());
                    // The content is shown and the not-found text hidden only after every view has
                    // been filled.
                    binding.videoContent.setVisibility(View.VISIBLE);
                    binding.notFoundTv.setVisibility(View.GONE);
                } else {
                    binding.notFoundTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // A failed request shows both the not-found text and a toast; nothing retries it.
                binding.notFoundTv.setVisibility(View.VISIBLE);
                Toast.makeText(VideosDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                Log.e("VideosDetail", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * The answer holds both counts after the vote; they replace the shown counts.
     */
    private void likeDislike(String like_status) {
        // No progress bar or lock is used, so each tap sends its own request, and the last answer
        // to arrive sets the counts.
        Call<JsonObject> call = restService.likeDislikeVideo(videoId, like_status);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                JsonArray status = response.code() == 200 && result != null && result.has("Like status")
                        ? result.get("Like status").getAsJsonArray() : new JsonArray();
                // Success needs a first element whose isSuccess is exactly "Yes"; any other answer
                // leaves the counts as they were and shows a toast.
                if (status.size() > 0 && "Yes".equals(status.get(0).getAsJsonObject().get("isSuccess").getAsString())) {
                    JsonObject counts = status.get(0).getAsJsonObject();
                    binding.videoLikesTv.setText(counts.get("likes_count").getAsString());
                    binding.videoDislikesTv.setText(counts.get("dislikes_count").getAsString());
                } else {
                    Toast.makeText(VideosDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(VideosDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // COUNT comes back only when the list had comments; it is a String.
        if (requestCode == REQUEST_COMMENTS && resultCode == 2 && data != null && data.getStringExtra("COUNT") != null) {
            // The returned string replaces the shown count as given, without parsing.
            binding.videoCommentsTv.setText(data.getStringExtra("COUNT"));
        }
    }
}
