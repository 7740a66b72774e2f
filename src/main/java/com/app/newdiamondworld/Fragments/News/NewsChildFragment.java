/*
 * Shows one news tab whose content depends on the integer "position" argument. Position 0 shows
 * latest news plus US, Europe and Asia sections, 1 to 5 page through a news category, and 6 to 8
 * show most-read, most-emailed and most-commented lists. Tab visibility, connectivity changes and
 * heading taps all route through fetchData, which picks the Retrofit request; each callback parses
 * the Gson JSON into NewsModel lists for a NewsAdapter and toggles the progress and not-found
 * views. Paging shares pageNo, count, lists and filter_flag among fetchNewsDetails,
 * fetchNewsDetailsOfSubCategory and onLoadMore. The filter dialog's subcategory choices arrive
 * through a GenericTopic observer, which resets paging and switches onLoadMore to the subcategory
 * request.
 */
package com.app.newdiamondworld.Fragments.News;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import butterknife.BindView;

import com.app.newdiamondworld.Activity.RegionwiseNewsActivity;
import com.app.newdiamondworld.Adapter.EndRecyclerViewListener;
import com.app.newdiamondworld.Adapter.News.NewsAdapter;
import com.app.newdiamondworld.Dialog.FilterDialog;
import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Model.News.FilterDialogModel;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.app.newdiamondworld.Observer.GenericTopic;
import com.app.newdiamondworld.Observer.Observer;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentNewsChildBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;
import com.app.newdiamondworld.utils.Constants;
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

/*this fragment is to show news details by category*/

