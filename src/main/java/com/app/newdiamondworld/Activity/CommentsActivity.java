/*
 * Lists the comments for a video, news item or photo and can hand the comment count back to the
 * caller. The launching Intent's "from" extra picks the endpoint and whether the add button shows,
 * and "id" names the item. Both are kept in fields because the add-comment dialog and the
 * fetchComments reload reuse them. Each fetch runs asynchronously through Retrofit, parses the
 * returned JSON array into Comment objects, reverses it and hands it to the adapter. Leaving by
 * toolbar back or system back goes through goToPreviousActivity, which reports the size of the
 * last loaded list.
 */
package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.newdiamondworld.Adapter.Comments.CommentsAdapter;
import com.app.newdiamondworld.Dialog.AddCommentDialog;
import com.app.newdiamondworld.Model.Comments.Comment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityCommentsBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * fetchComments is the FetchMoreComments callback; it repeats the initial load for the same
 * section and id.
 */
public class CommentsActivity extends AppCompatActivity implements AddCommentDialog.FetchMoreComments {
    /**
     * ButterKnife.bind runs after the data-bound content view is set, so these fields point into
     * the same view tree that the binding uses.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;

    private RestService restService;
    private Gson gson;
    /**
     * Holds the last non-empty list parsed from the server. It stays null until a fetch returns at
     * least one comment, and a later empty result does not clear it. Its size is what
     * goToPreviousActivity reports.
     */
    private List<Comment> lists;
    private CommentsAdapter adapter;
    ActivityCommentsBinding binding;
    private String from;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments);
        ButterKnife.bind(this);
        // One RestService proxy and one Gson instance per activity, reused by every fetch.
        restService = RetrofitApiClient.getClient().create(RestService.class);
        gson = new Gson();
        title.setText("Comments");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvComments.setLayoutManager(layoutManager);
        adapter = new CommentsAdapter();
        binding.rvComments.setAdapter(adapter);

        Intent data = getIntent();
        from = data.getStringExtra("from");
        id = data.getStringExtra("id");

        // "videos" and "photos" show the add button and "news" hides it. Any other value leaves
        // the button as laid out and loads nothing.
        switch (from) {
            case "videos":
                binding.fab.setVisibility(View.VISIBLE);
                fetchVideoComments(id);
                break;
            case "news":
                binding.fab.setVisibility(View.GONE);
                fetchNewsComments(id);
                break;
            case "photos":
                binding.fab.setVisibility(View.VISIBLE);
                fetchPhotoComments(id);
                break;
            default:
                break;
        }

        // This listener replaces the one ButterKnife attached to the same view through @OnClick,
        // so a tap on the add button opens the dialog. The dialog receives the same "from" and
        // "id" as this screen through its arguments.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCommentDialog dialog = new AddCommentDialog();
                Bundle data = new Bundle();
                data.putString("from", from);
                data.putString("id", id);
                dialog.setArguments(data);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Only an HTTP 200 with a body whose "Comment" array is non-empty fills the list. Every other
     * outcome, including a network failure, hides the spinner and shows the not-found text.
     */
    private void fetchPhotoComments(String photo_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getImageComment(photo_id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray photo_comments = result.get("Comment").getAsJsonArray();
                        if (photo_comments.size() > 0) {
                            binding.dataNotFoundTv.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                            // The anonymous TypeToken subclass keeps the full List<Comment> type,
                            // so Gson builds Comment elements instead of generic maps.
                            Type type = new TypeToken<List<Comment>>() {
                            }.getType();
                            lists = gson.fromJson(photo_comments, type);
                            // Reversed in place before display, so an array the server returned as
                            // [a, b, c] appears as c, b, a.
                            Collections.reverse(lists);
                            adapter.setData(lists);
                        } else {
                            binding.dataNotFoundTv.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.dataNotFoundTv.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    binding.dataNotFoundTv.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.dataNotFoundTv.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Follows the same flow as the photo load but reads the "News comment" array. Here a missing
     * body, a non-200 status or a failure hides both the spinner and the not-found text, leaving
     * whatever the adapter already showed.
     */
    private void fetchNewsComments(String news_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getNewsComment(news_id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_comments = result.get("News comment").getAsJsonArray();
                        if (news_comments.size() > 0) {
                            binding.dataNotFoundTv.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                            Type type = new TypeToken<List<Comment>>() {
                            }.getType();
                            lists = gson.fromJson(news_comments, type);
                            Collections.reverse(lists);
                            adapter.setData(lists);
                        } else {
                            binding.dataNotFoundTv.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.dataNotFoundTv.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    binding.dataNotFoundTv.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.dataNotFoundTv.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Follows the same flow for video comments using the "Comment" array. A non-200 status or a
     * network failure also shows a short error toast, and a failure logs its message.
     */
    private void fetchVideoComments(String youtube_videoId) {
        Log.e("whichSection", "video");
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getVideoComments(youtube_videoId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray video_comments = result.get("Comment").getAsJsonArray();
                        if (video_comments.size() > 0) {
                            binding.dataNotFoundTv.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                            Type type = new TypeToken<List<Comment>>() {
                            }.getType();
                            lists = gson.fromJson(video_comments, type);
                            Collections.reverse(lists);
                            adapter.setData(lists);
                        } else {
                            binding.dataNotFoundTv.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.dataNotFoundTv.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    binding.dataNotFoundTv.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(CommentsActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.dataNotFoundTv.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(CommentsActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                Log.e("Comments", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Of the two bound ids, only back has an action here, and it routes through
     * goToPreviousActivity. Taps on the add button reach the listener set in onCreate instead.
     */
    @OnClick({R.id.back, R.id.fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                goToPreviousActivity();
                break;
            default:
                break;
        }
    }

    private void goToPreviousActivity() {
        // Returns a count only when a list has been loaded. For example, after a photo load of 5
        // comments, the caller gets result code 0 with "COUNT" set to the string "5"; videos use
        // code 2 and news code 1. With no list, the activity just finishes without setting a
        // result.
        if (lists != null && lists.size() > 0) {
            //finish activity and return count to previous activity
            Intent intent = new Intent();
            Log.e("listSize", "Comments" + lists.size() + "from" + from);
            intent.putExtra("COUNT", String.valueOf(lists.size()));
            switch (from) {
                case "videos":
                    setResult(2, intent);
                    finish();
                    break;
                case "news":
                    setResult(1, intent);
                    finish();
                    break;
                case "photos":
                    setResult(0, intent);
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void fetchComments() {
        switch (from) {
            case "videos":
                binding.fab.setVisibility(View.VISIBLE);
                fetchVideoComments(id);
                break;
            case "news":
                binding.fab.setVisibility(View.GONE);
                fetchNewsComments(id);
                break;
            case "photos":
                binding.fab.setVisibility(View.VISIBLE);
                fetchPhotoComments(id);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goToPreviousActivity();
    }
}
