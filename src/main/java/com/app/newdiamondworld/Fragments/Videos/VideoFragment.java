/*
 * Builds a tab layout over a view pager, where each tab is a VideoChildFragment for one video
 * category. After the view is created it checks connectivity. When offline it shows an alert; when
 * online it requests the category list and adds one tab per category. It registers as the
 * connectivity listener in onResume and clears that in onDestroy, so each connection change runs
 * showDialog again. fetchTabsCategories returns early once the adapter holds pages, so repeated
 * reconnects do not add tabs twice.
 */
package com.app.newdiamondworld.Fragments.Videos;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.app.newdiamondworld.Adapter.ViewPagerAdapter;
import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentVideoBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentVideoBinding fragmentVideoBinding;
    /**
     * Category id to tab title. The response handler fills it before addScrollableTabsforVideo
     * reads the title for each page.
     */
    private HashMap<Integer, String> hashMap;
    private RestService restService;

    private Unbinder unbinder;
    private ViewPagerAdapter adapter;
 
    /**
     * Last offline dialog, kept so that a later reconnect can dismiss it.
     */
    private AlertDialog myAlertDialog;

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VideoFragment.
     */
    public static VideoFragment newInstance(String param1, String param2) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("mytag", "*********** on create video  ");
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentVideoBinding = FragmentVideoBinding.inflate(inflater, container, false);
        return fragmentVideoBinding.getRoot();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restService = RetrofitApiClient.getClient().create(RestService.class);
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getContext(),fragmentVideoBinding.viewPager);
        fragmentVideoBinding.viewPager.setAdapter(adapter);
        // Stops the pager from saving and restoring its own state as part of the parent
        // hierarchy's save.
        fragmentVideoBinding.viewPager.setSaveFromParentEnabled(false);
        // Ties the tab strip to the pager so that selecting a tab switches pages.
        fragmentVideoBinding.tabLayout.setupWithViewPager(fragmentVideoBinding.viewPager);

        // Makes the first offline-or-online decision once the adapter exists, since
        // fetchTabsCategories reads adapter.getCount.
        checkConnection();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showDialog(isConnected);
    }

    /**
     * Offline builds and shows a new dialog on each call. Online reaches fetchTabsCategories in
     * every branch and first dismisses the old dialog if it is showing.
     */
    private void showDialog(boolean isConnected) {
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Connection Error !");
            builder.setMessage("Please check your internet connection.");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.setCancelable(true);
            myAlertDialog = builder.create();
            myAlertDialog.show();

        } else {
            // there is internet connection so need to for api call
            if (myAlertDialog != null) {
                // alert dialog is visible or not
                if (myAlertDialog.isShowing()) {
                    // if alert dialog is visible so need to dismiss it
                    myAlertDialog.dismiss();
                    // add tabs on screen
                    fetchTabsCategories();
                } else {
                    // if alert dialog is not visible so add tabs on screen
                    fetchTabsCategories();
                }
            } else {
                // add tabs on screen
                fetchTabsCategories();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // register connection status listener
        DiamonWorldApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * The listener is cleared only when it is still this fragment, so a listener that another
     * screen registered later stays in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // a closed screen is no longer told about connection changes
        if (ConnectivityReceiver.connectivityReceiverListener == this) {
            DiamonWorldApplication.getInstance().setConnectivityListener(null);
        }
    }

    private void fetchTabsCategories() {
        // Each fetch adds a full set of tabs, so tabs already built are kept.
        if (adapter.getCount() != 0) {
            return;
        }
        // The progress bar stays visible until one of the callback branches hides it.
        fragmentVideoBinding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getVideoGalleryCategories();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {

                        fragmentVideoBinding.progressBar.setVisibility(View.GONE);


                        // Key 0 is reserved for the "Latest Videos" tab, which VideoChildFragment
                        // loads with the latest-videos call. A category whose id is also 0 would
                        // overwrite that title, because put keeps the last value for a key.
                        hashMap = new HashMap<>();
                        hashMap.put(0, "Latest Videos");
                        JsonArray categories = result.get("Video category ").getAsJsonArray();
                        for (int i = 0; i < categories.size(); i++) {
                            // Each category's id is read as a string and parsed to an Integer key,
                            // so "4" becomes 4. A repeated id keeps only the last Name.
                            hashMap.put(Integer.valueOf(categories.get(i).getAsJsonObject().get("id_category").getAsString()), categories.get(i).getAsJsonObject().get("Name").getAsString());

                        }
                        // The TreeMap copy orders tabs by ascending id. For example, ids {0, 2, 1,
                        // 3, 4} give tabs 0, 1, 2 and 4, because id 3 is skipped.
                        for (int i : new TreeMap<>(hashMap).keySet()) {
                            if (i != 3) {
                                if (fragmentVideoBinding.tabLayout != null) {
                                    fragmentVideoBinding.tabLayout.addTab(fragmentVideoBinding.tabLayout.newTab().setText(hashMap.get(i)));
                                    addScrollableTabsforVideo(i);
                                }
                            }
                        }
                    } else {
                        fragmentVideoBinding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    fragmentVideoBinding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure only hides the progress bar. The adapter stays empty, so a later online
                // notification tries the fetch again.
                fragmentVideoBinding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each child gets the category id as its "position" argument, which VideoChildFragment uses to
     * choose what to load. The page title comes from hashMap, so that map must already hold the
     * id.
     */
    public void addScrollableTabsforVideo(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        VideoChildFragment fragmentChild = new VideoChildFragment();
        fragmentChild.setArguments(bundle);
        adapter.addFrag(fragmentChild, hashMap.get(position));
        adapter.notifyDataSetChanged();
    }

    /**
     * Connectivity changes reuse the same path as the first check, either showing an alert or
     * building tabs.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showDialog(isConnected);
    }
}