public class NewsChildFragment extends Fragment implements EndRecyclerViewListener.OnLoadMoreListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Keys under which newInstance stores its two strings; onCreate reads them back under the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.list_level_1)
    RecyclerView recyclerView;
    /**
     * Category sent by the last fetchNewsDetails call; onLoadMore passes it again to fetch the
     * next page of the same category.
     */
    int cat_id;
    /**
     * Created in onCreateView; every view lookup in this class goes through it, so methods that
     * touch views need the view to exist.
     */
    private FragmentNewsChildBinding binding;
    private String mParam1;
    private LinearLayout linearLayout;
    private NewsAdapter newsAdapter;
    /**
     * One adapter per region section; each is filled only by its own region request.
     */
    private NewsAdapter us_adapter, europe_adapter, asia_adapter;
    private List<NewsModel> us_lists, europe_lists, asia_lists;
    /**
     * Backing list of newsAdapter. The paged requests append to it, and during a load it ends with
     * a null loading row. The latest, most-read, most-emailed and most-commented requests replace
     * it with a newly parsed list.
     */
    private List<NewsModel> lists;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager usLayoutManager, europeLayoutManager, asiaLayoutManager;
    /**
     * Scroll listener that calls onLoadMore at the end of the list; setLoaded re-arms it after
     * each load or reset.
     */
    private EndRecyclerViewListener endRecyclerViewListener;
    private RestService restService;
    private Gson gson;
    private List<FilterDialogModel> filter_lists;
    /**
     * Rows received by paged requests since the last reset. onLoadMore asks for another page only
     * when this is a multiple of the page size, meaning the last page came back full.
     */
    private int count = 0;
    /**
     * Zero-based page index sent with paged requests. onLoadMore raises it before a request, and a
     * failed load lowers it again.
     */
    private int pageNo = 0;
    /**
     * Observer and topic made by setObserver each time the filter opens; onDestroy unregisters the
     * current pair.
     */
    private Observer<List<FilterDialogModel>> subCategoryObserver;
    private GenericTopic<List<FilterDialogModel>> subCategoryTopic;
    /**
     * True while a subcategory filter is applied; onLoadMore then pages
     * fetchNewsDetailsOfSubCategory instead of fetchNewsDetails.
     */
    private boolean filter_flag = false;
    /**
     * Comma-joined subcategory ids from the last filter update, for example "3,7,12"; an empty
     * string means no filter.
     */
    private String sub_category_id = "";
    /**
     * Read from the "position" argument in onViewCreated; fetchData uses it to choose the layout
     * and request.
     */
    private int category_id;
    private String mParam2;
    /**
     * Last value passed to setMenuVisibility; onViewCreated fetches right away only when it is
     * true.
     */
    private boolean tabVisibility;
    private String tabsName;

    public NewsChildFragment() {
        // Required empty public constructor
    }

    /**
     * Only puts ARG_PARAM1 and ARG_PARAM2. onViewCreated also reads "position" and "tabTitle", so
     * a caller must add those to the same arguments bundle.
     */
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
        // Arguments may be unset here; both strings then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves the inflated root unattached, because the fragment manager adds the
        // returned view to the container itself.
        binding = FragmentNewsChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("ActivityOnCreate");

        // Helpers, adapters and lists are rebuilt on every view creation. Data from an earlier
        // view is dropped and must be fetched again.
        gson = new Gson();
        lists = new ArrayList<>();
        filter_lists = new ArrayList<>();
        restService = RetrofitApiClient.getClient().create(RestService.class);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        usLayoutManager = new LinearLayoutManager(getActivity());
        europeLayoutManager = new LinearLayoutManager(getActivity());
        asiaLayoutManager = new LinearLayoutManager(getActivity());
        binding.listLevel1.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen item views ready, so scrolling back does not rebind them.
        binding.listLevel1.setItemViewCacheSize(20);
        binding.listLevel1.setDrawingCacheEnabled(true);
        binding.listLevel1.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        binding.uschildLists.setLayoutManager(usLayoutManager);
        binding.europechildLists.setLayoutManager(europeLayoutManager);
        binding.asiachildLists.setLayoutManager(asiaLayoutManager);

        endRecyclerViewListener = new EndRecyclerViewListener(this);
        newsAdapter = new NewsAdapter(getContext());
        us_adapter = new NewsAdapter(getContext());
        europe_adapter = new NewsAdapter(getContext());
        asia_adapter = new NewsAdapter(getContext());

        binding.listLevel1.setAdapter(newsAdapter);
        // Each region list has its own adapter, apart from newsAdapter of list_level_1.
        binding.uschildLists.setAdapter(us_adapter);
        binding.europechildLists.setAdapter(europe_adapter);
        binding.asiachildLists.setAdapter(asia_adapter);


        // The arguments must be set, or getInt fails. A missing "position" key gives 0, which
        // selects the latest-news and region layout.
        Bundle bundle = getArguments();
        category_id = bundle.getInt("position");
        tabsName = bundle.getString("tabTitle");
        binding.headingtv.setText(tabsName);
        binding.subheadingtv.setText("");
        // For a tab titled "Rough", the filter button reads "All Rough".
        binding.filter.setText("All " + tabsName);


        Log.d("mytagCheck", "onCreateCalled" + category_id + tabsName);


        // setMenuVisibility can run before this view exists; its fetch then throws and is
        // swallowed. This call makes up that fetch for a tab that is already visible.
        if (tabVisibility) {
            fetchData();
        }


        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setObserver runs before the dialog is shown, so a fresh topic is already set on
                // the application object when the dialog starts. Offline, only a toast appears.
                if (ConnectivityReceiver.isConnected()) {
                    setObserver();
                    FilterDialog filterDialog = new FilterDialog();
                    Bundle data = new Bundle();
                    data.putInt("position", category_id);
                    data.putString("tabTitle", tabsName);
                    filterDialog.setArguments(data);
                    // The dialog gets the same position and title this tab received.
                    filterDialog.show(getChildFragmentManager(), "");
                } else {
                    Toast.makeText(NewsChildFragment.this.getContext(), "Please check your Internet connection!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Each "view all" button opens RegionwiseNewsActivity with the region named in the "from"
        // extra: "us", "europe" or "asia".
        binding.usviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RegionwiseNewsActivity.class);
                intent.putExtra("from", "us");
                startActivity(intent);
            }
        });
        binding.europeviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RegionwiseNewsActivity.class);
                intent.putExtra("from", "europe");
                startActivity(intent);
            }
        });

        binding.asiaviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RegionwiseNewsActivity.class);
                intent.putExtra("from", "asia");
                startActivity(intent);
            }
        });
        // Tapping the heading drops any filter and reloads the first page. Both branches reset the
        // paging state, and only a non-empty list needs clearing and an adapter notification.
        // sub_category_id keeps its old value here, but filter_flag false stops onLoadMore from
        // using it.
        binding.headingtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lists.size() != 0) {
                    pageNo = 0;
                    count = 0;
                    filter_flag = false;
                    binding.subheadingtv.setText("");
                    lists.clear();
                    newsAdapter.notifyDataSetChanged();
                    // Re-arms the end-of-list listener so that the new first page can page again.
                    endRecyclerViewListener.setLoaded();
                } else {
                    pageNo = 0;
                    count = 0;
                    filter_flag = false;
                    binding.subheadingtv.setText("");
                }
                fetchData();

            }
        });
        // This listener only logs the scroll direction. Paging is driven by
        // endRecyclerViewListener, which the paged fetch methods attach.
        binding.listLevel1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Scrolling up
                    Log.e("scrolling","Up");
                } else {
                    // Scrolling down
                    Log.e("scrolling","Down");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both stay null when the filter was never opened. Only the pair from the latest
        // setObserver call is unregistered.
        if (subCategoryTopic != null && subCategoryObserver != null) {
            subCategoryTopic.unregister(subCategoryObserver);
        }

    }

    /*Fetch news details by region, for the US section*/
    private void fetchNewsRegionWiseForUs() {
        // Uses the fixed arguments "2" and "0", the same pair that the Europe and Asia requests
        // send.
        Call<JsonObject> call = restService.getNewsByUS("2", "0");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On a non-200 code or a null body nothing changes here. The section stays as
                // fetchData left it, which is hidden.
                if (response.code() == 200) {
                    JsonObject result = response.body();

                    if (result != null) {
                        // Only the first entry of "News by category" is read. A missing key throws
                        // here, and the callback catches nothing.
                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        // The section stays visible only when its first category has news. An
                        // empty array or list hides it.
                        if (news_category.size() > 0 && news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            binding.usll.setVisibility(View.VISIBLE);
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // The region result goes to the US list alone.
                            us_lists = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            // The "1" passed to setList matches every other setList call in this
                            // class.
                            us_adapter.setList(us_lists, "1");


                        }else{
                            binding.usll.setVisibility(View.GONE);

                        }
                    }


                }
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // A network failure hides the section. No toast appears, since the latest-news
                // request reports failures for this tab.
                binding.usll.setVisibility(View.GONE);

            }
        });
    }

    //Fetch news details by region, for specific region
    private void fetchNewsRegionWiseForEurope() {
        // Same parsing as the US request, but each non-success path hides the section explicitly.
        Call<JsonObject> call = restService.getNewsByEurope("2", "0");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();

                    if (result != null) {

                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        // An empty outer array is caught by the size check, but a first entry with
                        // no "news_list" key fails on the get that follows.
                        if (news_category.size() > 0 && news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {

                            binding.europell.setVisibility(View.VISIBLE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            europe_lists = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);

                            europe_adapter.setList(europe_lists, "1");

                        } else {
                            binding.europell.setVisibility(View.GONE);
                        }
                    }else {
                        binding.europell.setVisibility(View.GONE);
                    }






                } else {
                    binding.europell.setVisibility(View.GONE);
                }


            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.europell.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Works the same way as the Europe request, for the Asia section and its own list and adapter.
     */
    private void fetchNewsRegionWiseForAsia() {
        Call<JsonObject> call = restService.getNewsByAsia("2", "0");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();

                    if (result != null) {
                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        if (news_category.size() > 0 && news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {

                            binding.asiall.setVisibility(View.VISIBLE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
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
                binding.asiall.setVisibility(View.GONE);

            }
        });
    }

    /*Fetch most commented news*/
    public void fetchMostCommentedNews() {
        // The progress bar stays visible until a callback answers. Only a non-empty 200 body shows
        // rows or the not-found text.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getMostCommentedNews();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray most_commented_news = result.get("Most commented news").getAsJsonArray();
                        if (most_commented_news.size() > 0) {

                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // Replaces lists with a newly parsed list, with no paging. The
                            // end-of-list listener is attached only by the paged methods, so
                            // onLoadMore does not touch this list.
                            lists = gson.fromJson(most_commented_news, type);
                            newsAdapter.setList(lists, "1");

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null body hides both the progress bar and the not-found text, which
                        // leaves the list area as it was.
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
                // Unlike the most-read, most-emailed and latest requests, a failure here shows no
                // toast.
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);

            }
        });
    }

    /*Fetch most read news*/
    public void fetchMostReadNews() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getMostReadNews();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        // The response key differs per request: "Most Read news" here, "Most
                        // Emailed news" and "Most commented news" in the neighbouring methods.
                        JsonArray most_read_news = result.get("Most Read news").getAsJsonArray();
                        if (most_read_news.size() > 0) {

                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            lists = gson.fromJson(most_read_news, type);
                            newsAdapter.setList(lists, "1");

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    } else {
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
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                // The fragment may be detached by the time the callback runs, so the toast needs a
                // context check.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /*Fetch most emailed news*/
    public void fetchMostEmailedNews() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getMostEmailedNews();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        // A missing key makes get return null, and getAsJsonArray then fails
                        // inside the callback.
                        JsonArray most_emailed_news = result.get("Most Emailed news").getAsJsonArray();
                        if (most_emailed_news.size() > 0) {

                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            lists = gson.fromJson(most_emailed_news, type);
                            newsAdapter.setList(lists, "1");

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    } else {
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
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    private void fetchMostFavouriteNews() {
    }

    /*Fetch news details by category id, also called again by onLoadMore() for the next page*/
    public void fetchNewsDetails(boolean isFromLoad, int category) {
        // The end-of-list listener is attached here, so only the paged category and subcategory
        // views trigger onLoadMore. The earlier registration is dropped first, so it is attached
        // once.
        binding.listLevel1.removeOnScrollListener(endRecyclerViewListener);
        // This method does not show the progress bar. fetchData shows it for the first page, and
        // the loading row stands in for it during onLoadMore.
        binding.listLevel1.addOnScrollListener(endRecyclerViewListener);
        Log.d("checkWhichFragment", "category" + category);
        // Stored so that onLoadMore can ask for the next page of this same category.
        cat_id = category;
        // Sends the page size, the current page and the category as strings. Assuming a page size
        // of 10 and pageNo 2, this asks for the third page of ten.
        Call<JsonObject> call = restService.getNewsBycategory(Constants.page_size, String.valueOf(pageNo), String.valueOf(category));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFromLoad) {
                    // This drops the null loading row that onLoadMore appended, whatever the
                    // answer. It runs before new rows are added, so the row being removed is the
                    // last one.
                    lists.remove(lists.size() - 1);
                    // The index is taken after removal, so it equals the old last position. With
                    // 11 rows including the null row, index 10 is removed, the size becomes 10,
                    // and position 10 is reported.
                    newsAdapter.notifyItemRemoved(lists.size());

                    // Re-arms the listener so that a later end-of-list scroll can call onLoadMore
                    // again.
                    endRecyclerViewListener.setLoaded();
                    // Without a page read below, the same page is asked again on the next load.
                    if (response.code() != 200 || response.body() == null) {
                        pageNo--;
                    }
                }
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray news_category = result.get("News by category").getAsJsonArray();
                        if (news_category.size() > 0) {

                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);
                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // Only the first category entry is read. Its rows are appended to what
                            // is already listed, so earlier pages stay on screen.
                            List<NewsModel> newsModelList = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            lists.addAll(newsModelList);
                            // Adds this page's row count. For pages of 10, 10 and 4 with a page
                            // size of 10, count reaches 24, which is not a multiple of 10, so
                            // onLoadMore stops asking.
                            count = count + newsModelList.size();
                            // The same growing list is handed over again with every page.
                            newsAdapter.setList(lists, "1");

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            // Not found only while no rows are listed.
                            binding.notFoundTv.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    } else {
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
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                // The same rollback as in onResponse: it drops the loading row, re-arms the
                // listener and steps back one page.
                if (isFromLoad) {
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // The same page is asked again on the next load.
                    pageNo--;
                }
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /*Fetch latest news*/
    public void fetchLatestNewsDetails() {
        // The latest news for position 0 are not paged, and one request fills the whole list.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getLatestNews();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray latest_news = result.get("Latest news").getAsJsonArray();
                        if (latest_news.size() > 0) {
                            binding.notFoundTv.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            // Replaces lists, so the heading tap or the next setMenuVisibility
                            // clears this list and not an older one.
                            lists = gson.fromJson(latest_news, type);
                            newsAdapter.setList(lists, "1");

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    } else {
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
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /*Loads the next page when the list is scrolled to its end*/
    @Override
    public void onLoadMore() {
        Log.d("checktag", "count" + count % 10 + "pageno" + pageNo + "lists" + lists.size() + filter_flag + "count" + count);
        // Integer.parseInt needs Constants.page_size to hold digits. Count 0 also passes this
        // test, so after an empty first page one more page is still asked for.
        if (count % Integer.parseInt(Constants.page_size) == 0) {
            // The page number is raised before the request so that the callback fetches the next
            // page. Each failure path lowers it back.
            pageNo++;
            // The null entry stands for the loading row. Both paged callbacks remove the last
            // entry when isFromLoad is true, relying on this order.
            lists.add(null);
            newsAdapter.notifyItemInserted(lists.size() - 1);
            // The Handler is bound to the calling thread's looper. The fetch runs 10 ms later,
            // after this scroll callback has returned.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The filter state at the time the runnable runs picks the request, not the
                    // state when the load began.
                    if (!filter_flag) {
                        fetchNewsDetails(true, cat_id);
                        Log.e("whichLastApiToCall", "category" + category_id);
                    } else {
                        Log.e("whichLastApiToCall", "subcategory" + sub_category_id);
                        fetchNewsDetailsOfSubCategory(true, sub_category_id);
                    }

                }
            }, 10);

        } else {
            // A short last page means nothing more is left, so the listener is only re-armed and
            // no request is made.
            endRecyclerViewListener.setLoaded();
            //or you already loaded all data
        }

    }

    /*This method will get called when each tab or fragment get visible*/
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        Log.d("mytagCheckMenu", "menu" + category_id);


        // Recorded before the try block, so onViewCreated still knows about the visibility when
        // the fetch below fails.
        tabVisibility = menuVisible;

        // lists and binding are set only in onViewCreated. Any exception thrown while they are
        // unset is caught and ignored.
        try {
            if (menuVisible) {
                Log.e("whichFragmentIS", "menuon");
                // Refresh tab data:
                if (lists.size() != 0) {
                    // Each time the tab shows, it resets to the first page and drops any filter.
                    // Unlike the heading tap, this also empties sub_category_id.
                    pageNo = 0;
                    count = 0;
                    sub_category_id = "";
                    filter_flag = false;
                    binding.subheadingtv.setText("");
                    lists.clear();
                    newsAdapter.notifyDataSetChanged();
                    endRecyclerViewListener.setLoaded();

                }
                // Fetches even when the list was already empty, for example on the first showing
                // of the tab.
                fetchData();

            } else {
                Log.e("whichFragmentIS", "menuoff");
            }
        } catch (Exception e) {

        }
    }
    /*Loads the content of the current tab*/

    public void fetchData() {
        Log.e("checkingCategory", category_id + "");
        // Offline, only a toast appears and the views keep their state.
        if (ConnectivityReceiver.isConnected()) {
            // A category_id outside 0 to 9 matches no branch, so no request is made and no view
            // changes.
            if (category_id == 0) {
                binding.relativeLayoutFilter.setVisibility(View.GONE);
                binding.regionWisell.setVisibility(View.VISIBLE);
                // The region sections start hidden, and each becomes visible only when its own
                // response has news.
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);


                // These four requests run at the same time; the latest news fill lists and
                // newsAdapter, and each region fills its own list and adapter.
                fetchLatestNewsDetails();
                fetchNewsRegionWiseForUs();
                fetchNewsRegionWiseForEurope();
                fetchNewsRegionWiseForAsia();
            } else if (category_id == 1) {
                // Positions 1 to 5 differ only in the category passed. The filter bar is shown and
                // the progress bar is turned on here, because fetchNewsDetails does not turn it on
                // itself.
                binding.relativeLayoutFilter.setVisibility(View.VISIBLE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                fetchNewsDetails(false, 1);

            } else if (category_id == 2) {
                binding.relativeLayoutFilter.setVisibility(View.VISIBLE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                fetchNewsDetails(false, 2);
            } else if (category_id == 3) {
                binding.relativeLayoutFilter.setVisibility(View.VISIBLE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                fetchNewsDetails(false, 3);
            } else if (category_id == 4) {
                binding.relativeLayoutFilter.setVisibility(View.VISIBLE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                fetchNewsDetails(false, 4);
            } else if (category_id == 5) {
                binding.relativeLayoutFilter.setVisibility(View.VISIBLE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                fetchNewsDetails(false, 5);
            } else if (category_id == 6) {
                // Positions 6 to 8 hide the filter bar and the region views. The fetch methods
                // they call turn the progress bar on themselves.
                binding.relativeLayoutFilter.setVisibility(View.GONE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                fetchMostReadNews();
            } else if (category_id == 7) {
                binding.relativeLayoutFilter.setVisibility(View.GONE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                fetchMostEmailedNews();
            } else if (category_id == 8) {
                binding.relativeLayoutFilter.setVisibility(View.GONE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                fetchMostCommentedNews();
            } else if (category_id == 9) {
                binding.relativeLayoutFilter.setVisibility(View.GONE);
                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                fetchMostFavouriteNews();
            }
        } else {
            Toast.makeText(getContext(), "No Internet Connection..!", Toast.LENGTH_SHORT).show();
        }


    }

    /*created when filter dialog is created*/
    private void setObserver() {
        // Each call replaces subCategoryTopic and subCategoryObserver with new objects, so opening
        // the filter twice leaves the first observer on the first topic.
        Log.d("mytagCheckObserver", "onCreateResumeObser" + category_id);
        subCategoryTopic = new GenericTopic<>();
        // The topic is stored on the application object, where other code can reach it to publish
        // filter selections.
        DiamonWorldApplication.getInstance().setSubCategoryTopic(subCategoryTopic);
        subCategoryObserver = new Observer<List<FilterDialogModel>>() {
            @Override
            public void update(List<FilterDialogModel> changed) {
                // A filter update restarts paging from page 0 and switches onLoadMore to the
                // subcategory request.
                pageNo = 0;
                count = 0;
                filter_flag = true;
                if (!sub_category_id.equals("")) {
                    sub_category_id = "";
                }
                // Joins the ids with commas and no trailing comma. Ids 3, 7 and 12 give "3,7,12".
                // An empty selection leaves an empty string, which is still sent.
                for (int i = 0; i < changed.size(); i++) {
                    sub_category_id += changed.get(i).getId_subcat();
                    if (i != changed.size() - 1) {
                        sub_category_id = sub_category_id + ",";
                    }
                }
                //fetch data

                lists.clear();
                newsAdapter.notifyDataSetChanged();
                // Re-arms the listener, in case a load was under way when the filter changed.
                endRecyclerViewListener.setLoaded();

                binding.regionWisell.setVisibility(View.GONE);
                binding.usll.setVisibility(View.GONE);
                binding.europell.setVisibility(View.GONE);
                binding.asiall.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.subheadingtv.setText("Filter Applied");

                // isFromLoad is false, so the callback does not remove a loading row that was
                // never added.
                fetchNewsDetailsOfSubCategory(false, sub_category_id);
                Log.e("subcategoryName", sub_category_id + "");
            }
        };
        subCategoryTopic.register(subCategoryObserver);
    }

    /*Fetch news details of filter applied call of this method again in listener when user scrolls down i.e callback of onLoadmore()*/
    public void fetchNewsDetailsOfSubCategory(boolean isFromLoad, String subCategory) {
        Log.e("checkWhichFragment", "newsDetailSubcategory" + subCategory + lists.size() + "adapre" + newsAdapter.getItemCount());
        Log.d("tagFornews", "sub category" + subCategory);
        binding.listLevel1.removeOnScrollListener(endRecyclerViewListener);
        binding.listLevel1.addOnScrollListener(endRecyclerViewListener);
        // The subcategory argument is the comma-joined id string built in setObserver.
        Call<JsonObject> call = restService.getNewsBySubCategory(Constants.page_size, String.valueOf(pageNo), subCategory);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isFromLoad) {
                    // Drops the null loading row, whatever the answer, as in fetchNewsDetails.
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());

                    endRecyclerViewListener.setLoaded();
                    if (response.code() != 200 || response.body() == null) {
                        pageNo--;
                    }
                }
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        // The key differs from the category request: "News by subcategory".
                        JsonArray news_category = result.get("News by subcategory").getAsJsonArray();
                        // The subcategory response is tested on the news_list of its first entry.
                        // An empty page shows the not-found text while no rows are listed.
                        if (news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray().size() > 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);

                            Type type = new TypeToken<ArrayList<NewsModel>>() {
                            }.getType();
                            List<NewsModel> newsModelList = gson.fromJson(news_category.get(0).getAsJsonObject().get("news_list").getAsJsonArray(), type);
                            lists.addAll(newsModelList);
                            // Adds this page's row count, which onLoadMore uses to decide whether
                            // another subcategory page exists.
                            count = count + newsModelList.size();
                            newsAdapter.setList(lists, "1");

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    } else {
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
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                // Rolls back a failed load the same way fetchNewsDetails does.
                if (isFromLoad) {
                    lists.remove(lists.size() - 1);
                    newsAdapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                    // The same page is asked again on the next load.
                    pageNo--;
                }
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Runs on every connectivity change, including a disconnect, which then shows the offline
        // toast. Unlike setMenuVisibility, it does not reset pageNo, count or lists first.
        fetchData();
    }
}
