/*
 * Builds the photo-gallery screen: a tab strip over a ViewPager whose pages are
 * PhotosChildfragment instances, one per gallery category from the server. onViewCreated wires the
 * adapter and tabs, then checks connectivity, and being online fetches the category list. The
 * reply fills a key-to-title map, with key 0 as Latest Photos, and adds a tab and a page for most
 * keys in ascending order. Each page receives its key as the position argument, which
 * PhotosChildfragment uses to pick its request. The fragment registers as connectivity listener in
 * onResume, but its callback is empty, so only the first check acts.
 */
package com.app.newdiamondworld.Fragments.Photos;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.app.newdiamondworld.Adapter.ViewPagerAdapter;
import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentPhotosBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotosFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private ViewPagerAdapter adapter;
    private RestService restService;
    /**
     * Rebuilt per successful reply and read by addScrollableTabsforPhotos for page titles.
     */
    private HashMap<Integer, String> hashMap;
    private Unbinder unbinder;
    private FragmentPhotosBinding binding;
    /**
     * Only the newest offline dialog is kept here, and showDialog dismisses it when called online.
     */
    private AlertDialog myAlertDialog;

    public PhotosFragment() {
        // Required empty public constructor
    }

    public static PhotosFragment newInstance(String param1, String param2) {
        PhotosFragment fragment = new PhotosFragment();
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
        // Inflate the layout for this fragment
        binding=FragmentPhotosBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restService=RetrofitApiClient.getClient().create(RestService.class);
        // The adapter must exist before checkConnection, since the category reply adds pages to
        // it.
        adapter=new ViewPagerAdapter(getChildFragmentManager(),getContext(),binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setSaveFromParentEnabled(false);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The only point where the dialog-or-fetch decision runs, because
        // onNetworkConnectionChanged does nothing.
        checkConnection();

    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showDialog(isConnected);
    }


    private void showDialog(boolean isConnected) {
        // A dialog that is still showing is not dismissed here; myAlertDialog is simply pointed at
        // the new one.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Connection Error !");
            builder.setMessage("Please check your internet connection.");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            myAlertDialog = builder.create();
            myAlertDialog.show();
        } else {
            if (myAlertDialog!=null && myAlertDialog.isShowing()){
                myAlertDialog.dismiss();
            }
            // Fetches with no check on existing pages, and each successful reply adds its full set
            // of tabs.
            fetchTabsCategories();
        }
    }

    private void fetchTabsCategories(){
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call=restService.getImageGalleryCategories();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 200 counts as success; any other code just hides the spinner and adds no
                // pages.
                if (response.code()==200){
                    JsonObject result=response.body();
                    if (result!=null){
                        binding.progressBar.setVisibility(View.GONE);
                        hashMap=new HashMap<>();
                        hashMap.put(0,"Latest Photos");
                        // The key is matched exactly, trailing space included. If it is missing,
                        // get returns null and this line throws after the spinner is hidden.
                        JsonArray categories=result.get("Image category ").getAsJsonArray();
                        for (int i=0;i<categories.size();i++){
                            // Server ids become map keys. A repeated id keeps the last title, an
                            // id of 0 replaces Latest Photos, and a non-numeric id throws
                            // NumberFormatException.
                            hashMap.put(Integer.valueOf(categories.get(i).getAsJsonObject().get("id_category").getAsString()),categories.get(i).getAsJsonObject().get("Name").getAsString());
                        }
                        // One tab per key, in ascending order. Indexes 4, 6 and 7 are always left
                        // out.
                        for (int i : new TreeMap<>(hashMap).keySet()) {
                            // Example: server ids 1 to 8 give keys 0 to 8, and tabs are added for
                            // 0, 1, 2, 3, 5 and 8, six in all.
                            if (i!=4 && i!=6 && i!=7 ){
                                if (binding.tabLayout != null) {
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(hashMap.get(i)));
                                    // The page is given the key, not its adapter index, so in that
                                    // example the sixth page receives 8.
                                    addScrollableTabsforPhotos(i);
                                }
                            }
                        }
                    }
                    else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
                else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The page's title comes from hashMap by key, so the map must already hold that position.
     */
    private void addScrollableTabsforPhotos(int position){
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        PhotosChildfragment fragmentChild=new PhotosChildfragment();
        fragmentChild.setArguments(bundle);
        // The tab title comes from the map at this position.
        adapter.addFrag(fragmentChild,hashMap.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for connectivity changes, although onNetworkConnectionChanged ignores them.
        DiamonWorldApplication.getInstance().setConnectivityListener(this);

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

    /**
     * Does nothing, so a change in connectivity after the first check shows no dialog and starts
     * no fetch.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }
}
