/*
 * Loads one gallery's images with a single request and hands the list, the title and this activity
 * as listener to SlidingImageAdapter on a ViewPager. Votes and comment taps come back from the
 * pages through clickListner. A vote is posted to the server and the returned counts are copied
 * into the list entry; a comment tap remembers the image id and opens CommentsActivity for a
 * result. lists and adapter exist only after fetchImages succeeds, and later steps change that
 * same list in place before asking the adapter to redraw.
 */
package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.newdiamondworld.Adapter.SlidingImageAdapter;
import com.app.newdiamondworld.Model.Photos.PhotoDetailModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityPhotosDetailBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through the images of one gallery, opened with the "galleryId" and "title" extras. Each
 * page can like or dislike its image and open its comments.
 */
public class PhotosDetailActivity extends AppCompatActivity implements SlidingImageAdapter.clickListner {

    /**
     * CommentsActivity answers a "photos" list with result code 0.
     */
    private static final int REQUEST_COMMENTS = 0;

    private ActivityPhotosDetailBinding binding;
    private RestService restService;
    private Gson gson;
    /**
     * Set by the first successful load; vote and comment results change these same entries, and
     * the adapter shows them after notifyDataSetChanged.
     */
    private List<PhotoDetailModel> lists;
    private SlidingImageAdapter adapter;
    /**
     * title is shown in the toolbar and also passed to the adapter.
     */
    private String galleryId, title;
    /**
     * The image whose comments are open, so the returned count goes to that image.
     */
    private String commentsImageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photos_detail);
        gson = new Gson();
        restService = RetrofitApiClient.getClient().create(RestService.class);

        galleryId = getIntent().getStringExtra("galleryId");
        title = getIntent().getStringExtra("title");

        binding.toolbar.title.setText(title);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fetchImages(galleryId);
    }

    private void fetchImages(String gallery_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getImages_For_Gallery(gallery_id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                JsonObject result = response.body();
                // The not-found text shows for a non-200 code, a null body, a missing Images key
                // or an empty list, and lists and adapter stay null in those cases.
                if (response.code() == 200 && result != null && result.has("Images")
                        && result.get("Images").getAsJsonArray().size() > 0) {
                    binding.notFoundTv.setVisibility(View.GONE);
                    // The anonymous TypeToken subclass keeps the generic List<PhotoDetailModel>
                    // type, which a plain List.class would lose to erasure.
                    Type type = new TypeToken<List<PhotoDetailModel>>() {
                    }.getType();
                    lists = gson.fromJson(result.get("Images").getAsJsonArray(), type);
                    // The activity is passed twice: once as the Context and once as the
                    // clickListner that receives votes and comment taps.
                    adapter = new SlidingImageAdapter(PhotosDetailActivity.this, lists, title, PhotosDetailActivity.this);
                    binding.viewPager.setAdapter(adapter);
                } else {
                    binding.notFoundTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.VISIBLE);
                Toast.makeText(PhotosDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                Log.e("PhotosDetail", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * The answer holds both counts after the vote; they replace the image's counts.
     */
    @Override
    public void clickLikeDislike(String image_id, String like, final int position) {
        Call<JsonObject> call = restService.likeDislikeImage(image_id, like);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                // A non-200 code, a null body or a missing key all become an empty array, so each
                // of them ends in the error toast below.
                JsonArray status = response.code() == 200 && result != null && result.has("Like status")
                        ? result.get("Like status").getAsJsonArray() : new JsonArray();
                if (status.size() > 0 && "Yes".equals(status.get(0).getAsJsonObject().get("isSuccess").getAsString())) {
                    JsonObject counts = status.get(0).getAsJsonObject();
                    // position is the page index the adapter passed in, so it indexes the same
                    // list the adapter shows; the counts are kept as the strings the server sends.
                    lists.get(position).setLikes_count(counts.get("likes_count").getAsString());
                    lists.get(position).setDislikes_count(counts.get("dislikes_count").getAsString());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(PhotosDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(PhotosDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void clickComments(String image_id, String url) {
        // Each tap overwrites this, so only the image opened last receives the returned count.
        commentsImageId = image_id;
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("from", "photos");
        intent.putExtra("id", image_id);
        startActivityForResult(intent, REQUEST_COMMENTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // COUNT comes back only when the list had comments; it is a String.
        if (requestCode == REQUEST_COMMENTS && resultCode == 0 && data != null && data.getStringExtra("COUNT") != null) {
            // Every entry with the matching id gets the count; for example, COUNT "4" for image
            // "17" sets comment_count to "4" on that image's entry.
            for (PhotoDetailModel photo : lists) {
                if (photo.getId_image().equals(commentsImageId)) {
                    photo.setComment_count(data.getStringExtra("COUNT"));
                }
            }
            // Redraws the pages so the new count shows.
            adapter.notifyDataSetChanged();
        }
    }
}
