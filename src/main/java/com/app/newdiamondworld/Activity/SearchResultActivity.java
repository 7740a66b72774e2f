/*
 * Shows news articles matching a keyword query taken from the intent's query extra, loading them
 * page by page. onCreate sets up the toolbar, RecyclerView, NewsAdapter and scroll listener, then
 * fetches page 0. Reaching the end of the list calls onLoadMore, which adds a null footer,
 * advances pageNo and fetches with isFromLoad set to true. Each answer removes the footer, ends
 * the loading state and appends the parsed NewsModel items to lists before passing the whole list
 * to the adapter. The callbacks and onLoadMore share count and pageNo, which decide whether
 * another page is asked and which one.
 */
package com.app.newdiamondworld.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.app.newdiamondworld.Adapter.EndRecyclerViewListener;
import com.app.newdiamondworld.Adapter.News.NewsAdapter;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivitySearchResultBinding;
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

public class SearchResultActivity extends AppCompatActivity implements EndRecyclerViewListener.OnLoadMoreListener {

    private ActivitySearchResultBinding binding;
    private String keywords;
    private RestService restService;
    private Gson gson;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Owned here and handed to the adapter through setList after each page; the null footer is
     * added to and removed from it directly.
     */
    private List<NewsModel> lists;
    private EndRecyclerViewListener endRecyclerViewListener;
    private NewsAdapter newsAdapter;
    /**
     * count totals the items received so far. pageNo is the page index sent with each request,
     * starting at 0.
     */
    private int count = 0, pageNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        gson = new Gson();
        lists = new ArrayList<>();

        restService = RetrofitApiClient.getClient().create(RestService.class);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.searchLists.setLayoutManager(linearLayoutManager);
        endRecyclerViewListener = new EndRecyclerViewListener(this);
        newsAdapter = new NewsAdapter(this);
        binding.searchLists.setAdapter(newsAdapter);


        binding.toolbar.title.setText("Search Result");
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extras and the query key must be present. The keyword is kept so that later page
        // loads search the same text.
        keywords = getIntent().getExtras().getString("query");

        binding.progressBar.setVisibility(View.VISIBLE);
        fetchSearchResult(false, keywords);


    }

    private void fetchSearchResult(boolean isFromLoad, String keywords) {
        // Registered again on every fetch, after dropping the earlier registration, so the scroll
        // listener is registered once.
        binding.searchLists.removeOnScrollListener(endRecyclerViewListener);
        binding.searchLists.addOnScrollListener(endRecyclerViewListener);
        // Sends the page size, the page number as text and the keywords; the reply is handled in
        // the enqueued callback.
        Call<JsonObject> call = restService.searchNewsByKeyword(Constants.page_size, String.valueOf(pageNo), keywords);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFromLoad) {
                    // Drops the null loading footer added in onLoadMore, whatever the answer; its
                    // old index equals the new size.
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // Without a page read below, the same page is asked again on the next load.
                    if (response.code() != 200 || response.body() == null) {
                        pageNo--;
                    }
                }
                // Only a 200 reply with a body is parsed. The first object of the News by keyword
                // array carries news_list, which Gson turns into NewsModel objects through the
                // TypeToken.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_by_keyword = result.get("News by keyword").getAsJsonArray();
                        if (news_by_keyword.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            binding.progressBar.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            List<NewsModel> newsModelList = gson.fromJson(news_by_keyword.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            lists.addAll(newsModelList);
                            // count grows by the page length. For example, it is 10 after a full
                            // first page with a page size of 10, which lets onLoadMore ask for
                            // page 1.
                            count = count + newsModelList.size();
                            // Passes the whole accumulated list each time, not just the new page.
                            newsAdapter.setList(lists, "1");


                        } else {
                            // "Not found" shows only when no results are listed; an empty later
                            // page leaves the results already loaded.
                            binding.notFoundTv.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.notFoundTv.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    binding.notFoundTv.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed request hides both indicators. For a load-more request it also removes
                // the footer and ends loading, as onResponse does.
                binding.notFoundTv.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                if (isFromLoad) {
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // The same page is asked again on the next load.
                    pageNo--;
                }
            }
        });

    }

    /**
     * Asks for another page only when count is a multiple of the page size, meaning the last page
     * came back full. With a size of 10, count 30 after pages 0 to 2 moves pageNo to 3, while
     * count 27 stops loading.
     */
    @Override
    public void onLoadMore() {
        Log.d("checktag", "count" + count % 10 + "pageno" + pageNo + "lists" + lists.size());
        if (count % Integer.parseInt(Constants.page_size) == 0) {
            pageNo++;
            // Null entry acting as the loading footer until the next answer removes it.
            lists.add(null);
            newsAdapter.notifyItemInserted(lists.size() - 1);

            //Load more data for reyclerview
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchSearchResult(true, keywords);

                }
            }, 10);
        }
    }
}
