/*
 * Shows the about-us screen. The data-bound layout supplies a shared toolbar; its title is set
 * here, and its back button closes this activity to return to the screen that opened it.
 */
package com.app.newdiamondworld.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends AppCompatActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout as the content view and returns the binding, so the
        // toolbar views are reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.toolbar.title.setText("About Us");

        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set before finishing.
                AboutUsActivity.this.finish();
            }
        });
    }
}
