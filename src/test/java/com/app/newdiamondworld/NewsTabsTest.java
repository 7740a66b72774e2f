/*
 * Robolectric tests that drive the main screen's news tabs against a local news service, whose
 * JSON data from server.data() some tests edit while holding its monitor so the service answers
 * differently. Most tests start with openNews, which builds MainActivity and waits for all nine
 * tabs. They then reach a tab's view through page or select, and wait on adapter counts with
 * TestSupport.await because answers arrive on other threads. The fields main and tabs must be set
 * before page, select or openFilter run. Some tests instead show one news fragment alone through
 * host, and scrollToEndShowsFooter watches adapter inserts to tell whether reaching a list's end
 * started a page load.
 */
package com.app.newdiamondworld;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.newdiamondworld.Activity.MainActivity;
import com.app.newdiamondworld.Activity.RegionwiseNewsActivity;
import com.app.newdiamondworld.Adapter.ViewPagerAdapter;
import com.app.newdiamondworld.Dialog.FilterDialog;
import com.app.newdiamondworld.Fragments.News.LatestNews;
import com.app.newdiamondworld.Fragments.News.NewsChildFragment;
import com.app.newdiamondworld.Fragments.News.NewsFragment;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.utils.Constants;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import newsapi.NewsApiServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static android.os.Looper.getMainLooper;
import static com.app.newdiamondworld.TestSupport.await;
import static com.app.newdiamondworld.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {
    /**
     * Set at the start of each test, either by openNews or directly; the helpers page, select and
     * openFilter read main and tabs.
     */
    private NewsApiServer server;
    private MainActivity main;
    private TabLayout tabs;

    @Test
    public void tabsLatestRegionsPagedCategoryAndMostRead() throws Exception {
        openNews();
        // The expected order is the Latest News tab, then one tab per category from the service,
        // then the three Most tabs: nine in all, the count openNews waits for.
        String[] names = {"Latest News", "Rough Trade", "Polished Markets", "Mining", "Retail & Jewellery",
                "Industry People", "Most Read", "Most Emailed", "Most Commented"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        View latest = page(0);
        RecyclerView latestRows = (RecyclerView) latest.findViewById(R.id.latest_news_lists);
        int[] regions = {R.id.uschildLists, R.id.europechildLists, R.id.asiachildLists};
        // Waits until the latest list holds 10 rows and the Asia list, the last of the three
        // region lists, holds 2.
        await(() -> latestRows.getAdapter().getItemCount() == 10 && count(latest, regions[2]) == 2);
        assertTrue(texts(latestRows.getChildAt(0)).startsWith("Toronto: industry honours dealer"));
        String[] regionNames = {"| US\n", "| Europe\n", "| Asia\n"};
        for (int r = 0; r < regions.length; r++) {
            View section = latest.findViewById(regions[r]);
            assertEquals(View.VISIBLE, ((View) section.getParent()).getVisibility());
            assertEquals(2, count(latest, regions[r]));
            // Pattern.quote is needed because "|" is a regex operator, and the limit -1 keeps
            // trailing empty pieces, so two region tags in the section text split it into exactly
            // three pieces.
            assertEquals(3, texts(section).split(java.util.regex.Pattern.quote(regionNames[r]), -1).length);
        }

        // Tab 1 is Rough Trade, a paged category list whose first page holds 10 news.
        View category = select(1);
        RecyclerView rows = (RecyclerView) category.findViewById(R.id.list_level_1);
        await(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("All Rough Trade", ((TextView) category.findViewById(R.id.filter)).getText().toString());
        // The first page was full (10 rows), so reaching its end adds a load-more footer.
        assertTrue(scrollToEndShowsFooter(rows));
        // Ten rows plus the 2 news of page 2 give 12, and view type 1 at index 11 means the last
        // row is a news row again, so the footer was removed.
        await(() -> rows.getAdapter().getItemCount() == 12 && rows.getAdapter().getItemViewType(11) == 1);
        // Page 2 held 2 news: a short page ends the paging.
        assertFalse(scrollToEndShowsFooter(rows));

        // Tab 6 is Most Read, the first of the three Most tabs.
        RecyclerView mostRead = (RecyclerView) select(6).findViewById(R.id.list_level_1);
        await(() -> mostRead.getAdapter().getItemCount() == 10);
        assertTrue(texts(mostRead.getChildAt(0)).startsWith("Ramat Gan: polished prices edge up"));
    }

    @Test
    public void offlineShowsDialogAndReconnectLoadsTabs() throws Exception {
        // The application's ConnectivityManager is taken offline before the screen is built, and
        // the online network info is kept so it can be restored later.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        TestSupport.freshServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // myAlertDialog is the NewsFragment's connection dialog, shown because the screen started
        // offline.
        Dialog dialog = news.myAlertDialog;
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please check your internet connection."));
        // No tabs are built while offline.
        assertEquals(0, tabs.getTabCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The connectivity broadcast is what makes the fragment recheck the network and load the
        // tabs.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> tabs.getTabCount() == 9);
        assertFalse(dialog.isShowing());

        // A drop shows the dialog again; the next reconnect keeps the tabs already built.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Each drop builds a new dialog object, so the check below compares by identity before
        // looking at whether it is showing.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertTrue(news.myAlertDialog != dialog && news.myAlertDialog.isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertFalse(news.myAlertDialog.isShowing());
        // The spinner is the second child of the view pager's parent; GONE shows that no tab fetch
        // is running.
        View spinner = ((ViewGroup) main.findViewById(R.id.view_pager).getParent()).getChildAt(1);
        assertEquals(View.GONE, spinner.getVisibility()); // no second fetch of the tabs
        assertEquals(9, tabs.getTabCount());
    }

    @Test
    public void filterShowsNewsOfCheckedSubCategories() throws Exception {
        openNews();
        View category = select(1);
        RecyclerView rows = (RecyclerView) category.findViewById(R.id.list_level_1);
        await(() -> rows.getAdapter().getItemCount() == 10);

        // openFilter returns once the dialog lists its three sub-categories.
        Dialog dialog = openFilter(1);
        assertEquals("Rough Trade", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // Cancel changes nothing: the list keeps its first page of 10.
        dialog.findViewById(R.id.btn_cancel_filter).performClick();
        await(() -> !dialog.isShowing());
        assertEquals(10, rows.getAdapter().getItemCount());

        Dialog filter = openFilter(1);
        RecyclerView subs = (RecyclerView) filter.findViewById(R.id.lists_category);
        // Checks the first and third sub-categories, then submits the filter.
        subs.getChildAt(0).findViewById(R.id.interest_cb).performClick();
        subs.getChildAt(2).findViewById(R.id.interest_cb).performClick();
        filter.findViewById(R.id.btn_submit_filter).performClick();
        // Sub-categories 1 (Tenders) and 3 (Rough Prices) hold 4 news each.
        await(() -> !filter.isShowing() && rows.getAdapter().getItemCount() == 8 && rows.getChildCount() > 0);
        assertEquals("Filter Applied", ((TextView) category.findViewById(R.id.subheadingtv)).getText().toString());
        // Each shown row must name one of the two checked sub-categories as a whole line of its
        // text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            String row = texts(rows.getChildAt(i));
            assertTrue(row, row.contains("\nTenders\n") || row.contains("\nRough Prices\n"));
        }

        // The heading drops the filter; offline the filter is refused.
        category.findViewById(R.id.headingtv).performClick();
        // Clicking the heading reloads the unfiltered first page of 10 and clears the "Filter
        // Applied" subheading.
        await(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("", ((TextView) category.findViewById(R.id.subheadingtv)).getText().toString());
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the filter button gives a toast instead of opening the dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        category.findViewById(R.id.filter).performClick();
        assertEquals("Please check your Internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void regionViewAllOpensPagedRegionList() throws Exception {
        openNews();
        View latest = page(0);
        // Waits until the US section is shown, so its view-all button can be clicked.
        await(() -> latest.findViewById(R.id.usll).getVisibility() == View.VISIBLE);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the screens started so far (the start-up lucky draw may open its popup)
        }
        latest.findViewById(R.id.usviewAll).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RegionwiseNewsActivity.class.getName(), intent.getComponent().getClassName());

        // The region screen is built from the intent the click started, so it gets that intent's
        // extras.
        RegionwiseNewsActivity region = Robolectric.buildActivity(RegionwiseNewsActivity.class, intent).setup().get();
        assertEquals("US News", ((TextView) region.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = (RecyclerView) region.findViewById(R.id.region_lists);
        await(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(scrollToEndShowsFooter(rows));
        await(() -> rows.getAdapter().getItemCount() == 20 && rows.getAdapter().getItemViewType(19) == 1);
        // The 20 US news fill two pages; the empty third page ends the paging.
        assertTrue(scrollToEndShowsFooter(rows));
        // The empty third page removes the footer without adding rows, so the count stays at 20
        // and the last row is a news row.
        await(() -> rows.getAdapter().getItemCount() == 20 && rows.getAdapter().getItemViewType(19) == 1);
        assertFalse(scrollToEndShowsFooter(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every shown row carries the US region tag.
            assertTrue(texts(rows.getChildAt(i)).contains("| US"));
        }
        region.findViewById(R.id.back).performClick();
        assertTrue(region.isFinishing());
    }

    @Test
    public void categoryIdsWithAGapKeepEveryTab() throws Exception {
        server = TestSupport.freshServer();
        // The server data is edited only while holding its monitor, the same lock these tests take
        // around every read and write of it.
        synchronized (server.data()) {
            // Removing index 2 leaves category ids 1, 2, 4 and so on, a gap in the ids.
            server.data().getAsJsonArray("categories").remove(2); // id 3, Mining
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() > 0);
        String[] names = {"Latest News", "Rough Trade", "Polished Markets", "Retail & Jewellery", "Industry People",
                "Most Read", "Most Emailed", "Most Commented"};
        for (int i = 0; i < names.length; i++) {
            // String.valueOf turns a null tab text into "null", so a missing text fails the
            // assertion instead of throwing.
            assertEquals(names[i], String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(names.length, tabs.getTabCount());
        // The tab after the gap loads its own category, id 4.
        RecyclerView rows = (RecyclerView) select(3).findViewById(R.id.list_level_1);
        await(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(texts(rows.getChildAt(0)).contains("Retail & Jewellery |"));
    }

    @Test
    public void pagedCategoryAsksAFailedPageAgain() throws Exception {
        openNews();
        RecyclerView rows = (RecyclerView) select(1).findViewById(R.id.list_level_1);
        await(() -> rows.getAdapter().getItemCount() == 10);
        JsonElement news;
        synchronized (server.data()) {
            // With the news gone, the next page request fails.
            news = server.data().remove("news"); // the service fails while its news are missing
        }
        assertTrue(scrollToEndShowsFooter(rows));
        // After the failed request the footer is gone again: 10 rows, the last a news row, so the
        // same page can be asked again.
        await(() -> rows.getAdapter().getItemCount() == 10 && rows.getAdapter().getItemViewType(9) == 1);
        synchronized (server.data()) {
            server.data().add("news", news);
        }
        assertTrue(scrollToEndShowsFooter(rows));
        // With the news restored, page 2 arrives: 10 + 2 = 12 rows, with the footer removed.
        await(() -> rows.getAdapter().getItemCount() == 12 && rows.getAdapter().getItemViewType(11) == 1);
    }

    @Test
    public void otherDrawerEntryTakesTheNewsPagesAlong() throws Exception {
        openNews();
        // Drawer entry 1 replaces the news screen, and no news page fragment may stay in the
        // activity's fragment manager.
        main.onDrawerItemSelected(null, 1);
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertFalse(String.valueOf(fragment), fragment instanceof LatestNews || fragment instanceof NewsChildFragment);
        }
    }

    @Test
    public void closedScreensAreNotToldOfConnectivity() throws Exception {
        TestSupport.freshServer();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        for (int entry : new int[]{0, 4}) { // News, directory search
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            screen.get().onDrawerItemSelected(null, entry);
            shadowOf(getMainLooper()).idle();
            // The screen is destroyed before the network changes, so any dialog shown later would
            // come from a closed screen reacting to the broadcast.
            screen.pause().stop().destroy();
            shadowOf(cm).setActiveNetworkInfo(null);
            // The broadcast goes through the application because the activity is already
            // destroyed.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(getMainLooper()).idle();
            shadowOf(cm).setActiveNetworkInfo(online);
        }
        // The assertion passes only if neither closed screen showed any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void overviewPageFillsEachRegionListApart() throws Exception {
        TestSupport.freshServer();
        // The overview page is shown alone at position 0.
        View page = host(new NewsChildFragment(), 0).getView();
        // Waits for the load to end (progress bar GONE) and for all three region sections to show.
        await(() -> page.findViewById(R.id.progress_bar).getVisibility() == View.GONE && page.findViewById(R.id.usll).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.europell).getVisibility() == View.VISIBLE && page.findViewById(R.id.asiall).getVisibility() == View.VISIBLE);
        // The latest news fill the main list, and each region list holds its own two news.
        assertEquals(10, count(page, R.id.list_level_1));
        for (int region : new int[]{R.id.uschildLists, R.id.europechildLists, R.id.asiachildLists}) {
            assertEquals(2, count(page, region));
        }
    }

    @Test
    public void emptyRegionAnswerHidesTheSection() throws Exception {
        // Port 0 takes any free loopback port, and a backlog of 0 takes the system default.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // Every path answers with both lists empty.
            byte[] body = "{\"Latest news\":[],\"News by category\":[]}".getBytes();
            // Declaring the body length sends a fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        Constants.BASE_URL = "http://127.0.0.1:" + empty.getAddress().getPort() + "/api/";
        View[] pages = {host(new LatestNews(), 0).getView(), host(new NewsChildFragment(), 0).getView()};
        // OkHttp's dispatcher counts requests in flight; zero means every request of both pages
        // has been answered.
        Dispatcher calls = ((OkHttpClient) RetrofitApiClient.getClient().callFactory()).dispatcher();
        await(() -> calls.runningCallsCount() == 0 && pages[0].findViewById(R.id.notFoundTv).getVisibility() == View.VISIBLE
                && pages[1].findViewById(R.id.notFoundTv).getVisibility() == View.VISIBLE);
        // Runs main-thread work posted after the last check, before the sections are inspected.
        shadowOf(getMainLooper()).idle();
        for (View page : pages) {
            for (int section : new int[]{R.id.usll, R.id.europell, R.id.asiall}) {
                assertEquals(View.GONE, page.findViewById(section).getVisibility());
            }
        }
        // stop(0) shuts the server down without waiting for open exchanges.
        empty.stop(0);
    }

    @Test
    public void failureAfterLeavingThePageShowsNoToast() throws Exception {
        // The fresh server is stopped at once, so every request fails.
        TestSupport.freshServer().stop();
        leaveBeforeTheAnswer(new LatestNews(), 0);
        leaveBeforeTheAnswer(new NewsChildFragment(), 6);
        // Neither failure may show a toast, because both pages were gone when the failures
        // arrived.
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Shows the page, removes it at once with commitNow so it is gone before any answer, then
     * waits until its progress bar is GONE, the sign that the failed request was handled.
     */
    private static void leaveBeforeTheAnswer(Fragment page, int position) throws Exception {
        View view = host(page, position).getView();
        page.getFragmentManager().beginTransaction().remove(page).commitNow();
        await(() -> view.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    /**
     * Gives each test its own server and a main screen with all nine tabs built.
     */
    private void openNews() throws Exception {
        server = TestSupport.freshServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 9);
    }

    /**
     * Returns the view of the fragment the pager's adapter holds for the position; main must be
     * set.
     */
    private View page(int position) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * After selecting, idles one second of looper time so work posted or delayed within that time
     * runs before the page's view is read.
     */
    private View select(int position) {
        tabs.getTabAt(position).select();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page(position);
    }

    /** Shows a news page on its own, visible, as its tab would. */
    private static Fragment host(Fragment page, int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        // Every hosted page gets the title "Latest News", whatever its position.
        args.putString("tabTitle", "Latest News");
        page.setArguments(args);
        page.setMenuVisibility(true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's view exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static int count(View page, int listId) {
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Scrolls from the top to the last row; true when a load-more footer (a null row) was added at the end. */
    private static boolean scrollToEndShowsFooter(RecyclerView rows) {
        RecyclerView.Adapter<?> adapter = rows.getAdapter();
        // An array so the anonymous observer can set the result; |= keeps it true once a footer is
        // seen.
        boolean[] footer = {false};
        RecyclerView.AdapterDataObserver watch = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // View type 0 is the footer row; news rows are type 1.
                footer[0] |= adapter.getItemViewType(start) == 0;
            }
        };
        // Going to the top first and idling makes the later scroll a fresh arrival at the last
        // row.
        rows.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // The observer is registered only after the scroll to the top, so inserts caused by that
        // scroll are not counted.
        adapter.registerAdapterDataObserver(watch);
        rows.scrollToPosition(adapter.getItemCount() - 1);
        // 50 ms of looper time lets the scroll listener add the footer before the observer is
        // removed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        adapter.unregisterAdapterDataObserver(watch);
        return footer[0];
    }

    private Dialog openFilter(int position) throws Exception {
        Fragment tab = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getItem(position);
        tab.getView().findViewById(R.id.filter).performClick();
        // The filter dialog is added to the tab's child fragment manager under the empty tag.
        await(() -> tab.getChildFragmentManager().findFragmentByTag("") instanceof FilterDialog);
        Dialog dialog = ((FilterDialog) tab.getChildFragmentManager().findFragmentByTag("")).getDialog();
        RecyclerView subs = (RecyclerView) dialog.findViewById(R.id.lists_category);
        // Waits until all three sub-category rows are laid out.
        await(() -> subs.getChildCount() == 3);
        return dialog;
    }
}
