/*
 * Drives the startup sequence of the main screen against a local service seeded by TestSupport.
 * Each test builds MainActivity with a known device id and waits for the lucky draw popup that it
 * starts. The tests then check device registration, the register form's checks and its stored
 * result, a registration the service refuses, and the Later button returning home without offering
 * the draw again. The service's data object is read and changed under its own lock, because the
 * app's requests reach it off the test thread.
 */
package com.app.newdiamondworld;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.app.newdiamondworld.Activity.LuckyDrawPopupActivity;
import com.app.newdiamondworld.Activity.MainActivity;
import com.app.newdiamondworld.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import newsapi.NewsApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupServicesTest {
    /**
     * Replaced before every test by freshServer, which also points the app's base URLs at it; its
     * data() object is the state that requests read and write.
     */
    private NewsApiServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = TestSupport.freshServer();
        // The flag is static, so it outlives each test's activity; it is set back before the
        // activity is built so that every test begins with it false.
        Timers.setStatic(MainActivity.class, "startupServicesDone", false); // a new app process
        // Fixes the device id so the tests can expect "device-7" in G_UID and in the stored device
        // record.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-7");
        // setup() takes the activity through create, start and resume, which is where the startup
        // requests begin.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopTimers() throws Exception {
        Timers.stopAll();
    }

    /** The lucky draw popup that the main screen starts once the service answers. */
    private LuckyDrawPopupActivity popup() throws Exception {
        // The answer arrives on the main looper, so await idles it until a start request shows;
        // peek leaves that request for getNextStartedActivity to take on the next line.
        TestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LuckyDrawPopupActivity.class.getName(), intent.getComponent().getClassName());
        // The popup is built with the very intent MainActivity sent, so it gets whatever extras
        // the main screen put in it.
        return Robolectric.buildActivity(LuckyDrawPopupActivity.class, intent).setup().get();
    }

    /** Register on the popup opens the form; its fields are filled with these values. */
    private static View form(LuckyDrawPopupActivity popup, String... values) {
        popup.findViewById(R.id.popup_register_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The register dialog is looked up under the empty tag, and its view is then filled with
        // the values.
        return fill(((DialogFragment) popup.getSupportFragmentManager().findFragmentByTag("")).getView(), values);
    }

    private static View fill(View form, String... values) {
        int[] ids = {R.id.name_et, R.id.email_et, R.id.mobile_et, R.id.company_et};
        // Only as many fields are set as values are given, in the order name, email, mobile,
        // company; for example fill(form, "Ravi Shah") changes only the name and leaves the other
        // three as they were.
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        return form;
    }

    private static void assertGoesHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Flags are compared by equality, so the home intent must carry exactly NEW_TASK and
        // CLEAR_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        // Going home must also leave the shared G_CONTENT cleared to an empty string.
        assertEquals("", Constants.G_CONTENT);
    }

    @Test
    public void startRegistersTheDeviceAndShowsTheDraw() throws Exception {
        LuckyDrawPopupActivity popup = popup();
        assertTrue(TestSupport.texts(popup.findViewById(R.id.popup_tv)).startsWith("Register for the Spring Lucky Draw"));
        assertEquals("device-7", Constants.G_UID);
        assertEquals("Spring Lucky Draw", Constants.G_SUBJECT);
        // The device record reaches the service asynchronously, so this waits until the devices
        // array holds exactly this one entry.
        TestSupport.await(() -> {
            synchronized (server.data()) {
                return server.data().getAsJsonArray("devices").toString()
                        .equals("[{\"deviceid\":\"device-7\",\"status\":\"1\",\"device\":\"android\"}]");
            }
        });
    }

    @Test
    public void registrationNeedsEveryFieldThenIsStored() throws Exception {
        LuckyDrawPopupActivity popup = popup();
        View form = form(popup, "Ravi Shah");
        form.findViewById(R.id.register_bt).performClick();
        // With only the name filled, the form is refused at once, with no waiting on the looper.
        assertEquals("All fields are required.", ShadowToast.getTextOfLatestToast());

        fill(form, "Ravi Shah", "ravi@mail.example", "9820012345", "Shah Gems");
        form.findViewById(R.id.register_bt).performClick();
        // The registration answer arrives on the main looper, so the test waits for the popup to
        // finish before it checks the toast and the stored record.
        TestSupport.await(popup::isFinishing);
        assertEquals("Registered for Spring Lucky Draw", ShadowToast.getTextOfLatestToast());
        synchronized (server.data()) {
            JsonObject stored = server.data().getAsJsonArray("lucky_draw_registrations").get(0).getAsJsonObject();
            assertEquals("device-7", stored.get("uid").getAsString());
            assertEquals("Shah Gems", stored.get("companyname").getAsString());
        }
        assertGoesHome(shadowOf(popup).getNextStartedActivity());
    }

    @Test
    public void refusedRegistrationKeepsThePopup() throws Exception {
        LuckyDrawPopupActivity popup = popup();
        // The email has no '@', and the refusal toast is checked right after the click, with no
        // waiting.
        View form = form(popup, "Ravi Shah", "ravi.mail.example", "9820012345", "Shah Gems");
        form.findViewById(R.id.register_bt).performClick();
        assertEquals("Input valid email.", ShadowToast.getTextOfLatestToast());

        // A record with this device's uid is put straight into the service's registrations, so the
        // next request meets an existing entry.
        synchronized (server.data()) { // this device registered meanwhile
            JsonObject earlier = new JsonObject();
            earlier.addProperty("id_draw", "1");
            earlier.addProperty("uid", "device-7");
            server.data().getAsJsonArray("lucky_draw_registrations").add(earlier);
        }
        // Two values rewrite only the name and the email; mobile and company keep the values from
        // the first fill.
        fill(form, "Ravi Shah", "ravi@mail.example");
        form.findViewById(R.id.register_bt).performClick();
        TestSupport.await(() -> "You have already registered for this lucky draw".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration must leave the popup open, unlike the successful path.
        assertFalse(popup.isFinishing());
    }

    @Test
    public void laterGoesHomeWithoutASecondPopup() throws Exception {
        LuckyDrawPopupActivity popup = popup();
        // Later finishes the popup at once; no waiting is needed before the checks.
        popup.findViewById(R.id.popup_later_bt).performClick();
        assertTrue(popup.isFinishing());
        Intent home = shadowOf(popup).getNextStartedActivity();
        assertGoesHome(home);

        // The home intent builds a new main screen. The static flag is not reset here, so it keeps
        // the value the first run left.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // 50 rounds of an idle plus a 20 ms sleep give about one second of real time for a second
        // popup to be started.
        for (int i = 0; i < 50; i++) { // a second offer would arrive well within this second
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
