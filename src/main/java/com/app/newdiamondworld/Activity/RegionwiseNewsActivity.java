/*
 * Loads one region's news into a RecyclerView a page at a time. onCreate wires the list, the
 * scroll listener and the adapter, titles the toolbar from the "from" extra and fetches page 0.
 * When EndRecyclerViewListener finds the last row in view, onLoadMore raises pageNo, appends a
 * null footer row and calls fetchRegionNews(true). That callback removes the footer, calls
 * setLoaded to rearm the listener and appends the parsed NewsModel items. The fields count, pageNo
 * and allLoaded are shared by onLoadMore and the callbacks, and they decide whether another page
 * is asked for.
 */
package com.app.newdiamondworld.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.newdiamondworld.Adapter.EndRecyclerViewListener;
import com.app.newdiamondworld.Adapter.News.NewsAdapter;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityRegionwiseNewsBinding;
import com.app.newdiamondworld.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of the news of one region, chosen by the "from" extra: "us", "europe" or "asia".
 */
public class RegionwiseNewsActivity extends AppCompatActivity implements EndRecyclerViewListener.OnLoadMoreListener {

    private ActivityRegionwiseNewsBinding binding;
    private String from;
    private RestService restService;
    private Gson gson;
    private LinearLayoutManager linearLayoutManager;
    private List<NewsModel> lists;
    private EndRecyclerViewListener endRecyclerViewListener;
    private NewsAdapter newsAdapter;
    /**
     * count is the number of items received so far, and pageNo is the zero-based page sent with
     * each request. With page_size "10", two full pages give count 20, and 20 % 10 == 0 lets
     * onLoadMore ask for page 2.
     */
    private int count = 0, pageNo = 0;
    /**
     * Set by an empty page, which ends the paging even when count is a multiple of page_size.
     */
    private boolean allLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regionwise_news);
        gson = new Gson();
        lists = new ArrayList<>();

        restService = RetrofitApiClient.getClient().create(RestService.class);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.regionLists.setLayoutManager(linearLayoutManager);
        endRecyclerViewListener = new EndRecyclerViewListener(this);
        binding.regionLists.addOnScrollListener(endRecyclerViewListener);
        newsAdapter = new NewsAdapter(this);
        binding.regionLists.setAdapter(newsAdapter);

        from = getIntent().getStringExtra("from");
        // Only the three known values set a title; any other value leaves the layout's own title.
        switch (from) {
            case "us":
                binding.toolbar.title.setText("US News");
                break;
            case "europe":
                binding.toolbar.title.setText("Europe News");
                break;
            case "asia":
                binding.toolbar.title.setText("Asia News");
                break;
            default:
                break;
        }
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.progressBar.setVisibility(View.VISIBLE);
        fetchRegionNews(false);
    }

    /**
     * Builds the request for the current region and page. Any value other than "europe" or "asia",
     * "us" included, goes to the US endpoint. pageNo is read here, so onLoadMore raises it before
     * the fetch.
     */
    private Call<JsonObject> regionCall() {
        switch (from) {
            case "europe":
                return restService.getNewsByEurope(Constants.page_size, String.valueOf(pageNo));
            case "asia":
                return restService.getNewsByAsia(Constants.page_size, String.valueOf(pageNo));
            default:
                return restService.getNewsByUS(Constants.page_size, String.valueOf(pageNo));
        }
    }

    private void fetchRegionNews(final boolean isFromLoad) {
        Call<JsonObject> call = regionCall();
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (isFromLoad) {
                    // Drops the null loading footer added in onLoadMore, whatever the answer.
                    lists.remove(lists.size() - 1);
                    // The footer sat at the old last index, which is now the list's size.
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                }
                // A non-200 code or a null body adds nothing and, unlike onFailure, keeps the
                // raised pageNo.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_by_region = result.get("News by category").getAsJsonArray();
                        // An empty outer array and an empty news_list in its first element both
                        // mean there are no more items.
                        if (news_by_region.size() > 0 && news_by_region.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            List<NewsModel> newsModelList = gson.fromJson(news_by_region.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            lists.addAll(newsModelList);
                            count = count + newsModelList.size();
                            // setList receives the whole accumulated list, not only the new page.
                            newsAdapter.setList(lists, "1");
                        } else {
                            allLoaded = true;
                            // notFoundTv appears only if nothing was ever loaded; a later empty
                            // page just stops the paging.
                            if (lists.size() == 0) {
                                binding.notFoundTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                if (isFromLoad) {
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // The same page is asked again on the next load-more.
                    pageNo--;
                }
            }
        });
    }

    /**
     * When the test below fails, nothing calls setLoaded, so the scroll listener stays locked and
     * sends no further onLoadMore. With page_size "10" and count 25 after a short page, 25 % 10 is
     * 5 and paging ends.
     */
    @Override
    public void onLoadMore() {
        // Pages stop once a response returns fewer than page_size items.
        if (!allLoaded && count % Integer.parseInt(Constants.page_size) == 0) {
            pageNo++;
            // The null entry is the footer that fetchRegionNews removes when the answer or the
            // failure arrives.
            lists.add(null);
            newsAdapter.notifyItemInserted(lists.size() - 1);

            // The request starts 10 ms later from the main thread's queue, after the footer has
            // been inserted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchRegionNews(true);
                }
            }, 10);
        }
    }
}
