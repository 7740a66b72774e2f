package com.app.newdiamondworld;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.newdiamondworld.Activity.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.app.newdiamondworld.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    @Before
    public void server() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void pagesOnScrollEndAndStopsOnShortPage() throws Exception {
        SearchResultActivity activity = search("rough");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_lists);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.texts(list).toLowerCase().contains("rough"));
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() < 9);

        // 12 news match: the second page brings 2 and the loading row goes.
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(1, list.getAdapter().getItemViewType(11));

        // A short page was the last: the end of the list adds no loading row, asks for nothing.
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.notFoundTv).getVisibility());
    }

    @Test
    public void nothingFoundShowsNotFound() throws Exception {
        SearchResultActivity activity = search("emerald tiara");
        TextView notFound = (TextView) activity.findViewById(R.id.notFoundTv);
        await(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals("No result found", notFound.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.search_lists)).getAdapter().getItemCount());
    }

    private static SearchResultActivity search(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", query);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> !list.isLayoutRequested());
        // The next page is asked for 10 ms after the loading row shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
