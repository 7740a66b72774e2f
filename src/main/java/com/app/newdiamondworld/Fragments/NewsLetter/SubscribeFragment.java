/*
 * Shows the newsletter interests and sends a subscription for the chosen ones. onViewCreated
 * fetches the interests into a NewsLetterSubscribeAdapter and wires the Subscribe button.
 * subscribe reads the shared static Constants.options, so the choice made in the list reaches the
 * request without passing through this class. The input is checked in a fixed order: at least one
 * interest, a non-empty e-mail, then the e-mail pattern. The request is sent only if all three
 * pass, and the server's status message is then shown.
 */
package com.app.newdiamondworld.Fragments.NewsLetter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.newdiamondworld.Adapter.NewsLetterSubscribeAdapter;
import com.app.newdiamondworld.Model.NewsLetterSubscribe;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.FragmentSubscribeBinding;
import com.app.newdiamondworld.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Newsletter interests as checkboxes (the checked ids are kept in Constants.options) and an
 * e-mail field; Subscribe sends the ids joined by commas.
 */
public class SubscribeFragment extends Fragment {

    private FragmentSubscribeBinding binding;
    private RestService restService;
    /**
     * One Gson instance serves every response of this fragment.
     */
    private Gson gson;

    public SubscribeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubscribeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gson = new Gson();
        restService = RetrofitApiClient.getClient().create(RestService.class);
        binding.interestLists.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribe();
            }
        });
        fetchInterests();
    }

    private void fetchInterests() {
        // Hidden again in both callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.getNewsLetterIntrest();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A non-200 answer leaves the list empty without a toast; only onFailure reports
                // an error.
                JsonObject result = response.code() == 200 ? response.body() : null;
                if (result != null) {
                    Type type = new TypeToken<List<NewsLetterSubscribe>>() {
                    }.getType();
                    // The interests come from the "Newsletter interest" array of the answer.
                    List<NewsLetterSubscribe> interests = gson.fromJson(result.get("Newsletter interest").getAsJsonArray(), type);
                    binding.interestLists.setAdapter(new NewsLetterSubscribeAdapter(getActivity(), interests));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void subscribe() {
        String email = binding.editEmail.getText().toString();
        // Constants.options is static, so ticks can outlive this fragment; the interest check runs
        // before the e-mail is looked at.
        if (Constants.options.isEmpty()) {
            Toast.makeText(getActivity(), "Please choose at least one newsletter.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text is not trimmed, so spaces alone pass this check and are rejected by the pattern
        // below.
        if (email.length() == 0) {
            Toast.makeText(getActivity(), "All fields are required.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked against Android's built-in Patterns.EMAIL_ADDRESS.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), "Input valid email.", Toast.LENGTH_SHORT).show();
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        // Example: with options holding ids 3 and 7, the server receives "3,7".
        Call<JsonObject> call = restService.subscribeForNewsLetter(TextUtils.join(",", Constants.options), email);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                JsonObject result = response.code() == 200 ? response.body() : null;
                if (result != null) {
                    JsonArray status = result.get("Subscribe").getAsJsonArray();
                    // Shows the StatusMessage of the first element of the "Subscribe" array,
                    // whatever the outcome it reports.
                    Toast.makeText(getActivity(), status.get(0).getAsJsonObject().get("StatusMessage").getAsString(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
