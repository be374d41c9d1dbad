/*
 * Checks that Robolectric builds the manifest's application class as MyApplication, and that
 * MyApplication's static instance reads resources.
 */
package com.calrevex.one.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void createsMyApplicationFromTheManifestAndReadsItsResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Both lookups should give the same app_name string.
        assertEquals(app.getString(R.string.app_name), MyApplication.getInstance().getString(R.string.app_name));
    }
}
