/*
 * Checks the ad splash under Robolectric. On setup it loads the splash ad URL into its web view
 * and shows the progress bar, and links in the banner load in that same web view. Nothing starts
 * until the main looper's clock reaches 2000 ms; at that point the splash opens the main screen,
 * finishes itself and hides the progress bar.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.app.newdiamondworld.Activity.AdSplash;
import com.app.newdiamondworld.Activity.MainActivity;
import com.app.newdiamondworld.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsBannerThenOpensMainAfterTwoSeconds() {
        AdSplash splash = Robolectric.buildActivity(AdSplash.class).setup().get();
        WebView web = (WebView) splash.findViewById(R.id.ad_web);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(Constants.Splash_AdURL, shadowWeb.getLastLoadedUrl());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress_bar).getVisibility());
        // A link inside the banner stays in the banner view.
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, "http://ads.example/next"));
        // A true return from shouldOverrideUrlLoading, together with the link becoming the last
        // loaded URL, shows that the link was loaded into this web view and not handed on.
        assertEquals("http://ads.example/next", shadowWeb.getLastLoadedUrl());

        // 1900 ms of the looper's virtual clock is still short of two seconds, so no activity may
        // have started yet and the splash must not be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The further 100 ms brings the clock to 1900 + 100 = 2000 ms, the point at which the
        // switch to MainActivity must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(View.GONE, splash.findViewById(R.id.progress_bar).getVisibility());
    }
}
