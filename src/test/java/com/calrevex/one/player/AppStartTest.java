package com.calrevex.one.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartTest {
    @Test
    public void readsResourceThroughGeneratedR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("游戏盒子", app.getString(R.string.app_name));
    }
}
