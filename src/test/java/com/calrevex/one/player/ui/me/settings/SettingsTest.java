/*
 * Settings screen tests. openSettings taps 设置 on the Me tab and waits for the 清除缓存 row. Log out is
 * checked in two places: in the app, where the stored login_cookie must become empty, and at the
 * backend, where statusOfUserCenter sends the old token to /user/center and reads the code field.
 * The switches are checked against the default SPUtils store and against what the screen shows
 * after reopening. The remaining tests check the cache size label and clearing, and where the
 * protocol, privacy and update entries lead.
 */
package com.calrevex.one.player.ui.me.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.basesdk.net.HttpConfig;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The settings screen opened from the Me tab: log out, switches, cache, protocol, privacy and update entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void logOutFromSettingsShowsTheMeTabSignedOut() throws Exception {
        app.signIn();
        String token = SPUtils.getInstance("user_config_sp").getString("login_cookie");
        app.click(app.main, "我的");
        app.waitForText(app.main, "小星");
        openSettings();
        app.click(app.main, "退出登录");
        app.click(app.main, "取消");
        // Cancelling the confirm dialog must leave the saved token unchanged.
        assertEquals(token, SPUtils.getInstance("user_config_sp").getString("login_cookie"));

        app.click(app.main, "退出登录");
        app.waitForText(app.main, "确认退出登录吗?");
        app.click(app.main, "确定");
        List<String> shown = app.waitForText(app.main, "立即登录");
        assertFalse(shown.toString(), shown.contains("小星"));
        assertTrue(SPUtils.getInstance("user_config_sp").getString("login_cookie").isEmpty());
        // Sent to /user/center after log out, the old token must get response code 611.
        assertEquals("the stand-in still keeps the session", 611, statusOfUserCenter(token));
    }

    @Test
    public void signedOutSettingsOfferNoLogOutAndKeepTheSwitches() throws Exception {
        app.click(app.main, "我的");
        openSettings();
        // Signed out, there is no log out entry.
        assertFalse(AppDriver.texts(app.main).contains("退出登录"));
        ToggleButton install = toggle(R.id.tb_install_at_once);
        ToggleButton notify = toggle(R.id.tb_msg_notification);
        // Both switches start checked.
        assertTrue(install.isChecked());
        assertTrue(notify.isChecked());
        app.clickId(app.main, R.id.tb_install_at_once);
        app.clickId(app.main, R.id.tb_msg_notification);
        // The default passed here is true, so a missing key would also read true and fail the
        // check. Only a stored false passes.
        assertFalse(SPUtils.getInstance().getBoolean("setting_install_at_once", true));
        assertFalse(SPUtils.getInstance().getBoolean("setting_msg_notification", true));

        app.main.onBackPressed();
        AppDriver.idle();
        openSettings();
        assertFalse(toggle(R.id.tb_install_at_once).isChecked());
        assertFalse(toggle(R.id.tb_msg_notification).isChecked());
        // The WiFi auto-download switch was not touched and stays checked.
        assertTrue(toggle(R.id.tb_wifi_auto_download).isChecked());
    }

    @Test
    public void cacheIsShownAndCleared() throws Exception {
        File cached = new File(app.main.getCacheDir(), "picture-cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 × 1024 = 3,145,728 zero bytes, which the screen must show in the form "3.dd
            // MB", for example 3.00MB.
            out.write(new byte[3 * 1024 * 1024]);
        }
        app.click(app.main, "我的");
        openSettings();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(app.main).stream().anyMatch(t -> t.matches("3\\.\\d\\dMB"))));

        app.click(app.main, "清除缓存");
        // Advancing the main looper by 500 ms lets the clearing finish before the toast and label
        // are checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        app.waitForText(app.main, "0B");
        assertFalse(cached.exists());

        app.click(app.main, "清除缓存");
        // A second clear finds nothing and shows a different toast.
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void protocolPrivacyAndUpdateEntriesOpenWhatTheyName() throws Exception {
        app.click(app.main, "我的");
        openSettings();
        // The screen shows the version 4.1.1.
        app.waitForText(app.main, "4.1.1");

        app.click(app.main, "用户协议");
        Activity protocol = app.follow(WebActivity.class);
        assertEquals(HttpConfig.USER_PROTOCOL_URL, protocol.getIntent().getStringExtra("url"));
        // The protocol URL must point at the same backend the tests use.
        assertTrue(HttpConfig.USER_PROTOCOL_URL.startsWith(app.backend.url()));

        app.click(app.main, "隐私政策");
        Activity privacy = app.follow(WebActivity.class);
        assertEquals(HttpConfig.PRIVACY_POLICY_URL, privacy.getIntent().getStringExtra("url"));

        // the stand-in offers a newer version than the app's 4.1.1: the update popup opens
        long popups = AppDriver.texts(app.main).stream().filter("立即更新"::equals).count();
        app.click(app.main, "检查更新");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(app.main).stream().filter("立即更新"::equals).count() == popups + 1));
    }

    private void openSettings() throws Exception {
        app.click(app.main, "设置");
        app.waitForText(app.main, "清除缓存");
    }

    private ToggleButton toggle(int id) {
        // findById's result is assigned to ToggleButton, and the assignment fails if the view with
        // that id is some other type.
        return AppDriver.findById(app.main.getWindow().getDecorView(), id);
    }

    private int statusOfUserCenter(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.backend.url() + "/user/center").openConnection();
        c.setRequestProperty("token", token);
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Returns the top-level code field of the JSON response body.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt();
    }
}
