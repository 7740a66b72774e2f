package com.app.newdiamondworld;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.newdiamondworld.Activity.SearchActivity;
import com.app.newdiamondworld.Activity.SearchDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.app.newdiamondworld.TestSupport.await;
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchActivity()).commitNow();
        Spinner categories = (Spinner) host.findViewById(R.id.category_sp);
        // Directory categories, from the alternate client (not the news categories).
        await(() -> categories.getAdapter() != null && categories.getSelectedItem() != null);
        assertEquals(4, categories.getAdapter().getCount());
        assertEquals("Diamond Manufacturers", categories.getSelectedItem());

        host.findViewById(R.id.search_tv).performClick();
        assertEquals("Please Enter city", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        ((EditText) host.findViewById(R.id.city_et)).setText("Mumbai");
        host.findViewById(R.id.search_tv).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Diamond Manufacturers|Mumbai|", intent.getStringExtra("searchIn") + "|"
                + intent.getStringExtra("city") + "|" + intent.getStringExtra("what"));

        // 12 manufacturers in Mumbai: a page of 10, then 2 more at the end of the list.
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.search_lists);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.texts(list).contains("Shah Diamonds Pvt Ltd"));
        list.scrollToPosition(9);
        await(() -> !list.isLayoutRequested());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        await(() -> list.getAdapter().getItemCount() == 12);
    }
}
