/*
 * Loads the sub-categories of one category into a list and returns the ones ticked when Submit is
 * pressed. The request starts in onViewCreated, and its answer replaces subCategories and installs
 * a FilterDialogAdapter that has this dialog as its click listener. Ticks arrive through
 * onSubCategoryClicked and are kept in checked, which Submit filters against subCategories.
 * onDestroyView sets binding to null, and the network callback checks for that before it touches
 * any view.
 */
package com.app.newdiamondworld.Dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.app.newdiamondworld.Adapter.News.FilterDialogAdapter;
import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Model.News.FilterDialogModel;
import com.app.newdiamondworld.Observer.GenericTopic;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityFilterDialogBinding;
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

/**
 * Lists the sub-categories of the news tab that opened it (arguments "position", the category id,
 * and "tabTitle"). Submit posts the checked ones to the application's sub-category topic.
 */
public class FilterDialog extends DialogFragment implements FilterDialogAdapter.SubCategoryClickListener {
    private ActivityFilterDialogBinding binding;
    /**
     * Replaced as a whole when the answer arrives and empty until then, so a Submit pressed before
     * loading posts an empty list.
     */
    private List<FilterDialogModel> subCategories = new ArrayList<>();
    /**
     * Holds each ticked model at most once; matching in contains and remove goes through
     * FilterDialogModel's equals.
     */
    private final List<FilterDialogModel> checked = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed here because window features must be requested before the
        // dialog's content is set, which happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityFilterDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs 1 to 5 of the news screen are the categories with the same ids.
        int categoryId = getArguments().getInt("position");
        binding.dialogTitle.setText(getArguments().getString("tabTitle"));
        binding.listsCategory.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.btnCancelFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnSubmitFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted in list order, whatever order they were ticked in.
                List<FilterDialogModel> selected = new ArrayList<>();
                for (FilterDialogModel model : subCategories) {
                    // Example: with rows A, B, C and C ticked before A, the posted list is [A, C].
                    if (checked.contains(model)) {
                        selected.add(model);
                    }
                }
                GenericTopic<List<FilterDialogModel>> topic = DiamonWorldApplication.getInstance().getSubCategoryTopic();
                // With no topic the selection is dropped, but the dialog still closes.
                if (topic != null) {
                    topic.postMessage(selected);
                }
                dismiss();
            }
        });

        fetchSubCategories(categoryId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, when the dialog's window exists: full screen width, height wrapped to
        // the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void fetchSubCategories(int categoryId) {
        RestService restService = RetrofitApiClient.getClient().create(RestService.class);
        Call<JsonObject> call = restService.getSubCategories(String.valueOf(categoryId));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The dialog may have closed while the request ran.
                if (binding == null || !isAdded()) {
                    return;
                }
                JsonObject result = response.body();
                // The key must be present as well as the status and body; anything else shows the
                // generic error toast.
                if (response.code() == 200 && result != null && result.has("Sub category")) {
                    JsonArray array = result.get("Sub category").getAsJsonArray();
                    // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
                    // FilterDialogModel items and not maps.
                    Type type = new TypeToken<ArrayList<FilterDialogModel>>() {
                    }.getType();
                    subCategories = new Gson().fromJson(array, type);
                    binding.listsCategory.setAdapter(new FilterDialogAdapter(subCategories, FilterDialog.this));
                    if (subCategories.isEmpty()) {
                        Toast.makeText(getContext(), "No sub categories found.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Skipped once the fragment is detached, because there is no context left for the
                // toast.
                if (isAdded()) {
                    Toast.makeText(getContext(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSubCategoryClicked(FilterDialogModel filterDialogModel, boolean isSelected) {
        if (isSelected) {
            // Guards against the same row being reported as selected twice.
            if (!checked.contains(filterDialogModel)) {
                checked.add(filterDialogModel);
            }
        } else {
            checked.remove(filterDialogModel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; onResponse reads this null as the sign that the dialog has
        // closed.
        binding = null;
    }
}
