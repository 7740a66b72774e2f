/*
 * A tab page that loads one category of videos from the REST service into a grid, with a progress
 * bar while loading and a "not found" label for an empty result. Its category number comes from
 * the int "position" argument. A load starts either from onViewCreated, if the pager had already
 * marked this page visible, or from setMenuVisibility when the page becomes visible. fetchData
 * maps that number to one of two asynchronous calls. Each call parses a named JSON array into
 * VideoModel objects and installs a new adapter on the grid.
 */
package com.app.newdiamondworld.Fragments.Videos;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.newdiamondworld.Adapter.videoAdapter;
import com.app.newdiamondworld.Model.Videos.VideoModel;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentVideoChildBinding;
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

@SuppressWarnings("ALL")
public class VideoChildFragment extends Fragment  {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RestService restService;
    private videoAdapter videoAdapter;
    private Gson gson;
    private List<VideoModel> lists;
    private String mParam1;
    private String mParam2;
    /**
     * Category id read from the "position" argument. It stays 0 until onViewCreated runs, so an
     * earlier fetchData would pick the latest-videos call.
     */
    private int category_id;
    private FragmentVideoChildBinding binding;
    /**
     * Last value passed to setMenuVisibility. It lets onViewCreated start the load that was asked
     * for before the view and service existed.
     */
    private boolean tabVisibility;

    public VideoChildFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VideoChildFragment.
     */
    public static VideoChildFragment newInstance(String param1, String param2) {
        VideoChildFragment fragment = new VideoChildFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentVideoChildBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gson = new Gson();
        lists = new ArrayList<>();
        restService = RetrofitApiClient.getClient().create(RestService.class);
        // Bundle.getInt returns 0 when "position" is absent, and 0 selects the latest-videos call
        // in fetchData.
        category_id = getArguments().getInt("position");
        Log.d("mytag", "**************" + category_id);
        // Only fetches here when the page was already made visible. Otherwise setMenuVisibility
        // starts the load later.
        if (tabVisibility) {
            fetchData();
        }
    }


    /**
     * The category is sent as its decimal string, so cat_id 2 becomes "2". The progress bar shows
     * until one of the callback branches hides it.
     */
    public void fetchVideoDetails(boolean isLatest, int cat_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getVideoGallery_By_Category(String.valueOf(cat_id));

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only HTTP 200 counts as success. Any other code hides both the progress bar and
                // the not-found label and leaves the grid's current adapter in place.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        // The key includes a trailing space and must match the response exactly.
                        JsonArray category_videos = result.get("Video By category ").getAsJsonArray();
                        if (category_videos.size() > 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);
                            // The TypeToken keeps the generic ArrayList<VideoModel> type, so Gson
                            // builds VideoModel elements rather than generic maps.
                            Type type = new TypeToken<ArrayList<VideoModel>>() {
                            }.getType();
                            lists = gson.fromJson(category_videos, type);
                            // A new adapter is made for each response, so the grid shows only this
                            // response's list and not an appended one.
                            videoAdapter = new videoAdapter(getContext(), lists);
                            binding.videoGridview.setAdapter(videoAdapter);
                            videoAdapter.notifyDataSetChanged();
                        } else {
                            // An empty array shows the not-found label instead of a grid.
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A 200 response with no body hides both the progress bar and the label.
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
                // The toast is shown only while the fragment still has a context, so a callback
                // arriving after detach skips it.
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Same flow as fetchVideoDetails, but it calls the latest-videos endpoint and reads the
     * "Latest Video" array.
     */
    public void fetchLatestVideoDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getLatestVideos();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray latest_videos = result.get("Latest Video").getAsJsonArray();
                        if (latest_videos.size() > 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);
                            Type type = new TypeToken<ArrayList<VideoModel>>() {
                            }.getType();
                            lists = gson.fromJson(latest_videos, type);
                            videoAdapter = new videoAdapter(getContext(), lists);
                            binding.videoGridview.setAdapter(videoAdapter);
                            videoAdapter.notifyDataSetChanged();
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

    /**
     * The pager calls this to mark which page is on screen. The flag is stored first so
     * onViewCreated can act on it. Any exception from fetchData is swallowed, for example when
     * this runs before onViewCreated has set the binding and service.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        Log.d("mytagCheck", "menu" + category_id);
        tabVisibility = menuVisible;
        if (menuVisible) {
            try {
                fetchData();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Dispatches on category_id: 0 loads latest videos, and 1, 2 and 4 load that category. For
     * example, 4 calls fetchVideoDetails(false, 4). Any other value, such as 3, starts no request.
     */
    private void fetchData() {
        if (category_id == 0) {
            fetchLatestVideoDetails();
        } else if (category_id == 1) {
            fetchVideoDetails(false, 1);
        } else if (category_id == 2) {
            fetchVideoDetails(false, 2);
        } else if (category_id == 4) {
            fetchVideoDetails(false, 4);

        }
    }

}
