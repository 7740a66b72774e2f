/*
 * Robolectric tests for SearchResultActivity, started by search with the query in the "query"
 * extra and run against a fresh local news service for each test. The results load in pages of 10,
 * reaching the list's end asks for the next page, and a short or empty page ends paging. The
 * failed-page case is handed to a shared TestSupport routine with the "news" key of the server
 * data. One test also hands the adapter a new list directly and checks that it replaces the rows.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.newdiamondworld.Activity.SearchResultActivity;
import com.app.newdiamondworld.Adapter.News.NewsAdapter;
import com.app.newdiamondworld.Model.News.NewsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import newsapi.NewsApiServer;

import static com.app.newdiamondworld.TestSupport.await;
import static com.app.newdiamondworld.TestSupport.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {
    private NewsApiServer server;

    @Before
    public void server() throws Exception {
        server = TestSupport.freshServer();
    }

    @Test
    public void pagesOnScrollEndAndStopsOnShortPage() throws Exception {
        SearchResultActivity activity = search("rough");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_lists);
        await(() -> list.getAdapter().getItemCount() == 10);
        // TestSupport.texts gathers the text shown in the list, so some match must show "rough".
        assertTrue(TestSupport.texts(list).toLowerCase().contains("rough"));
        // Fewer than 10 rows fit on screen, so the end is not reached yet and no second page is
        // asked for.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() < 9);

        // 12 news match: the second page brings 2 and the loading row goes.
        scrollToEnd(list);
        // 10 + 2 = 12 rows once the second page arrives.
        await(() -> list.getAdapter().getItemCount() == 12);
        // View type 1 at the last index is a news row, so the loading row was removed.
        assertEquals(1, list.getAdapter().getItemViewType(11));

        // A short page was the last: the end of the list adds no loading row, asks for nothing.
        scrollToEnd(list);
        // Still 12 rows: no loading row was added.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.notFoundTv).getVisibility());

        // A shorter list handed to the adapter replaces the rows shown.
        ((NewsAdapter) list.getAdapter()).setList(Arrays.asList(new Gson().fromJson("[{\"title\":\"Only news\"}]", NewsModel[].class)), "1");
        // Scrolling to the top and waiting for layout lets the single row be laid out before the
        // children are counted.
        list.scrollToPosition(0);
        await(() -> !list.isLayoutRequested());
        assertEquals(1, list.getChildCount());
        assertTrue(TestSupport.texts(list).startsWith("Only news\n"));
    }

    @Test
    public void failedPageIsAskedAgainAndEmptyPageEndsLoading() throws Exception {
        // Each added news carries "Rough" in its title, so the query matches it.
        synchronized (server.data()) { // 8 more news on "rough": 20, two full pages
            for (int i = 0; i < 8; i++) {
                JsonObject news = new JsonObject();
                news.addProperty("id_news", "90" + i);
                news.addProperty("title", "Rough note " + i);
                news.addProperty("date", "2017-01-0" + (i + 1));
                server.data().getAsJsonArray("news").add(news);
            }
        }
        SearchResultActivity activity = search("rough");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_lists);
        // The shared routine removes and restores the server's "news" data to make a page fail and
        // then succeed.
        TestSupport.failedPageIsAskedAgainAndEmptyPageEndsLoading(server, "news", list,
                activity.findViewById(R.id.notFoundTv));
    }

    @Test
    public void nothingFoundShowsNotFound() throws Exception {
        // The query matches no news.
        SearchResultActivity activity = search("emerald tiara");
        TextView notFound = (TextView) activity.findViewById(R.id.notFoundTv);
        await(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals("No result found", notFound.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.search_lists)).getAdapter().getItemCount());
    }

    private static SearchResultActivity search(String query) {
        // The query is passed in the "query" extra, which the activity reads to search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", query);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }
}
