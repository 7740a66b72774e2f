package com.app.newdiamondworld.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityContactUsBinding;

/**
 * Static contact screen with a toolbar title and a back button that only finishes the activity.
 */
public class ContactUs extends AppCompatActivity {

    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);

        binding.toolbar.title.setText("Contact Us");

        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUs.this.finish();
            }
        });
    }
}
