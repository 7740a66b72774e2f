package com.app.newdiamondworld;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.newdiamondworld.utils.Constants;
import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.concurrent.Callable;

import newsapi.NewsApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the news service stand-in, waiting for answers, reading the screen. */
public final class TestSupport {
    private static NewsApiServer server;

    private TestSupport() {
    }

    /**
     * Starts a fresh stand-in (seed data) and points the app's clients at it. Timers that earlier
     * tests' screens left running are stopped, so none fires into this test.
     */
    public static NewsApiServer freshServer() throws Exception {
        Timers.stopAll();
        // The previous test's server is stopped before a new one starts with fresh seed data.
        if (server != null) {
            server.stop();
        }
        server = NewsApiServer.start();
        // The app's clients read these static URLs, so they must be set before any screen is
        // built.
        Constants.BASE_URL = server.apiUrl();
        Constants.BASE_URL_ALTERNATE = server.directoryUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive on it), or fails after 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 500 tries with a 20 ms sleep each gives about 10 s, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // A real-time sleep lets the server thread's answer reach the looper.
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Scrolls the list to its top, then to its last row, and lets a load-more request start. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        // Each scroll waits for its layout pass before the next step.
        await(() -> !list.isLayoutRequested());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> !list.isLayoutRequested());
        // The next page is asked for 10 ms after the loading row shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * On a list showing the first 10 of 20 rows: the next page fails while the service's data
     * under key is missing and is asked again once it is back; the empty third page then ends
     * loading, with the 20 rows kept and "not found" hidden.
     */
    public static void failedPageIsAskedAgainAndEmptyPageEndsLoading(NewsApiServer server, String key,
            RecyclerView list, View notFound) throws Exception {
        await(() -> list.getAdapter().getItemCount() == 10);
        JsonElement entries;
        synchronized (server.data()) {
            entries = server.data().remove(key); // the service fails while its entries are missing
        }
        scrollToEnd(list);
        // The failed page adds nothing, so the count stays at 10.
        await(() -> list.getAdapter().getItemCount() == 10 && list.getAdapter().getItemViewType(9) == 1);
        synchronized (server.data()) {
            // The entries are put back under the same key, so the retry succeeds.
            server.data().add(key, entries);
        }
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 20 && list.getAdapter().getItemViewType(19) == 1);
        // The third page is empty: the loading row goes and the rows stay without "not found".
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 20 && list.getAdapter().getItemViewType(19) == 1);
        assertEquals(View.GONE, notFound.getVisibility());
    }

    /** Every shown text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // TextView subclasses such as Button and EditText are included too.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
