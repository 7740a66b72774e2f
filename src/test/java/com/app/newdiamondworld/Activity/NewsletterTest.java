/*
 * Robolectric tests of the newsletter screen, each run against a new server from
 * TestSupport.freshServer: paging through the newsletter list, opening an entry, and the checks on
 * the subscribe form. The server's data object is also used by the server's own thread, so every
 * read of it happens inside a synchronized block on that object. await guards each check that
 * depends on a reply arriving.
 */
package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import newsapi.NewsApiServer;

import static com.app.newdiamondworld.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsletterTest {
    private NewsApiServer server;
    private NewsletterActivity activity;

    @Before
    public void open() throws Exception {
        // The server must exist before setup, because the activity asks for its first page without
        // any further step from the test.
        server = TestSupport.freshServer();
        activity = Robolectric.buildActivity(NewsletterActivity.class).setup().get();
    }

    @Test
    public void listPagesAndTapOpensNewsletterPage() throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.newsletter_lists);
        // The first page holds 10 rows, the same as Constants.page_size, with the newest letter at
        // the top.
        await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertTrue(TestSupport.texts(list).startsWith("Weekly Diamond Letter no. 51\n"));

        // 12 newsletters: the end of the list brings the last 2.
        list.scrollToPosition(9);
        // A scroll only takes effect after a layout pass; the short idle then lets the end-of-list
        // load start.
        await(() -> !list.isLayoutRequested());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // 12 is the first page of 10 plus the remaining 2; the view-type check at position 11
        // waits until the last row has its final type.
        await(() -> list.getAdapter().getItemCount() == 12 && list.getAdapter().getItemViewType(11) == 1);

        list.scrollToPosition(0);
        await(() -> !list.isLayoutRequested());
        // The row opens its page through an ACTION_VIEW intent, which Robolectric records instead
        // of starting.
        list.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.newsletters.example/viewnewsletter.aspx?item=912", page.getDataString());
    }

    @Test
    public void subscribeSendsCheckedIdsJoined() throws Exception {
        RecyclerView interests = interests();
        // In this data the interest id is one more than the row index, so ticking rows 0 and 2
        // must store ids "1" and "3", in that order.
        check(interests, 0);
        check(interests, 2);
        ((EditText) activity.findViewById(R.id.edit_email)).setText("buyer@gems.example");
        activity.findViewById(R.id.btn_subscribe).performClick();
        await(() -> "Subscribed successfully".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.data()) {
            JsonObject stored = server.data().getAsJsonArray("subscriptions").get(0).getAsJsonObject();
            assertEquals("buyer@gems.example", stored.get("emailid").getAsString());
            JsonArray ids = new JsonArray();
            ids.add("1");
            ids.add("3");
            assertEquals(ids, stored.get("ids"));
        }
    }

    @Test
    public void missingChoiceOrBadEmailIsRefusedWithoutRequest() throws Exception {
        RecyclerView interests = interests();
        EditText email = (EditText) activity.findViewById(R.id.edit_email);
        email.setText("buyer@gems.example");
        // The form is checked in this order: no ticked interest is refused before the email is
        // read, then an empty email, then a malformed address.
        assertRefused("Please choose at least one newsletter.");
        check(interests, 1);
        email.setText("");
        assertRefused("All fields are required.");
        email.setText("buyer@gems");
        assertRefused("Input valid email.");
    }

    private RecyclerView interests() throws Exception {
        RecyclerView interests = (RecyclerView) activity.findViewById(R.id.interest_lists);
        // The server data holds four interests, so four rows mean the list has finished loading.
        await(() -> interests.getChildCount() == 4);
        return interests;
    }

    /**
     * The click goes to the row's first child, not to the row itself.
     */
    private static void check(RecyclerView interests, int row) {
        ((ViewGroup) interests.getChildAt(row)).getChildAt(0).performClick();
    }

    private void assertRefused(String message) throws Exception {
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_subscribe).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The pause gives any request that was sent time to reach the server, and idle then
        // delivers its reply.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // An answer from the service would have shown a second message.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        synchronized (server.data()) {
            assertEquals(0, server.data().getAsJsonArray("subscriptions").size());
        }
    }
}
