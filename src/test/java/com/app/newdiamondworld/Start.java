/*
 * Runs the app's start-up path under Robolectric with native graphics: it starts a local news
 * service and points both base URLs at it before any screen is built. The splash runs for two
 * seconds of looper time, and the intent it starts opens MainActivity. The main screen is polled
 * until loaded finds tabs and a list with rows, then its shown text is printed and its decor view
 * is drawn into a PNG.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.newdiamondworld.Activity.AdSplash;
import com.app.newdiamondworld.Activity.MainActivity;
import com.app.newdiamondworld.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import newsapi.NewsApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a user would, under Robolectric, against the local news service stand-in:
 * the splash, then the main screen once its news has loaded. Prints the screen's text and writes
 * target/start.png. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        NewsApiServer server = NewsApiServer.start();
        // Both URLs are set before the splash is built, so every screen's requests reach the local
        // service.
        Constants.BASE_URL = server.apiUrl();
        Constants.BASE_URL_ALTERNATE = server.directoryUrl();

        AdSplash splash = Robolectric.buildActivity(AdSplash.class).setup().get();
        System.out.println("Splash: " + texts(splash.getWindow().getDecorView()));
        // Two seconds of looper time let the splash's delayed start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());

        // The main screen is built from the splash's intent, so it gets that intent's extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        // Up to 200 rounds of 50 ms, about 10 s of real time, because the answers arrive on other
        // threads and their callbacks need the looper idled.
        for (int i = 0; i < 200 && !loaded(root); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs any main-thread work posted after the last check, so the printed text and drawing
        // show the final state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen: " + texts(root));
        File png = new File("target/start.png");
        // Uses the decor view's laid-out size, so the setup must have laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    /** The news tabs came from the service and the latest news list has rows. */
    private static boolean loaded(View root) {
        // More than one tab means tabs beyond the first came from the service, and the first shown
        // RecyclerView found is taken as the latest news list.
        TabLayout tabs = find(root, TabLayout.class);
        RecyclerView list = find(root, RecyclerView.class);
        return tabs != null && tabs.getTabCount() > 1 && list != null
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /**
     * Searches depth first, children in order, and returns the first view of the type that is
     * shown, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Skips any view that is not shown, and with it all its children; each non-empty TextView adds
     * its text on a new line indented by two spaces.
     */
    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
