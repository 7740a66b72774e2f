/*
 * Feedback dialog that collects name, email, mobile, location, free text and a star rating, then
 * posts them through the Retrofit RestService. The rating bar listener keeps the latest rating in
 * rating_click. "Rate now" runs ratedOnServer, which checks that every field is filled and the
 * email is well formed before sendingRateAndFeedBack starts the asynchronous call. The response
 * decides the toast, whether the dialog closes, and the RATE_VALUE preference that
 * RateDialogTimeScheduler reads the next time it is constructed.
 */
package com.app.newdiamondworld;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;

import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.utils.SharedPrefHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateMeDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Dialog d;
    private EditText editRateName, editRateEmail, editRateMobile, editRateLocation, editRateFeedback;
    private Button btnRateNow, btnNotNow;
    private RatingBar ratingBar;
    private RestService restService;
    private Gson gson;
    private ProgressBar progressBar;
    String name, feedback, email, location, ratings, mobile;
    /**
     * Preference key shared with RateDialogTimeScheduler; this class writes only "no_thanks" and
     * "now" to it.
     */
    static String RATE_VALUE = "rate_value";
    float rating_click;
    boolean rate_value;

    public RateMeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The user must leave through a button, not through back or an outside tap.
        setCancelable(false);
        setContentView(R.layout.rate_me_dialog);
        findViews();
        gson = new Gson();
        // Built after the views are found, so the service exists before any button press can
        // trigger a send.
        restService = RetrofitApiClient.getClient().create(RestService.class);
        editRateFeedback.setMovementMethod(new ScrollingMovementMethod());
        String width = Integer.toString(ratingBar.getWidth());
        Log.v("rating width", width);

        btnNotNow.setOnClickListener(this);
        btnRateNow.setOnClickListener(this);

        // Stores the value on every change, including changes the user did not make, and echoes it
        // in a toast, for example 3.5.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
        {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
            {
                rating_click = ratingBar.getRating();
                Toast.makeText(activity, String.valueOf(rating_click), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Validates and may send; the dialog stays open until the server reports success.
            case R.id.btn_rate_now:
                ratedOnServer();
                break;
            case R.id.btn_not_now:
                // Marks the prompt as declined and closes without sending anything.
                SharedPrefHelper.getInstance(getContext()).putPref(RATE_VALUE, "no_thanks");
                dismiss();
                break;

                default:
                    break;
        }
    }

    /**
     * Also attaches this dialog as the click listener, so the buttons respond as soon as their
     * views are found.
     */
    private void findViews() {
        editRateName = (EditText) findViewById(R.id.edit_rate_name);
        editRateEmail = (EditText) findViewById(R.id.edit_rate_email);
        editRateMobile = (EditText) findViewById(R.id.edit_rate_mobile);
        editRateLocation = (EditText) findViewById(R.id.edit_rate_location);
        editRateFeedback = (EditText) findViewById(R.id.edit_rate_feedback);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        btnNotNow = (Button) findViewById(R.id.btn_not_now);
        btnRateNow = (Button) findViewById(R.id.btn_rate_now);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        btnNotNow.setOnClickListener(this);
        btnRateNow.setOnClickListener(this);
    }

    public void ratedOnServer() {
        name = editRateName.getText().toString();
        email = editRateEmail.getText().toString();
        mobile = editRateMobile.getText().toString();
        location = editRateLocation.getText().toString();
        feedback = editRateFeedback.getText().toString();
        // A rating of 0 becomes an empty string, so it fails the required-field check below; 4.0
        // becomes "4.0".
        ratings = rating_click == 0 ? "" : String.valueOf(rating_click);

        // Only empty strings are rejected; input made only of spaces passes this check.
        if (name.length() != 0 && email.length() != 0 && mobile.length() != 0 && location.length() != 0 && feedback.length() != 0 && ratings.length() != 0) {
            if(!isValidEmailID(email)){
                // Toasts go through runOnUiThread, so this method can also be called from a thread
                // other than the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "Input valid email.", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                sendingRateAndFeedBack();
            }

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "All fields are required.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void sendingRateAndFeedBack() {
        // Progress stays visible until one of the callback branches hides it.
        progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = restService.ratingFeedback(name, email, mobile, location, ratings, feedback);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {

                    JsonObject result = response.body();
                    if (result != null) {
                        // Expects the body to contain a "Rating feedback" array; only its first
                        // element is read.
                        JsonArray rating_details = result.get("Rating feedback").getAsJsonArray();

                        if (rating_details.size() > 0) {
                            progressBar.setVisibility(View.GONE);
                            // "Yes" saves "now" and closes. "No" shows the server's StatusMessage
                            // and also saves "now", but leaves the dialog open so the user can
                            // retry. Any other value only hides the progress bar.
                            if(rating_details.get(0).getAsJsonObject().get("isSuccess").getAsString().equals("Yes")){
                                Toast.makeText(activity, "Thank You !", Toast.LENGTH_SHORT).show();
                                SharedPrefHelper.getInstance(getContext()).putPref(RATE_VALUE, "now");
                                dismiss();
                            } else if(rating_details.get(0).getAsJsonObject().get("isSuccess").getAsString().equals("No")){
                                Toast.makeText(activity, rating_details.get(0).getAsJsonObject().get("StatusMessage").getAsString(), Toast.LENGTH_SHORT).show();
                                SharedPrefHelper.getInstance(getContext()).putPref(RATE_VALUE, "now");
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }

                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // Non-200 codes end with the progress bar hidden and no message.
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network or conversion failure, the progress bar is hidden and the user is
                // asked to retry; the entered fields stay in place.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isValidEmailID(CharSequence target) {
        // Returns true only when the pattern matches the entire input.
        return (Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

}
