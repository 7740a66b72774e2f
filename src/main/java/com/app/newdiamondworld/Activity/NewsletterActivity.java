/*
 * Shows a toolbar titled Newsletter whose back button finishes the activity, above a ViewPager
 * with two fragments labelled through addFrag. The tabs follow the order of the addFrag calls, so
 * NewsLetterFragment is the first tab.
 */
package com.app.newdiamondworld.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.newdiamondworld.Adapter.ViewPagerAdapter;
import com.app.newdiamondworld.Fragments.NewsLetter.NewsLetterFragment;
import com.app.newdiamondworld.Fragments.NewsLetter.SubscribeFragment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityNewsletterBinding;

/**
 * Newsletter screen with two tabs: the published newsletters and the subscription form.
 */
public class NewsletterActivity extends AppCompatActivity {

    private ActivityNewsletterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newsletter);

        binding.toolbar.title.setText("Newsletter");
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), this, binding.viewPager);
        adapter.addFrag(new NewsLetterFragment(), "Newsletters");
        adapter.addFrag(new SubscribeFragment(), "Subscribe");
        // The pages are added before the adapter is attached to the pager.
        binding.viewPager.setAdapter(adapter);
        // The tabs mirror the pager's pages, and selecting a tab moves the pager to that page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
