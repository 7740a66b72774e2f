package com.app.newdiamondworld;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.newdiamondworld.utils.Constants;

import java.time.Duration;
import java.util.concurrent.Callable;

import newsapi.NewsApiServer;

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
        if (server != null) {
            server.stop();
        }
        server = NewsApiServer.start();
        Constants.BASE_URL = server.apiUrl();
        Constants.BASE_URL_ALTERNATE = server.directoryUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive on it), or fails after 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Scrolls the list to its top, then to its last row, and lets a load-more request start. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        await(() -> !list.isLayoutRequested());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> !list.isLayoutRequested());
        // The next page is asked for 10 ms after the loading row shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Every shown text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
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
