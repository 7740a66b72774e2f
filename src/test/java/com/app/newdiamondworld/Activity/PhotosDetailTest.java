/*
 * Robolectric tests of the photo path: from the Photos tab in MainActivity to
 * PhotosDetailActivity, through its like, dislike and comment actions, and back with the result
 * from CommentsActivity. Each test starts a new server whose JSON data the test seeds or inspects
 * while holding the server's lock. The page helper finds the page for picture 1 by its position
 * label, because the pager's children are not kept in page order. Other tests cover an unknown
 * gallery, a stopped server, tabs built from the server's category list, and the removal of the
 * tab fragments when the user leaves the screen.
 */
package com.app.newdiamondworld.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.newdiamondworld.Fragments.Photos.PhotosChildfragment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import newsapi.NewsApiServer;

import static android.os.Looper.getMainLooper;
import static com.app.newdiamondworld.TestSupport.await;
import static com.app.newdiamondworld.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotosDetailTest {

    @Test
    public void galleryFromPhotosTabLikeAndComment() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer position 1 opens the Photos screen, whose first grid shows the latest photos.
        main.onDrawerItemSelected(null, 1);
        await(() -> main.findViewById(R.id.image_gridview) != null && ((GridView) main.findViewById(R.id.image_gridview)).getChildCount() > 0);
        GridView grid = (GridView) main.findViewById(R.id.image_gridview);
        // Latest photos, newest first: "Mines 2017" (gallery 18, images 522-524).
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The grid item passes the gallery id and the title as string extras; joining them checks
        // both in one assertion.
        assertEquals("18|Mines 2017", open.getStringExtra("galleryId") + "|" + open.getStringExtra("title"));

        // Robolectric does not start the recorded intent, so the test gives it to a new activity
        // itself.
        PhotosDetailActivity detail = Robolectric.buildActivity(PhotosDetailActivity.class, open).setup().get();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.view_pager);
        await(() -> page(pager) != null);
        // The expected text reads as the title, the caption, three counts each with its label,
        // then "< 1/3 >" for image 1 of 3.
        assertEquals("Mines 2017\nMines 2017, picture 1\n0\nLikes\n0\nDislikes\n0\nComments\n< 1/3 >\n", texts(page(pager)));

        page(pager).findViewById(R.id.photo_likes_tv).performClick();
        // Each tap is checked only after its reply, so the like has reached 1 before the dislike
        // is sent.
        await(() -> texts(page(pager)).contains("\n1\nLikes\n0\nDislikes"));
        page(pager).findViewById(R.id.photo_dislikes_tv).performClick();
        await(() -> texts(page(pager)).contains("\n1\nLikes\n1\nDislikes"));
        // Image 522 is the first picture of gallery 18, and its stored counts must match what the
        // page shows.
        synchronized (server.data()) {
            for (JsonElement image : server.data().getAsJsonArray("images")) {
                if (image.getAsJsonObject().get("id_image").getAsString().equals("522")) {
                    assertEquals("1|1", image.getAsJsonObject().get("likes_count") + "|" + image.getAsJsonObject().get("dislikes_count"));
                }
            }
        }

        page(pager).findViewById(R.id.photo_comments_tv).performClick();
        // Comments are opened for a result so that the detail page can update its count when the
        // user comes back.
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        // The from and id extras tell CommentsActivity which item to list; the comment that is
        // stored later records it as on "image".
        assertEquals("photos|522", forResult.intent.getStringExtra("from") + "|" + forResult.intent.getStringExtra("id"));
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, forResult.intent).setup().get();
        // No comments exist yet, so the empty message shows before one is added.
        await(() -> comments.findViewById(R.id.dataNotFoundTv).getVisibility() == View.VISIBLE);
        comments.findViewById(R.id.fab).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, R.id.edit_name, "Ravi Shah");
        fill(dialog, R.id.edit_country, "India");
        fill(dialog, R.id.edit_email, "ravi@mail.example");
        fill(dialog, R.id.edit_comment, "Deep pit.");
        dialog.findViewById(R.id.btn_add_comment).performClick();
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.rv_comments);
        await(() -> list.getAdapter().getItemCount() == 1);
        synchronized (server.data()) {
            JsonElement last = server.data().getAsJsonArray("comments").get(server.data().getAsJsonArray("comments").size() - 1);
            assertEquals("image|522|Ravi Shah|India|Deep pit.", last.getAsJsonObject().get("on").getAsString() + "|"
                    + last.getAsJsonObject().get("item_id").getAsString() + "|" + last.getAsJsonObject().get("name").getAsString() + "|"
                    + last.getAsJsonObject().get("Country").getAsString() + "|" + last.getAsJsonObject().get("comment").getAsString());
        }
        comments.onBackPressed();
        // This screen returns code 0 together with a data intent, and the comment count still
        // updates from that intent.
        assertEquals(0, shadowOf(comments).getResultCode());
        shadowOf(detail).receiveResult(forResult.intent, 0, shadowOf(comments).getResultIntent());
        await(() -> texts(page(pager)).contains("\n1\nComments\n"));
    }

    @Test
    public void emptyOrFailedAnswersAndNoReturnedCount() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        // Gallery 99 has no images in the server data, so the not-found text shows and the pager
        // gets no pages.
        PhotosDetailActivity empty = open("99");
        await(() -> empty.findViewById(R.id.notFoundTv).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.view_pager)).getChildCount());

        PhotosDetailActivity detail = open("17");
        ViewPager pager = (ViewPager) detail.findViewById(R.id.view_pager);
        await(() -> page(pager) != null);
        // Comments closed with none listed return no data: the count stays.
        page(pager).findViewById(R.id.photo_comments_tv).performClick();
        // A null data intent is a return with nothing sent back; the count stays at 0, as the text
        // check further down confirms.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 0, null);
        // With the server stopped the like request fails: the error message appears and every
        // count keeps its old value.
        server.stop();
        page(pager).findViewById(R.id.photo_likes_tv).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Oops ! something went wrong , please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals("Mines 2018\nMines 2018, picture 1\n0\nLikes\n0\nDislikes\n0\nComments\n< 1/3 >\n", texts(page(pager)));

        ShadowToast.reset();
        // The server is still stopped, so this time the gallery request itself fails and no
        // adapter is ever set on the pager.
        PhotosDetailActivity failed = open("17");
        await(() -> failed.findViewById(R.id.notFoundTv).getVisibility() == View.VISIBLE);
        assertEquals("Oops ! something went wrong , please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(((ViewPager) failed.findViewById(R.id.view_pager)).getAdapter());
    }

    @Test
    public void photoTabsFollowServerIdsAndLeaveNothingBehind() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        synchronized (server.data()) {
            JsonObject auctions = new JsonObject();
            auctions.addProperty("id_category", "8");
            auctions.addProperty("Name", "Auctions");
            // Adding a sixth category with id 8 means a sixth tab can only appear if the tabs are
            // built from the server's list.
            server.data().getAsJsonArray("image_categories").add(auctions);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onDrawerItemSelected(null, 1);
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        // Six tabs: the five categories in the seed data plus the one added above.
        await(() -> tabs.getTabCount() == 6);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append('|');
        }
        assertEquals("Latest Photos|Events|Jewellery|Trade Shows|Mines|Auctions|", titles.toString());

        // The Events tab asks for its photos, and the user leaves before the request fails.
        server.stop();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        main.onDrawerItemSelected(null, 3);
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment left : main.getSupportFragmentManager().getFragments()) {
            assertFalse(left instanceof PhotosChildfragment);
        }
        // The wait lets the failed request finish; no toast shows that its failure produced no
        // message once the tab had gone.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static PhotosDetailActivity open(String galleryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotosDetailActivity.class)
                .putExtra("galleryId", galleryId).putExtra("title", "Mines 2018");
        return Robolectric.buildActivity(PhotosDetailActivity.class, intent).setup().get();
    }

    /** The first page; pages are added to the pager in no fixed order. */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Matches on the position label; returns null while the page for image 1 is not
            // attached yet, which callers wait out with await.
            if (((TextView) page.findViewById(R.id.photos_count)).getText().toString().startsWith("< 1/")) {
                return page;
            }
        }
        return null;
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
