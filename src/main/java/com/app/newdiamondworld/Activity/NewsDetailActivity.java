/*
 * Builds the detail screen from intent extras and from two requests started together.
 * fetchNewsDetails fills the bound NewsModel and the HTML description, and fetchComments fills the
 * comment count. The count is refreshed at start, through the FetchMoreComments interface
 * implemented for AddCommentDialog, and when CommentsActivity returns a COUNT to onActivityResult.
 * Favourites go into the default Realm, built from the extras plus the date from newsModel once it
 * has loaded. Sharing builds a link from the numeric news id.
 */
package com.app.newdiamondworld.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.newdiamondworld.Dialog.AddCommentDialog;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Realm.FavouritesNewsModel;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityNewsDetailBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one news item loaded by its "newsid" extra, and lets the user keep it as a favourite,
 * share its link, read its comments and add one.
 */
public class NewsDetailActivity extends AppCompatActivity implements AddCommentDialog.FetchMoreComments {

    /**
     * CommentsActivity answers a "news" list with result code 1.
     */
    private static final int REQUEST_COMMENTS = 1;

    private ActivityNewsDetailBinding binding;
    private RestService restService;
    private Gson gson;
    /**
     * Default Realm opened in onCreate; every favourite lookup and write in addToFavourites goes
     * through it.
     */
    private Realm realm;
    /**
     * Null until fetchNewsDetails succeeds; addToFavourites falls back to an empty date while it
     * is null.
     */
    private NewsModel newsModel;
    /**
     * title, imageUrl and newsCategory come only from the intent, and they are what a stored
     * favourite carries.
     */
    private String newsId, title, imageUrl, newsCategory, value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        gson = new Gson();
        restService = RetrofitApiClient.getClient().create(RestService.class);
        realm = Realm.getDefaultInstance();

        Intent data = getIntent();
        newsId = data.getStringExtra("newsid");
        title = data.getStringExtra("title");
        imageUrl = data.getStringExtra("imageUrl");
        newsCategory = data.getStringExtra("news_category");
        // "news" from a news list, "favourite_news" from the favourites list.
        value = data.getStringExtra("value");

        // The toolbar shows the category, not the item's title.
        binding.toolbar.title.setText(newsCategory);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An item opened from the favourites list is saved already.
        if ("favourite_news".equals(value)) {
            binding.favouriteBt.setVisibility(View.GONE);
        }
        binding.favouriteBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToFavourites();
            }
        });

        binding.shareBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareDialog(newsId);
            }
        });

        binding.commentsBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewsDetailActivity.this, CommentsActivity.class);
                intent.putExtra("from", "news");
                intent.putExtra("id", newsId);
                // REQUEST_COMMENTS lets onActivityResult pick out this answer among any others.
                startActivityForResult(intent, REQUEST_COMMENTS);
            }
        });

        // Same arguments as the CommentsActivity fab gives the dialog.
        binding.addCommentBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCommentDialog dialog = new AddCommentDialog();
                Bundle args = new Bundle();
                args.putString("from", "news");
                args.putString("id", newsId);
                dialog.setArguments(args);
                // getFragmentManager is the platform fragment manager, not the support one that
                // getSupportFragmentManager returns.
                dialog.show(getFragmentManager(), "");
            }
        });

        // The two requests run side by side and may answer in either order, since each one updates
        // different views.
        fetchNewsDetails(newsId);
        fetchComments();
    }

    private void fetchNewsDetails(String news_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getNewsItemDetails(news_id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A non-200 code shows the generic error; a 200 with a null body or an empty list
                // only hides the progress and leaves the views unbound.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_details = result.get("News details").getAsJsonArray();
                        if (news_details.size() > 0) {
                            // Only the first element is used, and Gson maps its keys onto the
                            // NewsModel fields.
                            newsModel = gson.fromJson(news_details.get(0), NewsModel.class);
                            // Data binding fills the layout's other views from this model.
                            binding.setNewsDetailsModel(newsModel);
                            if (newsModel.getDescription() != null) {
                                // The description arrives as HTML, which Html.fromHtml turns into
                                // styled text; a null description leaves the view as the layout
                                // set it.
                                binding.descriptionTv.setText(Html.fromHtml(newsModel.getDescription()));
                            }
                        }
                    }
                } else {
                    Toast.makeText(NewsDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(NewsDetailActivity.this, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                Log.e("NewsDetail", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Stores the item once; a second tap finds it by id_news and stores nothing.
     */
    private void addToFavourites() {
        RealmResults<FavouritesNewsModel> results = realm.where(FavouritesNewsModel.class).equalTo("id_news", newsId).findAll();
        if (results.size() > 0) {
            Toast.makeText(this, "Already in favourites !", Toast.LENGTH_SHORT).show();
            return;
        }
        FavouritesNewsModel favourite = new FavouritesNewsModel();
        favourite.setId_news(newsId);
        favourite.setTitle(title);
        favourite.setCategory(newsCategory);
        favourite.setImg_url(imageUrl);
        // Tapped before the details have loaded, the favourite is stored with an empty date.
        favourite.setDate(newsModel != null ? newsModel.getDate() : "");
        // copyToRealm is only allowed between beginTransaction and commitTransaction on this
        // Realm.
        realm.beginTransaction();
        realm.copyToRealm(favourite);
        realm.commitTransaction();
        Toast.makeText(this, "Added to favourites !", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shares the item's link as FavouriteFragment.openShareDialog does.
     */
    private void openShareDialog(String news_id) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "GemNewsOnNet");
        // The id is parsed as an int, so the link carries its plain decimal form; for example
        // "0042" becomes 42.
        i.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.gemnews.example/contentview.aspx?item=" + Integer.parseInt(news_id));
        try {
            startActivity(Intent.createChooser(i, "Share via"));
        } catch (ActivityNotFoundException ex) {
            Log.d("Sample Error--->", ex.toString());
        }
    }

    private void showCommentCount(String count) {
        // For example, a count of "3" reads "3 Comments".
        binding.commentCountTv.setText(count + " Comments");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // COUNT comes back only when the list had comments; it is a String.
        if (requestCode == REQUEST_COMMENTS && resultCode == 1 && data != null && data.getStringExtra("COUNT") != null) {
            showCommentCount(data.getStringExtra("COUNT"));
        }
    }

    /**
     * Reads the comment count again, at start and after a comment was added.
     */
    @Override
    public void fetchComments() {
        Call<JsonObject> call = restService.getNewsComment(newsId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_comments = result.get("News comment").getAsJsonArray();
                        // The count is the length of the returned list, so 5 entries show "5
                        // Comments"; a non-200 code or a failure leaves the last count in place.
                        showCommentCount(String.valueOf(news_comments.size()));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("NewsDetail", "onFailure: " + t.getMessage());
            }
        });
    }
}
