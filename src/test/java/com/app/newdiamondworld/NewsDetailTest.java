/*
 * Exercises the news detail screen, opened with the extras that a news list row sets, against the
 * test server, which starts with three comments for this story. Setup waits until the comment
 * count and the story body have loaded. One test covers adding to favourites twice, the share
 * intent, and the comments screen round trip, where a count that grew while comments were open is
 * passed back and shown. The other walks the add-comment dialog through its checks for empty
 * fields and a bad email, then makes a valid post that the server stores and the screen counts.
 */
package com.app.newdiamondworld;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.app.newdiamondworld.Activity.CommentsActivity;
import com.app.newdiamondworld.Activity.NewsDetailActivity;
import com.app.newdiamondworld.Realm.FavouritesNewsModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import io.realm.RealmResults;
import newsapi.NewsApiServer;

import static com.app.newdiamondworld.TestSupport.await;
import static com.app.newdiamondworld.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    private NewsApiServer server;
    private NewsDetailActivity activity;

    @Before
    public void openFromNewsList() throws Exception {
        server = TestSupport.freshServer();
        // The extras a NewsAdapter row tap puts on the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("newsid", "158").putExtra("title", "Toronto: new pit opens at mine")
                .putExtra("imageUrl", "http://images.example/news/158.jpg")
                .putExtra("news_category", "Mining").putExtra("value", "news");
        activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // Both strings come from the server's responses, so waiting for them means the details and
        // the comment count have loaded.
        await(() -> screen().contains("3 Comments") && screen().contains("Dealers quoted"));
    }

    @Test
    public void detailsFavouriteShareAndCommentCount() throws Exception {
        // The title, category and date appear as consecutive lines of the screen text.
        assertTrue(screen().contains("Toronto: new pit opens at mine\nMining\n2018-03-28\n"));

        click(R.id.favourite_bt);
        // The second tap finds the story already stored and only shows a toast; the query below
        // confirms one saved row.
        click(R.id.favourite_bt);
        assertEquals("Already in favourites !", ShadowToast.getTextOfLatestToast());
        RealmResults<FavouritesNewsModel> saved = Realm.getDefaultInstance().where(FavouritesNewsModel.class).equalTo("id_news", "158").findAll();
        assertEquals(1, saved.size());
        assertEquals("Toronto: new pit opens at mine", saved.get(0).getTitle());

        click(R.id.share_bt);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("contentview.aspx?item=158"));

        click(R.id.comments_bt);
        // Comments open for a result, tagged as coming from a news story.
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("news", open.intent.getStringExtra("from"));
        // Another reader comments meanwhile: the list shows 4 and passes that count back.
        synchronized (server.data()) {
            // Copies the first comment by reparsing its text, so a separate element with the same
            // item_id is appended and this story's count rises from three to four.
            JsonElement other = new JsonParser().parse(server.data().getAsJsonArray("comments").get(0).toString());
            server.data().getAsJsonArray("comments").add(other);
        }
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, open.intent).setup().get();
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.rv_comments);
        await(() -> list.getAdapter().getItemCount() == 4);
        comments.onBackPressed();
        // Backing out sets result code 1; receiveResult hands that code and the result intent to
        // the detail screen, which then shows the new count.
        assertEquals(1, shadowOf(comments).getResultCode());
        shadowOf(activity).receiveResult(open.intent, 1, shadowOf(comments).getResultIntent());
        assertTrue(screen().contains("4 Comments"));
    }

    @Test
    public void addCommentFormRules() throws Exception {
        click(R.id.add_comment_bt);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, R.id.edit_name, "Mira Jain");
        fill(dialog, R.id.edit_town, "Surat");
        fill(dialog, R.id.edit_state, "Gujarat");
        fill(dialog, R.id.edit_comment, "New pit, good news.");
        // The email is still empty here, so the missing-field check fires first.
        dialog.findViewById(R.id.btn_add_comment).performClick();
        assertEquals("All fields are required.", ShadowToast.getTextOfLatestToast());

        // An address with no "@" part fails the separate email check, which has its own message.
        fill(dialog, R.id.edit_email, "mira.jain");
        dialog.findViewById(R.id.btn_add_comment).performClick();
        assertEquals("Input valid email.", ShadowToast.getTextOfLatestToast());
        // Refused before any request: the dialog's progress bar never showed.
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_bar).getVisibility());

        fill(dialog, R.id.edit_email, "mira@mail.example");
        dialog.findViewById(R.id.btn_add_comment).performClick();
        // A valid post raises the shown count from 3 to 4, and the dialog closes once the post
        // succeeds.
        await(() -> screen().contains("4 Comments"));
        assertEquals(4, storedComments());
        assertEquals("Thank You !", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        synchronized (server.data()) {
            // The posted comment is the last element of the server's array; its four fields are
            // joined and compared in one assertion.
            JsonObject last = server.data().getAsJsonArray("comments").get(server.data().getAsJsonArray("comments").size() - 1).getAsJsonObject();
            assertEquals("Mira Jain|Surat|Gujarat|New pit, good news.", last.get("name").getAsString() + "|"
                    + last.get("town").getAsString() + "|" + last.get("state").getAsString() + "|" + last.get("comment").getAsString());
        }
    }

    private String screen() {
        return texts(activity.getWindow().getDecorView());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private int storedComments() {
        // Counts the server's comments whose item_id is this story's id, holding the same lock as
        // the other data accesses.
        int n = 0;
        synchronized (server.data()) {
            for (JsonElement c : server.data().getAsJsonArray("comments")) {
                n += c.getAsJsonObject().get("item_id").getAsString().equals("158") ? 1 : 0;
            }
        }
        return n;
    }
}
