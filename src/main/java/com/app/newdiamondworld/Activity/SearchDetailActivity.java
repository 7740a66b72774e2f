/*
 * Lists directory search results page by page for the category, city and search text passed in the
 * intent. onCreate wires the RecyclerView, adapter and scroll listener, then fetches page 0. When
 * EndRecyclerViewListener reports the end of the list, onLoadMore adds a null loading footer,
 * moves pageNo forward and fetches again with isFromLoad set. Each answer removes that footer,
 * marks loading as done and appends the parsed entries to lists, which the adapter shares. count
 * and pageNo decide whether another page is asked and which one.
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
import com.app.newdiamondworld.Adapter.SearchDirectoryAdapter;
import com.app.newdiamondworld.Model.SearchDirectoryModel;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivitySearchDetailBinding;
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

public class SearchDetailActivity extends AppCompatActivity implements EndRecyclerViewListener.OnLoadMoreListener {

    private ActivitySearchDetailBinding binding;
    private RestService restService;
    private Gson gson;
    /**
     * The same list object is handed to the adapter, so the null footer and each appended page
     * show up through it.
     */
    private List<SearchDirectoryModel> lists;
    private LinearLayoutManager linearLayoutManager;
    private SearchDirectoryAdapter adapter;
    private EndRecyclerViewListener endRecyclerViewListener;
    private String search_in = "", city = "", what_to_find = "";
    /**
     * count sums the items received over all pages. pageNo is the page index sent to the server as
     * text, starting at 0.
     */
    private int count = 0, pageNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_detail);

        gson = new Gson();
        lists = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.searchLists.setLayoutManager(linearLayoutManager);
        restService = RetrofitApiClient.getClient().create(RestService.class);
        endRecyclerViewListener = new EndRecyclerViewListener(this);
        adapter = new SearchDirectoryAdapter(this, lists);
        binding.searchLists.setAdapter(adapter);
        // Reads the three extras set by SearchActivity's search button. The progress bar then
        // stays visible until the first answer arrives.
        Bundle extras = getIntent().getExtras();
        search_in = extras.getString("searchIn");
        city = extras.getString("city");
        what_to_find = extras.getString("what");
        binding.progressBar.setVisibility(View.VISIBLE);
        fetchSearchDirectory(false);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void fetchSearchDirectory(boolean isFromLoad) {

        // Runs on every fetch; the earlier registration is dropped first, so the scroll listener
        // is registered once.
        binding.searchLists.removeOnScrollListener(endRecyclerViewListener);
        binding.searchLists.addOnScrollListener(endRecyclerViewListener);

        // The page size comes from Constants and the page number from pageNo; both are sent as
        // strings.
        Call<JsonObject> call = restService.searchDirectoryForDW(search_in, city, what_to_find, Constants.page_size, String.valueOf(pageNo));
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFromLoad) {
                    // Removes the null footer added by onLoadMore, whatever the answer, before a
                    // new page is appended. After removal, size() is the index the footer held.
                    lists.remove(lists.size() - 1);
                    adapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // Without a page read below, the same page is asked again on the next load.
                    if (response.code() != 200 || response.body() == null) {
                        pageNo--;
                    }
                }
                // A page is read only from a 200 reply with a body. The first object of the Search
                // result array holds the entry list, which Gson turns into SearchDirectoryModel
                // objects through the TypeToken.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray search_directory = result.get("Search result").getAsJsonArray();
                        if (search_directory.get(0).getAsJsonObject().get("search_list ").getAsJsonArray().size() > 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<SearchDirectoryModel>>() {
                            }.getType();
                            List<SearchDirectoryModel> searchDirectoryLists = gson.fromJson(search_directory.get(0).getAsJsonObject().get("search_list ").getAsJsonArray(), type);
                            // Appends to the shared list and adds the page length to count; for
                            // example, pages of 10 and 4 entries give count 14.
                            lists.addAll(searchDirectoryLists);
                            count = count + searchDirectoryLists.size();
                            adapter.setList(lists);
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            // "Not found" shows only when no results are listed; an empty later
                            // page leaves the earlier results on screen.
                            binding.notFoundTv.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        // Replies that are not 200, or that have no body, hide both the progress
                        // bar and the not-found text.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.notFoundTv.setVisibility(View.GONE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.notFoundTv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed request clears both indicators. For a load-more request it also removes
                // the footer and ends the loading state, as onResponse does.
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                if (isFromLoad) {
                    lists.remove(lists.size() - 1);
                    adapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // The same page is asked again on the next load.
                    pageNo--;
                }
            }
        });

    }

    /**
     * Runs when the scroll listener reaches the end of the list. A full last page means more
     * entries may exist. With a page size of 10, count 20 leaves remainder 0, so the next page is
     * asked. Count 23 means the last page was short, so nothing more is asked.
     */
    @Override
    public void onLoadMore() {
        Log.d("checktag", "count" + count % 10 + "pageno" + pageNo + "lists" + lists.size());
        if (count % Integer.parseInt(Constants.page_size) == 0) {
            pageNo++;
            // The null item serves as the loading footer. fetchSearchDirectory(true) removes the
            // last item, so this must still be the last entry when that answer arrives.
            lists.add(null);
            adapter.notifyItemInserted(lists.size() - 1);

            //Load more data for reyclerview
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchSearchDirectory(true);

                }
            }, 10);
        }
    }

}
