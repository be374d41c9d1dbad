package com.calrevex.one.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void startShowsPrivacyAgreementAndHomeTabFilledFromTheBackend() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = waitForText(activity, "同意");
        assertTrue(texts.toString(), texts.contains("星海远征"));
        assertTrue(texts.toString(), texts.contains("同意"));
    }

    /** Runs the main looper while the backend answers, until the text shows or a few seconds pass; returns the texts shown. */
    static List<String> waitForText(Activity activity, String wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(wanted); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
