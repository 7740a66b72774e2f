/*
 * Shows a lucky-draw popup whose text and image come from static fields in Constants rather than
 * from the Intent. An empty Constants.G_CONTENT means there is nothing to show, so both onCreate
 * and onNewIntent send the user to MainActivity instead. Register opens the registration dialog.
 * Later clears every G_ field, so the same data is not shown again, and then goes to MainActivity.
 */
package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityLuckyDrawPopupDialogBinding;
import com.app.newdiamondworld.utils.Constants;
import com.squareup.picasso.Picasso;

public class LuckyDrawPopupActivity extends AppCompatActivity {

    private ActivityLuckyDrawPopupDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("myTag", "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lucky_draw_popup_dialog);

        if (Constants.G_CONTENT.equals("")) {

            Intent intentHomeActivity = new Intent(LuckyDrawPopupActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK starts MainActivity as the only activity of a
            // fresh task, removing this popup and anything beneath it.
            intentHomeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentHomeActivity);
            finish();

        }
        binding.popupTv.setText(Constants.G_CONTENT);

        // The image is optional. While it loads, Picasso shows the loading placeholder, and if
        // loading fails it shows the no-image drawable.
        if (!Constants.G_IMAGE_URL.equals("")) {
            Picasso.with(LuckyDrawPopupActivity.this)
                    .load(Constants.G_IMAGE_URL)
                    .placeholder(R.drawable.loading_gif)
                    .error(R.drawable.no_img)
                    .into(binding.popupIv);
        }
        // click register popup to open dialog box
        binding.popupRegisterBt.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                LuckyDrawRegistrationActivity luckyDrawRegistration = new LuckyDrawRegistrationActivity();
                // Shown through the support fragment manager, so it opens over this popup without
                // leaving it.
                luckyDrawRegistration.show(getSupportFragmentManager(), "");
            }
        });
        // click later to stop popup
        binding.popupLaterBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing G_CONTENT in particular makes the checks in onCreate and onNewIntent
                // route straight to MainActivity from then on.
                Constants.G_API_KEY = "";
                Constants.G_APP_KEY = "";
                Constants.G_SUBJECT = "";
                Constants.G_MESSAGE = "";
                Constants.G_UID = "";
                Constants.G_EVENT_TYPE = "";
                Constants.G_CONTENT = "";
                Constants.G_IMAGE_URL = "";


                Intent intentHomeActivity = new Intent(LuckyDrawPopupActivity.this, MainActivity.class);
                intentHomeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentHomeActivity);
                finish();

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an Intent reaches the existing instance. The only thing it checks is whether
        // any popup content is still set.
        super.onNewIntent(intent);

        Log.e("myTag", "onNewIntent");

        if (Constants.G_CONTENT.equals("")) {

            Intent intentHomeActivity = new Intent(LuckyDrawPopupActivity.this, MainActivity.class);
            intentHomeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentHomeActivity);
            finish();

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("myTag", "onRestart");
    }

    @Override
    public void onBackPressed() {
        // Goes to MainActivity in a fresh task as Later does, but leaves the G_ fields as they
        // were.
        Intent intent = new Intent(LuckyDrawPopupActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
