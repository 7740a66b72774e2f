/*
 * Covers the main screen's navigation drawer and its keyword search. For each drawer label, in
 * resource order, the test opens the drawer, clicks the row and steps the close animation. It then
 * checks one of two things: either the body container holds the expected fragment and the action
 * bar shows the label, or the expected screen was started and the title stays on the last fragment
 * entry. The search test checks that a blank query is refused with a toast and that a query is
 * trimmed before the results screen opens.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.app.newdiamondworld.Activity.AboutUsActivity;
import com.app.newdiamondworld.Activity.ContactUs;
import com.app.newdiamondworld.Activity.FindDiamondActivity;
import com.app.newdiamondworld.Activity.MainActivity;
import com.app.newdiamondworld.Activity.SearchActivity;
import com.app.newdiamondworld.Activity.SearchResultActivity;
import com.app.newdiamondworld.Fragments.Favourites.FavouriteFragment;
import com.app.newdiamondworld.Fragments.News.NewsFragment;
import com.app.newdiamondworld.Fragments.Photos.PhotosFragment;
import com.app.newdiamondworld.Fragments.Videos.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void open() throws Exception {
        TestSupport.freshServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void drawerEntriesSwitchContentOrOpenScreens() {
        assertTrue(body() instanceof NewsFragment);
        assertEquals("News", main.getSupportActionBar().getTitle());
        // Labels in this map swap the fragment in the body container; Directory's class is also
        // added as a fragment in the directory search test.
        Map<String, Class<?>> fragments = Map.of("News", NewsFragment.class, "Photos", PhotosFragment.class,
                "Videos", VideoFragment.class, "Favourites", FavouriteFragment.class, "Directory", SearchActivity.class);
        // Labels here start another activity instead; values are simple class names, compared with
        // the started component below, and Newsletter is given only by its name.
        Map<String, String> screens = Map.of("Newsletter", "NewsletterActivity", "Find Diamond", FindDiamondActivity.class.getSimpleName(),
                "About Us", AboutUsActivity.class.getSimpleName(), "Contact Us", ContactUs.class.getSimpleName());
        String[] labels = main.getResources().getStringArray(R.array.nav_drawer_labels);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.drawer_list);
        String title = "News";
        for (int i = 0; i < labels.length; i++) {
            // Opening without animation and idling the main looper lets the rows lay out before
            // they are read.
            drawer.openDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(labels[i], TestSupport.texts(rows.getChildAt(i)).trim());
            // Clears earlier starts, so the intent read after the click is the one this row
            // started.
            dropStarted();
            rows.getChildAt(i).performClick();
            for (int k = 0; k < 40; k++) { // Robolectric does not draw, so the close animation is stepped here
                drawer.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // Read for every row but used only for screen entries; fragment entries start nothing.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (fragments.containsKey(labels[i])) {
                assertTrue(labels[i], fragments.get(labels[i]).isInstance(body()));
                title = labels[i];
            } else {
                // The short class name is relative to the app package, e.g.
                // ".Activity.AboutUsActivity", so removing ".Activity." leaves the simple name.
                assertEquals(screens.get(labels[i]), started.getComponent().getShortClassName().replace(".Activity.", ""));
            }
            // The title tracks the last fragment label, so after a screen entry the action bar
            // still shows the label before it.
            assertEquals(title, main.getSupportActionBar().getTitle());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // The highlight stays on the last fragment entry, Directory.
        int selected = ContextCompat.getColor(main, R.color.nav_item_selected_bg);
        int directory = Arrays.asList(labels).indexOf("Directory");
        // Row backgrounds are plain color drawables; the Directory row has the selected color, and
        // News, the row selected at start, no longer has it.
        assertEquals(selected, ((ColorDrawable) rows.getChildAt(directory).getBackground()).getColor());
        assertNotEquals(selected, ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void keywordSearchOpensResultsAndRefusesEmpty() {
        EditText search = (EditText) main.findViewById(R.id.search_et);
        dropStarted();
        // Whitespace alone counts as empty: no results screen starts and a toast asks for
        // keywords.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Please enter keywords", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are trimmed before the query extra is set.
        search.setText(" rough prices ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("rough prices", started.getStringExtra("query"));
    }

    /** Drops the screens started so far (the start-up lucky draw may open its popup). */
    private void dropStarted() {
        // Each call takes one recorded intent off the queue, so the loop ends once the queue is
        // empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // next
        }
    }

    private Fragment body() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }
}
