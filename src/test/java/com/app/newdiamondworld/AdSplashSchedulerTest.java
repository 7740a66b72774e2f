/*
 * Checks that the main screen's ad scheduler starts the ad splash screen only while the main
 * screen is the top task, that the first ad is due about five minutes after the screen resumes,
 * and that banners cycle 1, 2, 3 and then back to 1. Each test resets the banner counter, builds
 * the main activity and sets it as the top task through the shadowed ActivityManager. It then runs
 * the scheduler's due task by hand instead of waiting for the timer.
 */
package com.app.newdiamondworld;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.app.newdiamondworld.Activity.MainActivity;
import com.app.newdiamondworld.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdSplashSchedulerTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        TestSupport.freshServer();
        // Reset before the activity is built, so the first ad each test sees is banner 1.
        AdSplashTimeScheduler.count = 1; // a new app process
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        inFront(main.getComponentName());
    }

    @After
    public void stopTimers() throws Exception {
        Timers.stopAll();
    }

    /** The running task list the scheduler reads: one task with this activity on top. */
    private static void inFront(ComponentName top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // A one-element list makes the given component the only task and its top activity.
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    private TimerTask adTask() throws Exception {
        // Reads the scheduler field by reflection and returns the task due on its timer; the first
        // test expects null while the main screen is paused.
        return Timers.due(((AdSplashTimeScheduler) Timers.field(main, "adSplashTimeScheduler")).myTimer);
    }

    /** Runs the ad task (its time has come); the banner URL of the ad it started, or null. */
    private String nextAd(TimerTask task) {
        task.run();
        // getNextStartedActivity removes the intent it returns, so this sees only the start made
        // by this run.
        Intent ad = shadowOf(main).getNextStartedActivity();
        if (ad == null) {
            return null;
        }
        assertEquals(AdSplashCopy.class.getName(), ad.getComponent().getClassName());
        return ad.getStringExtra("url");
    }

    @Test
    public void adAfterFiveMinutesShowsBannerOneThenTwo() throws Exception {
        long start = System.currentTimeMillis();
        controller.pause();
        assertNull(adTask()); // nothing runs while the main screen is not in front
        controller.resume();
        TimerTask task = adTask();
        // With three arguments the longs widen to doubles and the third is the allowed error: the
        // task must be due 300000 ms (five minutes) after start, give or take the time the test
        // has taken so far.
        assertEquals(300000, Timers.at(task) - start, System.currentTimeMillis() - start);
        assertEquals(Constants.AdURL + "1.aspx", nextAd(task));

        Intent shown = new Intent(main, AdSplashCopy.class).putExtra("url", Constants.AdURL + "1.aspx");
        AdSplashCopy ad = Robolectric.buildActivity(AdSplashCopy.class, shown).setup().get();
        ad.findViewById(R.id.btn_close_ad).performClick();
        assertTrue(ad.isFinishing());

        // Pausing and resuming schedules the task again; banner 2 coming next shows that the
        // counter moved on after the first ad and kept its value through the new schedule.
        controller.pause().resume(); // back in front after the ad
        assertEquals(Constants.AdURL + "2.aspx", nextAd(adTask()));
    }

    @Test
    public void noAdInBackgroundAndBannersCycleThroughThree() throws Exception {
        TimerTask task = adTask();
        inFront(new ComponentName("com.other.app", "com.other.app.Home"));
        // With another app on top, running the task starts nothing, and the counter does not move,
        // since banner 1 still comes next.
        assertNull(nextAd(task));
        inFront(main.getComponentName());
        assertEquals(Constants.AdURL + "1.aspx", nextAd(task));
        assertEquals(Constants.AdURL + "2.aspx", nextAd(task));
        assertEquals(Constants.AdURL + "3.aspx", nextAd(task));
        // After banner 3 the sequence wraps back to 1.
        assertEquals(Constants.AdURL + "1.aspx", nextAd(task));

        AdSplashCopy ad = Robolectric.buildActivity(AdSplashCopy.class,
                new Intent().putExtra("url", Constants.AdURL + "3.aspx")).setup().get();
        ad._splashTime = 300; // closes itself when its display time is up (8 s in the app)
        // No click here: the wait passes only when the ad screen finishes by itself.
        TestSupport.await(ad::isFinishing);
    }
}
