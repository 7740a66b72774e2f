/*
 * Drives the directory search from choosing a category to paged results from the test server. The
 * search form is hosted as a fragment in a bare activity. It loads its categories, refuses a
 * search without a city, and otherwise starts the detail screen with the category, city and
 * keyword as extras. The detail screen is then built from that same intent and loads results ten
 * at a time as the list scrolls to its end. A second test grows the server's directory data so
 * that both pages are full, then hands the list to a shared paging check.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.newdiamondworld.Activity.SearchActivity;
import com.app.newdiamondworld.Activity.SearchDetailActivity;
import com.app.newdiamondworld.Adapter.SearchDirectoryAdapter;
import com.app.newdiamondworld.Model.SearchDirectoryModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import newsapi.NewsApiServer;

import static com.app.newdiamondworld.TestSupport.await;
import static com.app.newdiamondworld.TestSupport.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DirectorySearchTest {

    @Test
    public void cityRequiredThenSearchOpensPagedEntries() throws Exception {
        TestSupport.freshServer();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up straight
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchActivity()).commitNow();
        Spinner categories = (Spinner) host.findViewById(R.id.category_sp);
        // Directory categories, from the alternate client (not the news categories).
        await(() -> categories.getAdapter() != null && categories.getSelectedItem() != null);
        // Four directory categories, with the first one selected by default.
        assertEquals(4, categories.getAdapter().getCount());
        assertEquals("Diamond Manufacturers", categories.getSelectedItem());

        host.findViewById(R.id.search_tv).performClick();
        // With the city empty, the click only shows a toast and no activity is started.
        assertEquals("Please Enter city", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        ((EditText) host.findViewById(R.id.city_et)).setText("Mumbai");
        host.findViewById(R.id.search_tv).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Joining the three extras with bars checks them in one assertion; nothing after the last
        // bar means the keyword extra is an empty string, because a missing extra would add
        // "null".
        assertEquals("Diamond Manufacturers|Mumbai|", intent.getStringExtra("searchIn") + "|"
                + intent.getStringExtra("city") + "|" + intent.getStringExtra("what"));

        // 12 manufacturers in Mumbai: a page of 10, then 2 more at the end of the list.
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.search_lists);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.texts(list).contains("Shah Diamonds Pvt Ltd"));
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 12);

        // A shorter list handed to the adapter replaces the rows shown.
        ((SearchDirectoryAdapter) list.getAdapter()).setList(Arrays.asList(new Gson().fromJson("[{\"company\":\"Only Firm\"}]", SearchDirectoryModel[].class)));
        list.scrollToPosition(0);
        // Waits for the scroll and rebind to finish, so that the child count reflects the one-row
        // list rather than the twelve rows before it.
        await(() -> !list.isLayoutRequested());
        assertEquals(1, list.getChildCount());
        assertTrue(TestSupport.texts(list).startsWith("Only Firm\n"));
    }

    @Test
    public void failedPageIsAskedAgainAndEmptyPageEndsLoading() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        synchronized (server.data()) { // 8 more manufacturers in Mumbai: 20, two full pages
            for (int i = 0; i < 8; i++) {
                // The lock on the data object is held while appending, as in every access to it in
                // these tests; each firm carries the same category id and city as the seeded
                // manufacturers, so the search below counts it.
                JsonObject firm = new JsonObject();
                firm.addProperty("id_cat", "1");
                firm.addProperty("city", "Mumbai");
                firm.addProperty("company", "Firm " + i);
                server.data().getAsJsonArray("directory").add(firm);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)
                .putExtra("searchIn", "Diamond Manufacturers").putExtra("city", "Mumbai").putExtra("what", "");
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.search_lists);
        // The list and its not-found view are passed in so the shared check can watch both while
        // pages fail and then run out.
        TestSupport.failedPageIsAskedAgainAndEmptyPageEndsLoading(server, "directory", list,
                detail.findViewById(R.id.notFoundTv));
    }
}
