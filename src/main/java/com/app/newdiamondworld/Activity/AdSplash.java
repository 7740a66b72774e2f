/*
 * Shows a full-screen advertisement page for two seconds before the main screen. onCreate starts
 * loading the ad page in a WebView and also posts a delayed task on the Handler field. When that
 * task runs, it hides the spinner, opens MainActivity and finishes the splash, whether or not the
 * page has loaded.
 */
package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityAdSplashBinding;
import com.app.newdiamondworld.utils.Constants;

public class AdSplash extends AppCompatActivity {

    private ActivityAdSplashBinding binding;
    /**
     * Kept as a field so onDestroy can cancel the same pending task that onCreate posted.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // setContentView. Together with the fullscreen flag, the ad fills the screen with no title
        // bar or status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_splash);

        binding.progressBar.setVisibility(View.VISIBLE);
        fetchAdvertiseData();

        // The two-second wait is fixed and does not depend on the WebView finishing its load.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);
                startActivity(new Intent(AdSplash.this , MainActivity.class));
                finish();
            }
        } , 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends does not open the main screen.
        handler.removeCallbacksAndMessages(null);
    }

    private void fetchAdvertiseData() {
        binding.adWeb.setWebViewClient(new CustomWebViewClient());
        binding.adWeb.getSettings().setJavaScriptEnabled(true);
        binding.adWeb.getSettings().setSupportZoom(true);
        binding.adWeb.getSettings().setBuiltInZoomControls(true);
        binding.adWeb.loadUrl(Constants.Splash_AdURL);
    }

    //Custom web view
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
