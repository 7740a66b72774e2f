/*
 * Builds the news screen as a tab strip over a ViewPager whose pages come from the server's
 * category list. onViewCreated wires the adapter and the tab layout, then checks connectivity. If
 * the device is online and the adapter has no pages yet, it sends one category request. The reply
 * fills a position-to-title map, which is walked in ascending key order to add a LatestNews page
 * for key 0 and a NewsChildFragment for every other key. From onResume until onDestroy the
 * fragment is the app's connectivity listener, so each later change reruns the same
 * dialog-or-fetch decision through showDialog.
 */
package com.app.newdiamondworld.Fragments.News;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.app.newdiamondworld.Adapter.ViewPagerAdapter;
import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Observer.GenericTopic;
import com.app.newdiamondworld.Observer.Observer;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentNewsBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment  implements ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This sets where the fixed extra tabs begin; it does not limit the server list. A server
     * category with id 6, 7 or 8 shares a key with one of those tabs and loses its title to it.
     */
    public static final int no_of_tabs=5;

    private String mParam1;
    private String mParam2;
    private RestService restService;
    private ViewPagerAdapter adapter;
    private Unbinder unbinder;
    private FragmentNewsBinding fragmentNewsBinding;
    /**
     * Put after the no_of_tabs server categories, at the positions 6, 7 and 8 that
     * NewsChildFragment gives them.
     */
    private String[] categoriesName = {"Most Read", "Most Emailed", "Most Commented"};
    private int [] categoriesId;
    /**
     * Key-to-title map, rebuilt on each successful category reply. addScrollableTabs and
     * addLatestNewsFragment read page titles from it, so it must be filled before they run.
     */
    private HashMap<Integer,String> hashMap;
    /**
     * Holds the most recent connection dialog so showDialog can close it before opening another or
     * once the network is back.
     */
    public AlertDialog myAlertDialog;
    private Dialog d;
    private Observer<String> subCategoryObserver;
    private GenericTopic<String> subCategoryTopic;

    public NewsFragment() {
        // Required empty public constructor
    }

    public static NewsFragment newInstance(String param1, String param2) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("mytag","*********** on create news");
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The binding is kept in a field because onViewCreated and the network callbacks reach every
     * view through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentNewsBinding=FragmentNewsBinding.inflate(inflater,container,false);
        return fragmentNewsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before checkConnection below, which may start the category request that uses it.
        restService = RetrofitApiClient.getClient().create(RestService.class);

        // The adapter starts with no pages, so getCount stays 0 until a category reply adds them.
        // showDialog relies on that count to decide whether to fetch.
        adapter = new ViewPagerAdapter(getChildFragmentManager(),getContext(),fragmentNewsBinding.viewPager);
        fragmentNewsBinding.viewPager.setAdapter(adapter);
        // The pager's own state is not saved or restored with the parent view hierarchy, since its
        // pages are rebuilt from the network.
        fragmentNewsBinding.viewPager.setSaveFromParentEnabled(false);
        fragmentNewsBinding.tabLayout.setupWithViewPager(fragmentNewsBinding.viewPager);
        checkConnection();

        // Every case only logs the index, and indexes outside 0 to 8 match no case and log
        // nothing.
        fragmentNewsBinding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                switch(position) {
                    case 0: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }
                    case 1: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }
                    case 2: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }

                    case 3: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }
                    case 4: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }
                    case 5: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }
                    case 6: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }

                    case 7: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }
                    case 8: {
                        Log.e("viewpagerPage", "pageNumber" + position);
                        break;
                    }

                }
            }
        });
    }

        @Override
    public void onResume() {
        super.onResume();
        // Registers on each resume. A listener set later by another screen replaces this one until
        // this fragment resumes again.
        DiamonWorldApplication.getInstance().setConnectivityListener(this);
        // adapter is already set here because onViewCreated runs before onResume.
        Log.e("whichFragmentFromNews", "" + adapter.getCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed screen is no longer told about connectivity changes.
        if (ConnectivityReceiver.connectivityReceiverListener == this) {
            // Cleared only while the static field still points at this fragment, so a listener
            // registered by a later screen is left in place.
            DiamonWorldApplication.getInstance().setConnectivityListener(null);
        }
    }

    /*
    * passing false means the page is not being reloaded
    * */
    private void fetchNewsDetails(int position) {
        NewsChildFragment fragmentChild=(NewsChildFragment)adapter.getItem(position);
        fragmentChild.fetchNewsDetails(false, position);
    }

    private void fetchTabsCategories(){
        // The spinner is hidden again on each outcome: a usable body, a null body, a non-200 code
        // or a failed call.
        fragmentNewsBinding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call=restService.getMainCategories();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 200 counts as success. Any other code adds no pages, so the adapter stays
                // empty and the next online event fetches again.
                if (response.code()==200){
                    JsonObject result=response.body();
                    if (result!=null){
                        fragmentNewsBinding.progressBar.setVisibility(View.GONE);
                        // Key = page position, value = tab title. Key 0 is reserved for the
                        // latest-news tab.
                        hashMap=new HashMap<>();
                        hashMap.put(0,"Latest News");

                        // If the body has no Category member, get returns null and this line
                        // throws inside the callback, after the spinner is already hidden.
                        JsonArray categories=result.get("Category").getAsJsonArray();
                        for (int i=0;i<categories.size();i++){
                            // Server ids become map keys, and so page positions. A duplicate id
                            // overwrites the earlier title, and an id of 0 replaces "Latest News".
                            // A non-numeric id throws NumberFormatException.
                            hashMap.put(Integer.valueOf(categories.get(i).getAsJsonObject().get("id_cat").getAsString()),categories.get(i).getAsJsonObject().get("cat_name").getAsString());
                        }
                        // Example: server ids 1, 2 and 4 give keys 0, 1, 2, 4, 6, 7 and 8, so
                        // seven tabs are added in that order.
                        for (int i=0;i<categoriesName.length;i++){
                            // Keys follow the no_of_tabs categories: 6, 7 and 8, whatever ids the
                            // server sent.
                            hashMap.put(no_of_tabs + 1 + i,categoriesName[i]);
                        }
                        // Tabs follow the keys in ascending order, so ids with gaps still each get
                        // a tab; each page gets its key as its position.
                        for (int i : new TreeMap<>(hashMap).keySet()) {
                            // Each key adds one tab title and one pager page, and key 0 alone
                            // becomes a LatestNews page.
                            if (fragmentNewsBinding.tabLayout != null) {
                                fragmentNewsBinding.tabLayout.addTab(fragmentNewsBinding.tabLayout.newTab().setText(hashMap.get(i)));
                                if (i==0){
                               addLatestNewsFragment(i,hashMap.get(i));
                                }else {
                                    addScrollableTabs(i,hashMap.get(i));
                                }
                            }
                        }
                    }
                    else {
                        fragmentNewsBinding.progressBar.setVisibility(View.GONE);
                    }
                }
                else {
                    fragmentNewsBinding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                fragmentNewsBinding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The title shown for the page is looked up in hashMap by position, while tabTitle only goes
     * into the child's arguments. The map must therefore already hold that key.
     */
    public void addScrollableTabs(int position,String tabTitle) {
         Bundle bundle = new Bundle();
         bundle.putInt("position", position);
         bundle.putString("tabTitle", tabTitle);
        NewsChildFragment fragmentChild=new NewsChildFragment();
        fragmentChild.setArguments(bundle);
        adapter.addFrag(fragmentChild, hashMap.get(position));
        // Called once per page, so the pager learns of each addition as it happens.
        adapter.notifyDataSetChanged();
    }
    /**
     * Builds a LatestNews page the same way; the reply loop calls it only for key 0.
     */
    public void addLatestNewsFragment( int position,String tabTitle){
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("tabTitle", tabTitle);
        LatestNews fragmentChild=new LatestNews();
        fragmentChild.setArguments(bundle);
        adapter.addFrag(fragmentChild, hashMap.get(position));
        adapter.notifyDataSetChanged();

    }

    /**
     * Reads the connection state once at view creation. Later changes arrive through
     * onNetworkConnectionChanged and take the same path.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showDialog(isConnected);
    }


        /**
         * Offline shows a new dialog each time, after closing an earlier one still open. Online
         * closes any open dialog and fetches the categories while no tabs exist.
         */
        private void showDialog(boolean isConnected) {
        if (!isConnected) {
            if (myAlertDialog!=null && myAlertDialog.isShowing()){
                myAlertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Connection Error !");
            builder.setMessage("Please check your internet connection.");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog can also be closed with the back key, not only the ok button.
            builder.setCancelable(true);
            myAlertDialog = builder.create();
            myAlertDialog.show();
        } else {
            if (myAlertDialog!=null && myAlertDialog.isShowing()){
                myAlertDialog.dismiss();
            }
            // Each fetch adds a full set of tabs, so tabs already built are kept.
            if (adapter.getCount() == 0) {
                fetchTabsCategories();
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Runs while this fragment is the registered listener. Offline opens a fresh dialog;
        // online closes it and fetches only if no pages exist yet.
        showDialog(isConnected);
    }
}
