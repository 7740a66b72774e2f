/*
 * Search form shown as a fragment. On view creation it checks connectivity, then either shows a
 * connection-error dialog or loads category names from the server into the category spinner. The
 * spinner listener keeps the chosen category in search_in. The search button passes that category,
 * the city and the text to find to SearchDetailActivity. Network changes arriving through
 * onNetworkConnectionChanged take the same showDialog path, so each return online fetches the
 * categories again.
 */
package com.app.newdiamondworld.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivitySearchBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the connectivity listener so that network changes reach showDialog. search_in holds
 * the latest spinner choice and stays an empty string until a selection is made.
 */
public class SearchActivity extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private String[] category;
    private ActivitySearchBinding binding;
    private String search_in = "", city = "", what_to_find = "";
    private AlertDialog myAlertDialog;
    private RestService restService;
    private Gson gson;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public SearchActivity() {
    }


    /**
     * Factory that stores both strings in the argument bundle, where Android keeps them when the
     * fragment is re-created.
     */
    public static SearchActivity newInstance(String param1, String param2) {
        SearchActivity fragment = new SearchActivity();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the data-binding layout without attaching it to the container. Every later
        // handler uses the binding field, so they all rely on this running first.
        binding = ActivitySearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before checkConnection because an online check immediately calls getSubCategory,
        // which uses restService.
        restService = RetrofitApiClient.getClientALternate().create(RestService.class);
        checkConnection();

        binding.categorySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text of the selected item, the same string that setSpinnerLists
                // put into the adapter.
                search_in = parent.getItemAtPosition(position).toString();
                Log.d("checkSpinner", "" + search_in);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is read at click time, so a search is blocked while offline even
                // after the error dialog has been closed.
                if (ConnectivityReceiver.isConnected()) {
                    // A non-empty city is required; the text to find may be empty, and search_in
                    // may still be an empty string if no category was selected.
                    if (!binding.cityEt.getText().toString().equals("") && binding.cityEt.getText() != null) {
                        Intent intent = new Intent(getContext(), SearchDetailActivity.class);
                        // The extra keys searchIn, city and what must match the keys read in
                        // SearchDetailActivity.onCreate.
                        intent.putExtra("searchIn", search_in);
                        intent.putExtra("city", binding.cityEt.getText().toString());
                        intent.putExtra("what", binding.findEt.getText().toString());
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "Please Enter city", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please Check your Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Reads the current state once at view creation and sends it through showDialog, the same
     * handler used for later changes.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showDialog(isConnected);
    }

    /**
     * Offline shows a fresh dialog each call, after closing an earlier one still open; online
     * dismisses the last one if open and reloads categories, so every reconnect refetches the list.
     */
    private void showDialog(boolean isConnected) {
        if (!isConnected) {
            if (myAlertDialog != null && myAlertDialog.isShowing()) {
                myAlertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Connection Error !");
            builder.setMessage("Please check your internet connection.");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(true);
            myAlertDialog = builder.create();
            myAlertDialog.show();
        } else {
            if (myAlertDialog != null) {
                if (myAlertDialog.isShowing()) {
                    myAlertDialog.dismiss();
                }
            }
            getSubCategory();
        }
    }


    /**
     * Shows the progress bar, then asks the server for categories asynchronously; every branch of
     * the callback hides the bar again.
     */
    private void getSubCategory() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getSearchCategories();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only an HTTP 200 reply with a body is read. Any other code, a missing body or an
                // empty array just hides the bar and leaves the spinner as it was.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        // Expects a Category array whose objects each carry a cat_name string. For
                        // example, two objects give a two-entry category array in server order.
                        JsonArray sub_category = result.get("Category").getAsJsonArray();
                        if (sub_category.size() > 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            category = new String[sub_category.size()];
                            for (int i = 0; i < sub_category.size(); i++) {
                                category[i] = sub_category.get(i).getAsJsonObject().get("cat_name").getAsString();
                            }
                            setSpinnerLists(category);
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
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
     * getContext is null once the fragment is detached, so a reply arriving after that skips
     * building the adapter.
     */
    private void setSpinnerLists(String[] cat) {
        //creating an array adapter to hold the spinner data
        if (getContext() != null) {
            // Each call builds a new adapter, so the earlier category list is replaced rather than
            // extended.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.customized_spinner_item, cat);
            //setting the view of array adapter to dropdown
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //attaching the adapter to the spinner
            binding.categorySp.setAdapter(adapter);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed screen is no longer told about connectivity changes.
        if (ConnectivityReceiver.connectivityReceiverListener == this) {
            DiamonWorldApplication.getInstance().setConnectivityListener(null);
        }
    }

    /**
     * Entry point for network changes. It shares showDialog with checkConnection, so the screen
     * reacts the same way at start and on each later change.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showDialog(isConnected);
    }

}
