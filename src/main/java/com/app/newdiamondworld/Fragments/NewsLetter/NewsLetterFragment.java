/*
 * Loads newsletters page by page into a list shared with NewsAdapter. onViewCreated requests page
 * 0 with the progress bar showing. When the end of the list is reached, EndRecyclerViewListener
 * calls onLoadMore. That adds a null footer row, advances pageNo and fetches again. Both callbacks
 * remove the footer, tell the scroll listener the load is over and show the empty text when
 * nothing has loaded. The running count decides whether another page is worth asking for.
 */
package com.app.newdiamondworld.Fragments.NewsLetter;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.Adapter.EndRecyclerViewListener;
import com.app.newdiamondworld.Adapter.News.NewsAdapter;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentNewsLetterBinding;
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
 * Paged list of newsletters; a tap opens the newsletter page in the browser (NewsAdapter flag "0").
 */
public class NewsLetterFragment extends Fragment implements EndRecyclerViewListener.OnLoadMoreListener {

    private FragmentNewsLetterBinding binding;
    private RestService restService;
    private Gson gson;
    /**
     * Shared with the adapter through setList; while a page is loading, its last element is the
     * null footer.
     */
    private List<NewsModel> lists;
    private EndRecyclerViewListener endRecyclerViewListener;
    private NewsAdapter newsAdapter;
    /**
     * count is the total newsletters received; pageNo is the zero-based page sent with each
     * request.
     */
    private int count = 0, pageNo = 0;

    public NewsLetterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsLetterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gson = new Gson();
        lists = new ArrayList<>();
        restService = RetrofitApiClient.getClient().create(RestService.class);
        binding.newsletterLists.setLayoutManager(new LinearLayoutManager(getActivity()));
        endRecyclerViewListener = new EndRecyclerViewListener(this);
        binding.newsletterLists.addOnScrollListener(endRecyclerViewListener);
        newsAdapter = new NewsAdapter(getActivity());
        newsAdapter.setFlagForNewsLetter("0");
        binding.newsletterLists.setAdapter(newsAdapter);

        binding.progressBar.setVisibility(View.VISIBLE);
        fetchNewsLetter(false);
    }

    private void fetchNewsLetter(final boolean isFromLoad) {
        // page_size is a string constant; onLoadMore parses it to test for a full page.
        Call<JsonObject> call = restService.getNewsLetter(Constants.page_size, String.valueOf(pageNo));
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (isFromLoad) {
                    // Drops the null loading footer added in onLoadMore.
                    lists.remove(lists.size() - 1);
                    // The removed row's index equals the new size, because the footer was the last
                    // element.
                    newsAdapter.notifyItemRemoved(lists.size());
                    // Called on both outcomes, so the scroll listener knows this load has
                    // finished.
                    endRecyclerViewListener.setLoaded();
                }
                // A non-200 answer is treated like no data, so only the empty text is updated.
                JsonObject result = response.code() == 200 ? response.body() : null;
                if (result != null) {
                    // The items sit in the news_list of the first element of the "Newsletter"
                    // array.
                    JsonArray newsletters = result.get("Newsletter").getAsJsonArray().get(0).getAsJsonObject().get("news_list").getAsJsonArray();
                    Type type = new TypeToken<ArrayList<NewsModel>>() {
                    }.getType();
                    List<NewsModel> newsModelList = gson.fromJson(newsletters, type);
                    lists.addAll(newsModelList);
                    // Example with page_size "10": pages of 10, 10 and 4 items give count 24, and
                    // 24 % 10 is not 0, so no fourth page is requested.
                    count = count + newsModelList.size();
                    newsAdapter.setList(lists, "0");
                }
                // Shown only when no newsletter has loaded at all.
                binding.notFoundTv.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                if (isFromLoad) {
                    // The footer is cleaned up the same way as on success, so it does not stay in
                    // the list.
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                }
                binding.notFoundTv.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // A page shorter than page_size was the last one.
        if (count > 0 && count % Integer.parseInt(Constants.page_size) == 0) {
            pageNo++;
            // The null element is the loading footer row, which the success and failure callbacks
            // remove.
            lists.add(null);
            newsAdapter.notifyItemInserted(lists.size() - 1);
            // The fetch runs 10 ms later through a Handler on the calling thread's looper, after
            // the footer insertion has been posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchNewsLetter(true);
                }
            }, 10);
        }
    }
}
