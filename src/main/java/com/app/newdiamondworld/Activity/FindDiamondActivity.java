/*
 * Hosts an in-app browser with back, forward and reload buttons, plus a separate WebView banner
 * ad. onCreate configures the main WebView but loads no page. The first load happens in onResume,
 * which keeps live history, restores the state saved by onPause, or opens a fixed start page. The
 * page-start and page-finish callbacks refresh the back and forward icons to show whether each
 * move is possible.
 */
package com.app.newdiamondworld.Activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityFindDiamondBinding;
import com.app.newdiamondworld.utils.Constants;

public class FindDiamondActivity extends AppCompatActivity {

    /**
     * Static, so the saved state outlives this activity instance and is shared by every instance.
     * Each onPause replaces it.
     */
    public static Bundle webViewBundle;
    private ActivityFindDiamondBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_diamond);

        binding.toolbar.title.setText("Find Diamond");
        loadMainWebpage();
        fetchAdvertiseData();

        binding.imgbtnWebBackward.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                binding.webview1.goBack();
            }
        });

        binding.imgbtnWebForward.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                binding.webview1.goForward();
            }
        });

        binding.imgbtnWebReload.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                binding.webview1.reload();

            }

        });

        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindDiamondActivity.this.finish();
            }
        });
    }

    private void loadMainWebpage() {
        // Overview mode together with a wide viewport lets a page lay out at its own width and
        // then zoom out to fit the screen.
        binding.webview1.getSettings().setLoadWithOverviewMode(true);
        binding.webview1.getSettings().setUseWideViewPort(true);
        binding.webview1.getSettings().setJavaScriptEnabled(true);

        binding.webview1.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Checked on both start and finish, so the icons follow the history as soon as
                // navigation begins and again once the page settles.
                changeWebViewBackState();
                changeWebViewForwardState();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                changeWebViewBackState();
                changeWebViewForwardState();
            }
        });

        WebSettings web_setting = binding.webview1.getSettings();
        web_setting.setSupportZoom(true);
        web_setting.setBuiltInZoomControls(true);
        // Shows the zoom controls right away, before the user touches the page.
        binding.webview1.invokeZoomPicker();
    }

    private void fetchAdvertiseData() {
        binding.videoMenuWebviewBanner.setWebViewClient(new CustomWebViewClient());
        binding.videoMenuWebviewBanner.getSettings().setJavaScriptEnabled(true);
        // The banner URL is built from Constants.AdURL, the value of Constants.hm_ad_num and an
        // ".aspx" suffix.
        binding.videoMenuWebviewBanner.loadUrl(Constants.AdURL + Constants.hm_ad_num + ".aspx");
    }

    /**
     * Picks the active or inactive left arrow from canGoBack. The button still calls goBack when
     * the arrow is inactive, and with no history that call does nothing.
     */
    public void changeWebViewBackState() {

        if (binding.webview1.canGoBack()) {
            binding.imgbtnWebBackward.setImageDrawable(getResources().getDrawable(R.drawable.ic_left_arrow_active));

        } else {
            binding.imgbtnWebBackward.setImageDrawable(getResources().getDrawable(R.drawable.ic_left_arrow_inactive));
        }
    }

    /**
     * Mirrors the back check using canGoForward and the right-arrow drawables.
     */
    public void changeWebViewForwardState() {

        if (binding.webview1.canGoForward()) {

            binding.imgbtnWebForward.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_active));

        } else {

            binding.imgbtnWebForward.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_inactive));

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A new Bundle is made on each pause, so the saved state always holds the latest page and
        // history.
        webViewBundle = new Bundle();
        Log.e("webViewBundle", "alexwebViewBundle " + webViewBundle);
        binding.webview1.saveState(webViewBundle);

    }

    @Override
    protected void onResume() {
        // Three cases are tried in order. If the WebView still has history, nothing is done.
        // Otherwise the saved bundle is restored if one exists, and failing both, the start page
        // is loaded.
        if (binding.webview1.copyBackForwardList().getSize() > 0) {
            // Back from the background: the WebView still holds its pages and history.
        } else if (webViewBundle != null) {
            binding.webview1.restoreState(webViewBundle);
        } else {
            binding.webview1.loadUrl("https://www.stoneportal.example/moblogin.aspx");
        }
        super.onResume();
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
