/*
 * Shows one grid of photos for a single gallery category, chosen by the position argument that
 * PhotosFragment puts in the bundle. Position 0 requests the latest images, and any other value
 * requests that category's images. A successful, non-empty reply is turned into PhotosModel
 * objects and shown through a new ImageAdapter, and the progress bar and a not-found label are
 * switched for each outcome. Loading follows visibility: setMenuVisibility records whether the
 * page is current and tries to fetch. onViewCreated fetches if the page was marked visible before
 * its view existed.
 */
package com.app.newdiamondworld.Fragments.Photos;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.newdiamondworld.Adapter.ImageAdapter;
import com.app.newdiamondworld.Model.Photos.PhotosModel;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentPhotosChildBinding;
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

public class PhotosChildfragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Stays 0 until onViewCreated reads the position argument; 0 selects the latest-images
     * request.
     */
    private int category_id;
    private FragmentPhotosChildBinding binding;
    private RestService restService;
    private Gson gson;
    /**
     * Replaced with a new list by each non-empty reply, not appended to.
     */
    private List<PhotosModel> lists;
    private ImageAdapter imageAdapter;
    /**
     * Last value passed to setMenuVisibility. It lets onViewCreated load a page that became
     * visible before its view was built.
     */
    private boolean tabVisibility;


    public PhotosChildfragment() {
        // Required empty public constructor
    }

    public static PhotosChildfragment newInstance(String param1, String param2) {
        PhotosChildfragment fragment = new PhotosChildfragment();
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
        binding=FragmentPhotosChildBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gson=new Gson();
        lists=new ArrayList<>();
        restService= RetrofitApiClient.getClient().create(RestService.class);
        // Requires arguments to be set, as PhotosFragment does. With no arguments, getArguments
        // returns null and this line throws.
        category_id=getArguments().getInt("position");
        Log.d("mytag","**************"+category_id);

        // Covers a setMenuVisibility(true) that arrived before the view existed, whose own fetch
        // attempt failed.
        if (tabVisibility) {
            fetchData();
        }

    }

    private void fetchData() {
        // Example: the page with key 0 calls getLatestImages, and a page with key 3 calls
        // getImageGallery_By_Category with "3".
        if (category_id==0){
            fetchLatestImageDetails();
        }else {
            fetchImageDetails(false,category_id);
        }
    }

    /**
     * Shows the spinner, then on a 200 reply with a non-empty list swaps in a new list and
     * adapter. An empty list shows the not-found label instead.
     */
    public void fetchImageDetails(boolean reload,int categoryId){
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call=restService.getImageGallery_By_Category(String.valueOf(categoryId));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code()==200){
                    JsonObject result=response.body();
                    if (result!=null){
                        // The key is matched exactly, trailing space included. If it is missing,
                        // get returns null and this line throws inside the callback.
                        JsonArray category_photos=result.get("Image By category ").getAsJsonArray();
                        if (category_photos.size()>0){
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);
                            Type type= new TypeToken<ArrayList<PhotosModel>>(){}.getType();
                            lists=gson.fromJson(category_photos,type);
                            // A new adapter per reply means each refetch replaces the grid
                            // contents rather than adding to them.
                            imageAdapter=new ImageAdapter(getContext(),lists);
                            binding.imageGridview.setAdapter(imageAdapter);
                            imageAdapter.notifyDataSetChanged();
                        } else{
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // A null body and a non-200 code both hide the spinner and the label and
                        // leave the grid as it was.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.notFoundTv.setVisibility(View.GONE);
                    }
                }
                else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.notFoundTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                // getContext is null once the fragment is detached, so no toast is shown for a
                // request that fails after the page is gone.
                if (getContext() != null) {
                    Toast.makeText(getContext(),"Oops ! something went wrong , please try again.",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Same flow as fetchImageDetails, but with the latest-images request and its own reply key.
     */
    public void fetchLatestImageDetails(){
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call=restService.getLatestImages();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code()==200){
                    JsonObject result=response.body();
                    if (result!=null){
                        JsonArray latest_photos=result.get("Latest images").getAsJsonArray();
                        if (latest_photos.size()>0){
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.GONE);
                            Type type= new TypeToken<ArrayList<PhotosModel>>(){}.getType();
                            lists=gson.fromJson(latest_photos,type);
                            imageAdapter=new ImageAdapter(getContext(),lists);
                            binding.imageGridview.setAdapter(imageAdapter);
                            imageAdapter.notifyDataSetChanged();
                        } else{
                            binding.progressBar.setVisibility(View.GONE);
                            binding.notFoundTv.setVisibility(View.VISIBLE);
                        }
                    }else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.notFoundTv.setVisibility(View.GONE);
                    }
                }
                else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.notFoundTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(),"Oops ! something went wrong , please try again.",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        Log.d("mytagCheck","menu"+category_id);
        // Stored before fetching, so a later onViewCreated can still see that the page is visible.
        tabVisibility=menuVisible;
        if (menuVisible){
            // fetch data each time the tab becomes visible; the view may not exist yet
           try {
               fetchData();
           }catch (Exception e){

           }

        }
    }
}
