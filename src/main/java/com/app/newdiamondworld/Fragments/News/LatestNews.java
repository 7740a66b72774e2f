/*
 * Shows a latest-news list above three region sections (US, Europe, Asia), each with its own
 * RecyclerView, layout manager, list and NewsAdapter. onViewCreated wires up the views and
 * adapters, reads the "position" and "tabTitle" arguments, and calls fetchData, which loads only
 * when position is 0. fetchLatestNewsDetails queues a Retrofit call, and every outcome of that
 * call, failure included, then queues the three region calls in turn. Each region section is shown
 * only when its response holds a non-empty first news list. setMenuVisibility clears the latest
 * and US lists and reloads each time the tab becomes visible.
 */
package com.app.newdiamondworld.Fragments.News;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.newdiamondworld.Activity.RegionwiseNewsActivity;
import com.app.newdiamondworld.Adapter.News.NewsAdapter;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentLatestNewsBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestNews extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int count = 0, pageNo = 0;
    private FragmentLatestNewsBinding binding;
    private Gson gson;
    /**
     * One adapter per list, so each section keeps and refreshes its own data on its own.
     */
    private NewsAdapter newsAdapter, us_adapter, europe_adapter, asia_adapter;
    private List<NewsModel> us_lists;
    private List<NewsModel> europe_lists;
    private List<NewsModel> asia_lists;
    private List<NewsModel> lists;
    private RestService restService;
    /**
     * Each RecyclerView needs its own layout manager, because a layout manager cannot be shared
     * between RecyclerViews.
     */
    private LinearLayoutManager linearLayoutManager, usLayoutManager, europeLayoutManager, asiaLayoutManager;
    private LinearLayout linearLayout;
    private RecyclerView.OnScrollListener onScrollListener;

    private String mParam1;
    private String mParam2;
    private int category_id;
    int cat_id;
    private boolean tabVisibility;
    private String tabsName;


    public LatestNews() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static NewsChildFragment newInstance(String param1, String param2) {
        NewsChildFragment fragment = new NewsChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLatestNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts expanded so the list can lay itself out at full height inside the surrounding
        // scroll view; setMenuVisibility collapses it while it is emptied, and a newly arrived
        // list expands it again.
        binding.latestNewsLists.setExpanded(true);
        gson = new Gson();
        lists = new ArrayList<>();
        us_lists = new ArrayList<>();
        europe_lists = new ArrayList<>();
        asia_lists = new ArrayList<>();

        restService = RetrofitApiClient.getClient().create(RestService.class);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        usLayoutManager = new LinearLayoutManager(getActivity());
        europeLayoutManager = new LinearLayoutManager(getActivity());
        asiaLayoutManager = new LinearLayoutManager(getActivity());
        binding.latestNewsLists.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen rows bound, so scrolling back to them inside the scroll view
        // does not rebind them.
        binding.latestNewsLists.setItemViewCacheSize(20);
        binding.latestNewsLists.setDrawingCacheEnabled(true);
        binding.latestNewsLists.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.uschildLists.setLayoutManager(usLayoutManager);
        binding.europechildLists.setLayoutManager(europeLayoutManager);
        binding.asiachildLists.setLayoutManager(asiaLayoutManager);

        // The adapters start without data and are filled later through setList when the responses
        // arrive.
        newsAdapter = new NewsAdapter(getContext());
        us_adapter = new NewsAdapter(getContext());
        europe_adapter = new NewsAdapter(getContext());
        asia_adapter = new NewsAdapter(getContext());

        binding.latestNewsLists.setAdapter(newsAdapter);
        binding.uschildLists.setAdapter(us_adapter);
        binding.europechildLists.setAdapter(europe_adapter);
        binding.asiachildLists.setAdapter(asia_adapter);


        // Requires arguments holding "position" and "tabTitle"; with no arguments bundle this
        // throws, and a missing "position" reads as 0, which triggers loading.
        Bundle bundle = this.getArguments();
        category_id = bundle.getInt("position");
        tabsName = bundle.getString("tabTitle");
        binding.headingtv.setText(tabsName);
        binding.subheadingtv.setText("");

        // With tab title "Latest" the filter label reads "All Latest".
        binding.filter.setText("All " + tabsName);
        Log.d("mytagCheckLatestNews", "onCreateCalled" + category_id + tabsName);


        binding.usviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the region-wise news list for the US
                Intent intent = new Intent(getContext(), RegionwiseNewsActivity.class);
                intent.putExtra("from", "us");
                startActivity(intent);
            }
        });

        binding.europeviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the region-wise news list for Europe
                Intent intent = new Intent(getContext(), RegionwiseNewsActivity.class);
                intent.putExtra("from", "europe");
                startActivity(intent);
            }
        });

        binding.asiaviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the region-wise news list for Asia
                Intent intent = new Intent(getContext(), RegionwiseNewsActivity.class);
                intent.putExtra("from", "asia");
                startActivity(intent);
            }
        });
        // Starts the first load as soon as the views exist; setMenuVisibility can start later
        // ones.
        fetchData();
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // The pager calls this when the tab is selected or left, so a true value reloads the tab's
        // data each time it comes into view.
        super.setMenuVisibility(menuVisible);
        Log.d("mytagCheckMenu", "Latestmenu" + category_id);
        tabVisibility = menuVisible;
        // If this runs before onViewCreated has set lists and binding, the null access throws and
        // the empty catch swallows it, so nothing is cleared or fetched.
        try {
            if (menuVisible) {
                Log.e("whichFragmentIS", "menuon");
                // Scrolls to the top and collapses the list before clearing it, so the reload
                // starts from an empty list at the top of the page.
                if (lists.size() != 0) {
                    binding.scrollViewLatestNews.scrollTo(0, 0);
                    binding.latestNewsLists.setExpanded(false);
                    lists.clear();
                    newsAdapter.notifyDataSetChanged();
                }

                // Only the US list is cleared here; the Europe and Asia sections keep their old
                // rows until a non-empty response replaces them.
                if (us_lists.size() != 0) {
                    us_lists.clear();
                    us_adapter.notifyDataSetChanged();
                }

                fetchData();
            } else {
                Log.e("whichFragmentIS", "menuoff");
            }
        } catch (Exception e) {

        }

    }

    private void fetchData() {
        Log.e("latestNewsApicall", "latestnews" + category_id);
        // Only position 0 loads anything: it hides the filter row, shows the region block, and
        // hides each region section until its own response shows it. Any other position leaves the
        // layout as inflated and makes no calls.
        if (category_id == 0) {
            binding.relativeLayoutFilter.setVisibility(View.GONE);
            binding.regionWisell.setVisibility(View.VISIBLE);
            binding.usll.setVisibility(View.GONE);
            binding.europell.setVisibility(View.GONE);
            binding.asiall.setVisibility(View.GONE);
            fetchLatestNewsDetails();
        }
    }

    public void fetchLatestNewsDetails() {
        Log.e("latestNewsApicall", "latestnews");
        // The progress bar stays visible until the callback hides it, on every branch below.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getLatestNews();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only HTTP 200 with a non-null body is parsed; any other code hides both the
                // progress bar and the not-found text.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        // The body is expected to hold a "Latest news" array of news objects,
                        // which Gson maps onto NewsModel.
                        JsonArray latest_news = result.get("Latest news").getAsJsonArray();
                        if (latest_news.size() > 0) {
                            binding.notFoundTv.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // Replaces the lists field with the parsed list, so setMenuVisibility
                            // later clears this new list.
                            lists = gson.fromJson(latest_news, type);
                            newsAdapter.setList(lists, "1");
                            binding.latestNewsLists.setExpanded(true);
                            // The region calls start only after the latest-news response, so the
                            // three run side by side but always after it.
                            fetchNewsRegionWiseForUs();
                            fetchNewsRegionWiseForEurope();
                            fetchNewsRegionWiseForAsia();
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            // The not-found text appears only for an empty "Latest news" array; a
                            // null body, an HTTP error or a failure hides it instead.
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                            fetchNewsRegionWiseForUs();
                            fetchNewsRegionWiseForEurope();
                            fetchNewsRegionWiseForAsia();
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.notFoundTv.setVisibility(View.GONE);
                        fetchNewsRegionWiseForUs();
                        fetchNewsRegionWiseForEurope();
                        fetchNewsRegionWiseForAsia();
                    }

                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.notFoundTv.setVisibility(View.GONE);
                    fetchNewsRegionWiseForUs();
                    fetchNewsRegionWiseForEurope();
                    fetchNewsRegionWiseForAsia();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or parsing failure still hides the progress bar, and the toast is
                // shown only while the fragment is attached to a context.
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
                // Region sections are loaded even when the latest list failed, so they can show on
                // their own.
                fetchNewsRegionWiseForUs();
                fetchNewsRegionWiseForEurope();
                fetchNewsRegionWiseForAsia();
            }

        });
    }

    private void fetchNewsRegionWiseForUs() {
        // Queries the US endpoint with fixed arguments; the response has the same "News by
        // category" shape as the Europe and Asia calls.
        Call<JsonObject> call = restService.getNewsByUS("2", "0");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        // Only the first category entry is read; an empty "News by category" array
                        // hides the section like an empty list.
                        if (news_category.size() > 0 && news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            binding.usll.setVisibility(View.VISIBLE);
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // Replaces us_lists with the parsed list, so setMenuVisibility clears
                            // this list and notifies us_adapter.
                            us_lists = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            us_adapter.setList(us_lists, "1");
                        } else {
                            binding.usll.setVisibility(View.GONE);
                        }
                    } else {
                        binding.usll.setVisibility(View.GONE);
                    }

                } else {
                    // A non-200 code, a null body or a failure all hide the US section, so it
                    // never shows stale rows from an error.
                    binding.usll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.usll.setVisibility(View.GONE);

            }
        });
    }

    private void fetchNewsRegionWiseForEurope() {
        // Same flow as the US call, but it fills the Europe section and its own list and adapter.
        Call<JsonObject> call = restService.getNewsByEurope("2", "0");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        // Same rule as the US section: only the first category is read, and the
                        // section is shown only when its news_list is non-empty.
                        if (news_category.size() > 0 && news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            binding.europell.setVisibility(View.VISIBLE);
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // europe_lists is not cleared on tab reselection, so this response is
                            // the only thing that replaces its contents.
                            europe_lists = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            europe_adapter.setList(europe_lists, "1");
                        } else {
                            binding.europell.setVisibility(View.GONE);
                        }
                    } else {
                        binding.europell.setVisibility(View.GONE);
                    }

                } else {
                    binding.europell.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Any failure hides the Europe section, whatever it showed before.
                binding.europell.setVisibility(View.GONE);

            }
        });
    }

    private void fetchNewsRegionWiseForAsia() {
        // Same flow as the US and Europe calls, for the Asia section.
        Call<JsonObject> call = restService.getNewsByAsia("2", "0");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        // The section appears only when the first entry of "News by category" has
                        // at least one item in news_list.
                        if (news_category.size() > 0 && news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            binding.asiall.setVisibility(View.VISIBLE);
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // Parses that first news_list into NewsModel objects and hands them to
                            // asia_adapter.
                            asia_lists = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            asia_adapter.setList(asia_lists, "1");
                        } else {
                            binding.asiall.setVisibility(View.GONE);
                        }
                    } else {
                        binding.asiall.setVisibility(View.GONE);
                    }

                } else {
                    binding.asiall.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Any failure hides the Asia section, whatever it showed before.
                binding.asiall.setVisibility(View.GONE);

            }
        });
    }
}
