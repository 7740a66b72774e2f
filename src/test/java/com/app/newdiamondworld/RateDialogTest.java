/*
 * Robolectric tests for the rate prompt that MainActivity schedules on a timer. promptTask builds
 * a main screen and reads its scheduled TimerTask through Timers, using the private
 * rateDialogTimeScheduler field. prompt runs that task directly and returns the dialog it showed,
 * and rate goes on from that dialog to send the RateMeDialog form. The delay after each choice is
 * read from the task of the next main screen built, so the choice must carry over from one screen
 * to the next. Each test runs in a non-UTC zone and gets a fresh server, and all timers are
 * stopped afterwards.
 */
package com.app.newdiamondworld;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;

import com.app.newdiamondworld.Activity.MainActivity;
import com.google.gson.JsonObject;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import newsapi.NewsApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    /**
     * The order of the form's fields matches the order of the values passed to rate.
     */
    private static final int[] FORM = {R.id.edit_rate_name, R.id.edit_rate_email, R.id.edit_rate_mobile,
            R.id.edit_rate_location, R.id.edit_rate_feedback};
    /**
     * Captured when the test object is built, so stopTimers can restore the zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private NewsApiServer server;

    @Before
    public void open() throws Exception {
        server = TestSupport.freshServer();
        // A zone ahead of UTC makes a stored date that is read back in the wrong zone land on a
        // different time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // saved dates must read back outside UTC
    }

    @After
    public void stopTimers() throws Exception {
        Timers.stopAll();
        TimeZone.setDefault(zone);
    }

    /** The rate prompt's timer task of a newly started main screen. */
    private static TimerTask promptTask() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is read by name, and Timers.due gives the task scheduled on its timer.
        return Timers.due(((RateDialogTimeScheduler) Timers.field(main, "rateDialogTimeScheduler")).myTimer);
    }

    /** The task's time has come. */
    private static Dialog prompt(TimerTask task) {
        task.run();
        return ShadowDialog.getLatestDialog();
    }

    /** Rate now on the prompt, then sends the form with these values and a rating of 4. */
    private static RateMeDialog rate(Dialog prompt, String... values) {
        prompt.findViewById(R.id.btn_rate).performClick();
        RateMeDialog form = (RateMeDialog) ShadowDialog.getLatestDialog();
        // Fills the form fields in FORM order; with no values, every field stays empty.
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(FORM[i])).setText(values[i]);
        }
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(4);
        form.findViewById(R.id.btn_rate_now).performClick();
        return form;
    }

    @Test
    public void promptAfterTwoMinutesAndLaterWaitsAWeek() throws Exception {
        long start = System.currentTimeMillis();
        TimerTask task = promptTask();
        // The delta is the time spent building the screen, so the task must be due 120000 ms after
        // it was created; if 30 ms passed, 30 ms of slack is allowed.
        assertEquals(120000, Timers.at(task) - start, System.currentTimeMillis() - start);
        Dialog prompt = prompt(task);
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_later).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("Would remind you after 1 week", ShadowToast.getTextOfLatestToast());

        // A week from the Later click, with 2 s of tolerance below for the time spent building the
        // next screen.
        long weekAhead = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7);
        TimerTask next = promptTask();
        assertEquals(weekAhead, Timers.at(next), 2000);
        // A period of 0 means the prompt is scheduled once, not repeated.
        assertEquals(0, Timers.period(next));
    }

    @Test
    public void rateNowSendsFeedback() throws Exception {
        // With no values given, every field is empty, so sending is refused.
        RateMeDialog form = rate(prompt(promptTask()));
        assertEquals("All fields are required.", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_rate_name)).setText("Asha Mehta");
        ((EditText) form.findViewById(R.id.edit_rate_email)).setText("asha.mail.example");
        ((EditText) form.findViewById(R.id.edit_rate_mobile)).setText("9820012345");
        ((EditText) form.findViewById(R.id.edit_rate_location)).setText("Mumbai");
        ((EditText) form.findViewById(R.id.edit_rate_feedback)).setText("Quick market news");
        // The email has no "@", so it is refused as invalid.
        form.findViewById(R.id.btn_rate_now).performClick();
        assertEquals("Input valid email.", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_rate_email)).setText("asha@mail.example");
        form.findViewById(R.id.btn_rate_now).performClick();
        TestSupport.await(() -> !form.isShowing());
        assertEquals("Thank You !", ShadowToast.getTextOfLatestToast());
        synchronized (server.data()) {
            JsonObject stored = server.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
            assertEquals("asha@mail.example", stored.get("emailid").getAsString());
            // The rating 4 is stored in its float form, "4.0".
            assertEquals("4.0", stored.get("rating").getAsString());
            assertEquals("Quick market news", stored.get("feedback").getAsString());
        }
    }

    @Test
    public void noThanksPromptsAgainAndARatingWaitsAMonth() throws Exception {
        TimerTask task = promptTask();
        Dialog first = prompt(task);
        // Running the task again while its dialog is showing returns the same dialog.
        assertSame(first, prompt(task)); // no second prompt over a shown one
        first.findViewById(R.id.btn_no_thanks).performClick();
        Dialog again = prompt(task);
        assertNotSame(first, again);
        assertTrue(again.isShowing());

        // A stored feedback with the same email makes the service answer that this user has
        // already rated.
        synchronized (server.data()) {
            JsonObject earlier = new JsonObject();
            earlier.addProperty("emailid", "asha@mail.example");
            server.data().getAsJsonArray("feedback").add(earlier);
        }
        RateMeDialog form = rate(again, "Asha Mehta", "asha@mail.example", "9820012345", "Mumbai", "Again");
        TestSupport.await(() -> "You have already rated the app".equals(ShadowToast.getTextOfLatestToast()));
        // Being already rated keeps the form open.
        assertTrue(form.isShowing());

        // One calendar month from today at the current time of day, with 2 s of tolerance.
        long monthAhead = new LocalDate().plusMonths(1).toDateTimeAtCurrentTime().getMillis();
        assertEquals(monthAhead, Timers.at(promptTask()), 2000);
    }
}
