/*
 * Robolectric tests of the video path: from the Videos tab in MainActivity to
 * VideosDetailActivity, with its play, like, dislike and comment actions. They also test how
 * MainActivity's tabs react to connectivity broadcasts and to the server's category ids. Each test
 * takes a new server, and the detail field is shared with screen(), which reads all visible text
 * in that activity's window. The connectivity tests drive ConnectivityReceiver by changing the
 * shadow ConnectivityManager's active network and sending the system broadcast, so that
 * isConnected sees the new state.
 */
package com.app.newdiamondworld.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.newdiamondworld.Fragments.Videos.VideoChildFragment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.TestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideosDetailTest {
    private VideosDetailActivity detail;

    @Test
    public void videoFromVideosTabPlayLikeAndComment() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer position 2 opens the Videos screen.
        main.onDrawerItemSelected(null, 2);
        await(() -> main.findViewById(R.id.video_gridview) != null && ((GridView) main.findViewById(R.id.video_gridview)).getChildCount() > 0);
        // Latest videos, newest first: vid32.
        ((GridView) main.findViewById(R.id.video_gridview)).getChildAt(0).performClick();
        // The recorded intent carries the video id and is given straight to a new detail activity.
        detail = Robolectric.buildActivity(VideosDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the comment label, the last part of the page to be filled in.
        await(() -> screen().contains("Comments"));
        // Reading the counts: 6 likes, 1 dislike and 0 comments, taken from the server's entry for
        // this video.
        assertEquals("Videos\nPlay\nDocumentaries: part 2\n04:25\nDocumentaries from the diamond trade, part 2.\n"
                + "6\nLikes\n1\nDislikes\n0\nComments\n", screen());

        detail.findViewById(R.id.play_bt).performClick();
        Intent watch = shadowOf(detail).getNextStartedActivity();
        // Play hands off to an ACTION_VIEW intent whose watch address is built from the video id.
        assertEquals(Intent.ACTION_VIEW + " https://www.youtube.com/watch?v=vid32", watch.getAction() + " " + watch.getDataString());

        detail.findViewById(R.id.video_likes_tv).performClick();
        // The like moves 6 to 7 and the dislike then moves 1 to 2; each tap waits for its reply
        // before the next one.
        await(() -> screen().contains("7\nLikes\n1\nDislikes"));
        detail.findViewById(R.id.video_dislikes_tv).performClick();
        await(() -> screen().contains("7\nLikes\n2\nDislikes"));

        detail.findViewById(R.id.video_comments_tv).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        // Unlike photos, the id here is the video's string id, and the stored comment records it
        // as on "video".
        assertEquals("videos|vid32", forResult.intent.getStringExtra("from") + "|" + forResult.intent.getStringExtra("id"));
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, forResult.intent).setup().get();
        await(() -> comments.findViewById(R.id.dataNotFoundTv).getVisibility() == View.VISIBLE);
        comments.findViewById(R.id.fab).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("Lena Vos");
        ((EditText) dialog.findViewById(R.id.edit_country)).setText("Belgium");
        ((EditText) dialog.findViewById(R.id.edit_email)).setText("lena@mail.example");
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("Well filmed.");
        dialog.findViewById(R.id.btn_add_comment).performClick();
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.rv_comments);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The new comment's first line of text is the name typed into the dialog.
        assertEquals("Lena Vos", texts(list).split("\n")[0]);
        synchronized (server.data()) {
            JsonObject last = server.data().getAsJsonArray("comments").get(server.data().getAsJsonArray("comments").size() - 1).getAsJsonObject();
            assertEquals("video|vid32|Well filmed.", last.get("on").getAsString() + "|" + last.get("item_id").getAsString() + "|" + last.get("comment").getAsString());
        }
        comments.onBackPressed();
        // Here the comments screen returns code 2, and the detail screen reads the new count from
        // that result without another request, so the count check below needs no wait.
        assertEquals(2, shadowOf(comments).getResultCode());
        shadowOf(detail).receiveResult(forResult.intent, 2, shadowOf(comments).getResultIntent());
        assertEquals("1", ((TextView) detail.findViewById(R.id.video_comments_tv)).getText().toString());
    }

    @Test
    public void reconnectKeepsVideoTabs() throws Exception {
        TestSupport.freshServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onDrawerItemSelected(null, 2);
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        // The seed data holds 4 video categories.
        await(() -> tabs.getTabCount() == 4);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, isConnected reports false and the broadcast makes the screen
        // show its offline dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // Putting back the saved NetworkInfo and broadcasting again closes that same dialog.
        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertFalse(offline.isShowing());
        // The loading spinner is the second child of the pager's parent.
        View spinner = ((ViewGroup) main.findViewById(R.id.view_pager).getParent()).getChildAt(1);
        assertEquals(View.GONE, spinner.getVisibility()); // no second fetch of the tabs
        // After a wait long enough for any late reply, the count is still 4, so the tabs were not
        // added a second time.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(4, tabs.getTabCount());
    }

    @Test
    public void videoTabsFollowServerIdsAndAClosedScreenIsNotTold() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        synchronized (server.data()) {
            JsonObject auctions = new JsonObject();
            // Category id 6 becomes a fifth category, so its title must appear at tab index 4.
            auctions.addProperty("id_category", "6");
            auctions.addProperty("Name", "Auctions");
            server.data().getAsJsonArray("video_categories").add(auctions);
        }
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.onDrawerItemSelected(null, 2);
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 5);
        assertEquals("Auctions", tabs.getTabAt(4).getText());
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertFalse(page instanceof VideoChildFragment); // pages live under Videos
        }

        // The screen is taken through pause, stop and destroy before the network drops; the test
        // then checks that the drop shows nothing.
        screen.pause().stop().destroy();
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The broadcast is sent from the application, since the destroyed activity is no longer
        // used.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog()); // the closed screen builds no dialog
    }

    @Test
    public void unknownVideoAndFailedAnswers() throws Exception {
        NewsApiServer server = TestSupport.freshServer();
        // vid99 is not in the server data, so the window shows only the toolbar title and the
        // not-found text.
        detail = open("vid99");
        await(() -> detail.findViewById(R.id.notFoundTv).getVisibility() == View.VISIBLE);
        assertEquals("Videos\nNo videos found\n", screen());

        detail = open("vid11");
        await(() -> screen().contains("Comments"));
        // The page loaded before the stop, so only the like request fails, and the counts 4, 0 and
        // 1 stay as they were.
        server.stop();
        detail.findViewById(R.id.video_likes_tv).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Oops ! something went wrong , please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals("4\nLikes\n0\nDislikes\n1\nComments\n", screen().substring(screen().indexOf("4\nLikes")));

        ShadowToast.reset();
        // Opened again with the server stopped, the load itself fails, shows the error message and
        // falls back to the not-found text.
        detail = open("vid11");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Videos\nNo videos found\n", screen());
    }

    private static VideosDetailActivity open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosDetailActivity.class).putExtra("videoId", videoId);
        // setup runs create, start and resume, so the request for the video starts here.
        return Robolectric.buildActivity(VideosDetailActivity.class, intent).setup().get();
    }

    private String screen() {
        // The whole window is read, so the toolbar title is part of every string compared.
        return texts(detail.getWindow().getDecorView());
    }
}
