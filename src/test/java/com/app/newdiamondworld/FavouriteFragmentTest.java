/*
 * Checks the favourites list built from news stories saved in Realm. The list is shown newest
 * first, takes a new list from its adapter at once, opens a story, shares one, and deletes rows
 * until the empty-list notice shows. All three favourites are written in one Realm transaction
 * before the fragment is attached, so its first load finds all of them.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.newdiamondworld.Activity.NewsDetailActivity;
import com.app.newdiamondworld.Adapter.News.FavouriteNewsAdapter;
import com.app.newdiamondworld.Fragments.Favourites.FavouriteFragment;
import com.app.newdiamondworld.Realm.FavouritesNewsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

import static com.app.newdiamondworld.TestSupport.await;
import static com.app.newdiamondworld.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {

    @Test
    public void newestFirstOpenShareAndSwipeDelete() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (String id : new String[]{"101", "102", "103"}) {
            FavouritesNewsModel favourite = new FavouritesNewsModel();
            favourite.setId_news(id);
            favourite.setTitle("Story " + id);
            favourite.setCategory("Mining");
            // The date's last digit is the id's third character, so 101, 102 and 103 get
            // 2018-03-01, -02 and -03, which makes 103 the newest.
            favourite.setDate("2018-03-0" + id.charAt(2));
            realm.copyToRealm(favourite);
        }
        realm.commitTransaction();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FavouriteFragment()).commitNow();
        RecyclerView list = (RecyclerView) host.findViewById(R.id.favourites_lists);
        await(() -> list.getChildCount() == 3);
        String shown = texts(list);
        // The shown text serves as the failure message; the indexOf chain passes only when 103
        // appears above 102 and 102 appears above 101.
        assertTrue(shown, shown.indexOf("Story 103") < shown.indexOf("Story 102") && shown.indexOf("Story 102") < shown.indexOf("Story 101"));
        // A list handed to the adapter shows at once: the stored order, then newest first again.
        List<FavouritesNewsModel> stored = new ArrayList<>(realm.where(FavouritesNewsModel.class).findAll());
        ((FavouriteNewsAdapter) list.getAdapter()).setList(stored);
        // Child 0 is the top row, so this wait passes once the rebind has put 101 first.
        await(() -> texts(list.getChildAt(0)).contains("Story 101"));
        Collections.reverse(stored);
        ((FavouriteNewsAdapter) list.getAdapter()).setList(stored);
        await(() -> texts(list.getChildAt(0)).contains("Story 103"));

        // After the second setList, row 0 is Story 103, so the intent carries its id and marks the
        // favourites list as its source.
        row(list, 0).findViewById(R.id.card_click).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("103", open.getStringExtra("newsid"));
        assertEquals("favourite_news", open.getStringExtra("value"));

        row(list, 1).findViewById(R.id.share).performClick();
        // The share opens a chooser, and the send intent carrying the text is nested in it as
        // EXTRA_INTENT.
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("item=102"));

        // The delete that swiping the middle row uncovers.
        row(list, 1).findViewById(R.id.delete).performClick();
        await(() -> list.getChildCount() == 2);
        assertEquals("Deleted Successfully !", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, texts(list).indexOf("Story 102"));
        // Deleting removes the stored favourite as well as its row, leaving two in Realm.
        assertEquals(0, realm.where(FavouritesNewsModel.class).equalTo("id_news", "102").findAll().size());
        assertEquals(2, realm.where(FavouritesNewsModel.class).findAll().size());

        // Positions shift after each delete: the rows are now 103 and 101, so deleting position 0
        // twice removes 103 and then 101.
        row(list, 0).findViewById(R.id.delete).performClick();
        await(() -> list.getChildCount() == 1);
        row(list, 0).findViewById(R.id.delete).performClick();
        await(() -> list.getChildCount() == 0);
        assertEquals(View.VISIBLE, host.findViewById(R.id.notFoundTv).getVisibility());
    }

    /**
     * Only rows that are laid out have a holder at a position, which is why callers wait for the
     * list to settle first.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
