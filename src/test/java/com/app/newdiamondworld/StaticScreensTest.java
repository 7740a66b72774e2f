/*
 * Checks the web page screen and two other simple screens. The page screen loads its portal login
 * URL. Back and forward buttons must show active or inactive arrow drawables according to the web
 * view's history after each finished page, and they must move through that history. Each of the
 * three screens must show its title as its first visible text and finish when its back view is
 * clicked.
 */
package com.app.newdiamondworld;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import com.app.newdiamondworld.Activity.AboutUsActivity;
import com.app.newdiamondworld.Activity.ContactUs;
import com.app.newdiamondworld.Activity.FindDiamondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static com.app.newdiamondworld.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    @Test
    public void findDiamondPageWithArrowsAboutAndContact() {
        // The static bundle is cleared so the activity is built with it null, whatever an earlier
        // test left in it.
        FindDiamondActivity.webViewBundle = null;
        FindDiamondActivity find = Robolectric.buildActivity(FindDiamondActivity.class).setup().get();
        WebView web = (WebView) find.findViewById(R.id.webview1);
        ShadowWebView page = shadowOf(web);
        assertEquals("https://www.stoneportal.example/moblogin.aspx", page.getLastLoadedUrl());

        // The user follows a link on the page: back lights up, forward stays dim.
        page.pushEntryToHistory("https://www.stoneportal.example/moblogin.aspx");
        page.pushEntryToHistory("https://www.stoneportal.example/search.aspx");
        page.getWebViewClient().onPageFinished(web, web.getUrl());
        assertArrows(find, R.drawable.ic_left_arrow_active, R.drawable.ic_right_arrow_inactive);

        find.findViewById(R.id.imgbtn_web_backward).performClick();
        page.getWebViewClient().onPageFinished(web, web.getUrl());
        assertEquals("https://www.stoneportal.example/moblogin.aspx", web.getUrl());
        // Back moved to the first entry, so the back arrow is now inactive and the forward arrow
        // active.
        assertArrows(find, R.drawable.ic_left_arrow_inactive, R.drawable.ic_right_arrow_active);
        find.findViewById(R.id.imgbtn_web_forward).performClick();
        assertEquals("https://www.stoneportal.example/search.aspx", web.getUrl());

        // A new FindDiamondActivity is built here, separate from the one used above.
        for (Class<? extends Activity> screen : new Class[]{FindDiamondActivity.class, AboutUsActivity.class, ContactUs.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            String title = screen == FindDiamondActivity.class ? "Find Diamond" : screen == ContactUs.class ? "Contact Us" : "About Us";
            // texts() writes one visible text per line, so the title must be the first visible
            // text and stand alone on its line.
            assertTrue(texts(activity.getWindow().getDecorView()).startsWith(title + "\n"));
            activity.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    private static void assertArrows(Activity activity, int back, int forward) {
        // getCreatedFromResId gives the drawable resource the image view was set from, which is
        // how the active and inactive arrows are told apart.
        assertEquals(back, shadowOf(((ImageView) activity.findViewById(R.id.imgbtn_web_backward)).getDrawable()).getCreatedFromResId());
        assertEquals(forward, shadowOf(((ImageView) activity.findViewById(R.id.imgbtn_web_forward)).getDrawable()).getCreatedFromResId());
    }
}
