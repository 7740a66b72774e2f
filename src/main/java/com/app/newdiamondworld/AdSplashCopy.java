/*
 * Shows a full-screen web page whose address arrives in the starting Intent's "url" extra, then
 * closes itself. A background thread counts toward _splashTime in 100 ms steps and finishes the
 * activity when the time runs out or when _active turns false. The close button clears _active and
 * finishes at once, which also ends the thread's loop.
 */
package com.app.newdiamondworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class AdSplashCopy extends Activity {
    /**
     * Read by the timer thread and written by the UI thread; once it is false, the waited count
     * stops growing and the loop exits.
     */
    protected boolean _active = true;
    /**
     * Milliseconds; with 100 ms steps the loop sleeps 80 times before finishing.
     */
    protected int _splashTime = 8000; // time to display the ad
    Thread splashTread;
    Button btnCloseAdd;
    WebView ad;
    WebViewClient yourWebClient;
    WebSettings web_settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen window features are set before setContentView, because window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_splash_copy);
        btnCloseAdd = (Button) findViewById(R.id.btn_close_ad);
        Intent parentIntent = getIntent();
        String ad_url = parentIntent.getStringExtra("url");
        // keeps page navigation inside the WebView
        yourWebClient = new WebViewClient();

        ad = (WebView) findViewById(R.id.ad_web);
        ad.getSettings().setJavaScriptEnabled(true);
        ad.getSettings().setSupportZoom(true);
        ad.getSettings().setBuiltInZoomControls(true);
        ad.setWebViewClient(yourWebClient);
        ad.loadUrl(ad_url);
        Log.e("ad url",ad_url);

        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Example: with _splashTime 8000 and no click, waited reaches 8000 after 80
                    // sleeps and the loop ends.
                    while (_active && (waited < _splashTime)) {
                        sleep(100);
                        if (_active) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs on normal timeout, on interrupt, and after the close button, so finish
                    // can be called twice for one screen.
                    finish();
                }
            }
        };

        splashTread.start();
        btnCloseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _active = false;
                finish();
            }
        });
    }

}
