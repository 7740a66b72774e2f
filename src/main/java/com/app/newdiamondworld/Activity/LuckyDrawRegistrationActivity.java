/*
 * Collects name, email, mobile and company in a dialog with no title bar, checks them locally,
 * then posts them with the device id held in Constants.G_UID and acts on the first status entry of
 * the answer. The button listeners set up in onCreateView call register, which decides whether
 * sendRegistration runs. Only an isSuccess of "Yes" leads to goToHome, which blanks the G_ fields
 * filled by MainActivity.getLuckyDraw and restarts MainActivity. Every other answer leaves the
 * dialog open so the user can correct the form and try again.
 */
package com.app.newdiamondworld.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityLuckyDrawRegistrationBinding;
import com.app.newdiamondworld.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog over LuckyDrawPopupActivity that registers this device's user for the running lucky
 * draw. On success the draw is cleared and the app returns to a fresh MainActivity.
 */
public class LuckyDrawRegistrationActivity extends DialogFragment {

    private ActivityLuckyDrawRegistrationBinding binding;
    private RestService restService;
    /**
     * Snapshots of the four inputs taken by register and read later by sendRegistration when it
     * builds the request.
     */
    private String name, email, mobile, company;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog's title bar so only the inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the DialogFragment places the returned root view itself.
        binding = ActivityLuckyDrawRegistrationBinding.inflate(inflater, container, false);
        restService = RetrofitApiClient.getClient().create(RestService.class);

        binding.registerBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        binding.cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this dialog; the activity it sits over stays.
                dismiss();
            }
        });
        return binding.getRoot();
    }

    private void register() {
        name = binding.nameEt.getText().toString();
        email = binding.emailEt.getText().toString();
        mobile = binding.mobileEt.getText().toString();
        company = binding.companyEt.getText().toString();

        // Each field only has to be non-empty, and nothing is trimmed, so a name of a single space
        // passes this check.
        if (name.length() != 0 && email.length() != 0 && mobile.length() != 0 && company.length() != 0) {
            // The email format is checked only once all four fields are filled, so an empty form
            // reports the missing fields rather than the email.
            if (!isValidEmailID(email)) {
                Toast.makeText(getActivity(), "Input valid email.", Toast.LENGTH_SHORT).show();
            } else {
                sendRegistration();
            }
        } else {
            Toast.makeText(getActivity(), "All fields are required.", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendRegistration() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // G_UID is the device id that MainActivity.getLuckyDraw stored when it fetched the draw.
        Call<JsonObject> call = restService.luckyDrawRegistration(Constants.G_UID, name, email, mobile, company);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                // The dialog may have been closed while the request ran.
                if (getActivity() == null) {
                    return;
                }
                // A non-200 code shows the generic error, while a 200 with a null body or an empty
                // list shows nothing and keeps the dialog open.
                if (response.code() == 200) {
                    JsonObject result = response.body();
                    if (result != null) {
                        JsonArray registration = result.get("Lucky draw registration").getAsJsonArray();
                        if (registration.size() > 0) {
                            JsonObject status = registration.get(0).getAsJsonObject();
                            Toast.makeText(getActivity(), status.get("StatusMessage").getAsString(), Toast.LENGTH_SHORT).show();
                            // Any status other than "Yes" only shows its StatusMessage and keeps
                            // the form open for another try.
                            if (status.get("isSuccess").getAsString().equals("Yes")) {
                                goToHome();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Clears the draw as the popup's "Later" does and starts MainActivity in a new, cleared task.
     */
    private void goToHome() {
        Constants.G_API_KEY = "";
        Constants.G_APP_KEY = "";
        Constants.G_SUBJECT = "";
        Constants.G_MESSAGE = "";
        Constants.G_UID = "";
        Constants.G_EVENT_TYPE = "";
        Constants.G_CONTENT = "";
        Constants.G_IMAGE_URL = "";

        // The host activity is held in a local so that the same one builds the intent and is
        // finished last.
        Activity activity = getActivity();
        Intent intentHomeActivity = new Intent(activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so Back
        // from the new MainActivity leaves the app.
        intentHomeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentHomeActivity);
        dismiss();
        activity.finish();
    }

    /**
     * matches() requires the whole input to fit Android's EMAIL_ADDRESS pattern; a valid address
     * inside other text fails.
     */
    public boolean isValidEmailID(CharSequence target) {
        return (Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }
}
