/*
 * Tests one-key sign-in against the backend with a telephony setup that looks like a ready SIM
 * with mobile data on. Each test opens MainActivity, waits for the one-key SDK to store its init
 * flag, posts a OneKeyLoginEvent, and follows the next OxLoginActivity or LoginActivity that gets
 * started. The carrier.phone system property gives the number the flow signs in with; without it,
 * the flow falls back to SMS. Activities are tracked here rather than through AppDriver, and each
 * is destroyed in tearDown.
 */
package com.calrevex.one.player.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.MainActivity;
import com.calrevex.one.player.R;
import com.calrevex.one.player.StandIn;
import com.calrevex.one.player.event.OneKeyLoginEvent;

import backend.StandInBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ox.base.OxLoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.ArrayList;
import java.util.List;

/** One-key sign-in from MainActivity's entry (OneKeyLoginEvent) through the OxLoginActivity screen to /easyLogin. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    private StandInBackend backend;
    /**
     * Set by requestOneKeyLogin; LoginActivity is later started from it.
     */
    private Activity main;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Subscription 1 is the default for data and maps to the same TelephonyManager, so lookups
        // by subscription get the shadowed state.
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony);
        shadowOf(telephony).setDataEnabled(true);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("46001");
    }

    @After
    public void tearDown() {
        // Controllers are destroyed in the order they were opened.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        // Cleared so a number set by one test does not carry into the next one.
        System.clearProperty("carrier.phone");
        backend.stop();
    }

    @Test
    public void oneKeySignInReachesEasyLoginAndStoresTheSession() throws Exception {
        // A number with an existing seed account.
        System.setProperty("carrier.phone", "13800000001");
        Intent next = requestOneKeyLogin();
        assertEquals(String.valueOf(next), OxLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = open(Robolectric.buildActivity(OxLoginActivity.class, next));
        CheckBox privacy = AppDriver.find(screen, CheckBox.class, null);
        // If the screen has a privacy checkbox that is off, it is ticked before the one-key button
        // is pressed.
        if (privacy != null && !privacy.isChecked()) privacy.performClick();
        AppDriver.find(screen, TextView.class, "本机号码一键登录").performClick();
        SPUtils user = SPUtils.getInstance("user_config_sp");
        // waitFor allows at most about ten seconds (200 rounds of 50 ms) for the cookie to be
        // stored.
        assertTrue("no session stored", AppDriver.waitFor(() -> !user.getString("login_cookie").isEmpty()));
        assertEquals("13800000001", user.getString("user_phone"));
    }

    @Test
    @Config(instrumentedPackages = "org.ox.unused") // own sandbox: the one-key SDK keeps its state in statics
    public void withoutACarrierNumberTheAppFallsBackToSmsSignIn() throws Exception {
        Intent next = requestOneKeyLogin();
        // With no carrier number, the flow may first show the one-key screen or go straight to
        // LoginActivity; both paths must end at LoginActivity.
        if (next.getComponent().getClassName().equals(OxLoginActivity.class.getName())) {
            Activity screen = open(Robolectric.buildActivity(OxLoginActivity.class, next));
            AppDriver.find(screen, TextView.class, "本机号码一键登录").performClick();
            next = nextStarted();
        }
        assertNotNull("nothing started", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Falling back must not sign anyone in.
        assertTrue(SPUtils.getInstance("user_config_sp").getString("login_cookie").isEmpty());
    }

    @Test
    @Config(instrumentedPackages = "org.ox.unused.entry") // own sandbox, as above
    public void loginActivityOneKeyEntryRegistersANewNumberAfterAPasswordIsSet() throws Exception {
        // A number that has no account yet.
        System.setProperty("carrier.phone", "13900000009");
        Intent next = requestOneKeyLogin();
        assertEquals(OxLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity first = open(Robolectric.buildActivity(OxLoginActivity.class, next));
        first.onBackPressed(); // leaves the one-key page: the SMS and password page is used instead
        SPUtils settings = SPUtils.getInstance();
        // This flag, stored during the first one-key attempt, lets LoginActivity offer its one-key
        // entry.
        assertTrue("one-key sign-in not offered", AppDriver.waitFor(() -> settings.getBoolean("hasOneKeyLogin")));

        LoginActivity.startLoginActivity(main);
        Activity login = open(Robolectric.buildActivity(LoginActivity.class, nextStarted()));
        AppDriver.find(login, TextView.class, "一键登录").performClick();
        // Choosing one-key closes the LoginActivity and starts the one-key screen.
        assertTrue(login.isFinishing());
        next = nextStarted();
        assertEquals(OxLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = open(Robolectric.buildActivity(OxLoginActivity.class, next));
        CheckBox privacy = AppDriver.find(screen, CheckBox.class, null);
        if (privacy != null && !privacy.isChecked()) privacy.performClick();
        AppDriver.find(screen, TextView.class, "本机号码一键登录").performClick();

        // a number without an account gets a password ticket: the set-password page follows
        next = nextStarted();
        // The from extra selects the set-password mode of LoginActivity.
        assertEquals(LoginActivity.FROM_SET_PASSWORD, next.getStringExtra("from"));
        Activity setPassword = open(Robolectric.buildActivity(LoginActivity.class, next));
        ((TextView) setPassword.findViewById(R.id.edit_pwd)).setText("abc12345");
        AppDriver.find(setPassword, TextView.class, "确定").performClick();
        SPUtils user = SPUtils.getInstance("user_config_sp");
        assertTrue("no session stored", AppDriver.waitFor(() -> !user.getString("login_cookie").isEmpty()));
        assertEquals("13900000009", user.getString("user_phone"));
        // After the password is set and the session stored, the page closes itself.
        assertTrue(setPassword.isFinishing());
    }

    /** Opens MainActivity, waits for the one-key SDK to initialise, posts the app's own one-key request; returns the next screen started. */
    private Intent requestOneKeyLogin() throws InterruptedException {
        // Also stores main for tests that start LoginActivity from it.
        main = open(Robolectric.buildActivity(MainActivity.class));
        assertTrue("one-key SDK not initialised", AppDriver.waitFor(() -> SPUtils.getInstance().getBoolean("oxSdkInitSuccess")));
        // The same event that MainActivity's own one-key entry posts.
        EventBus.getDefault().post(new OneKeyLoginEvent("oneKeyLogin", ""));
        return nextStarted();
    }

    private Activity open(ActivityController<? extends Activity> controller) {
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Drains started intents and drops any that are not the one-key screen or LoginActivity; an
     * intent with no component counts as an empty name. It returns null if neither is started
     * within about ten seconds.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] found = new Intent[1];
        AppDriver.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String name = i.getComponent() == null ? "" : i.getComponent().getClassName();
                if (name.equals(OxLoginActivity.class.getName()) || name.equals(LoginActivity.class.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
