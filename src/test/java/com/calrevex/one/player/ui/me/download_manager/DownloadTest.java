/*
 * Drives the app under Robolectric through downloading games and the download manager. setUp
 * resets the shared DownloadManager singleton and grants a permission, and only then starts the
 * app with AppDriver. A test opens a game's detail page, taps its download button and accepts the
 * prompt that follows. It then checks what happened outside the UI: the started DownloadService,
 * the apk's size on disk, the backend's download log and the package-installer sessions. The
 * second test turns off install-at-once in the download settings, downloads again, and clears the
 * list, which also deletes the apk.
 */
package com.calrevex.one.player.ui.me.download_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.basesdk.utils.FileUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.manage.DownloadManager;
import com.calrevex.one.player.service.DownloadService;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.view.CirProgressButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Downloading a game from its detail page through DownloadService / DownloadManager, the download manager and its settings. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // DownloadManager is a process-wide singleton, while the host starts a new app for each test:
        // point it at this app's preferences and drop the tasks of earlier tests
        DownloadManager manager = DownloadManager.getInstance();
        // Reflection puts SPUtils.getInstance(), taken now under this test's application, into the
        // manager's private mSPUtils field. Without this, the singleton keeps the preferences it
        // got in an earlier test.
        Field preferences = DownloadManager.class.getDeclaredField("mSPUtils");
        preferences.setAccessible(true);
        preferences.set(manager, SPUtils.getInstance());
        // An empty map drops every cached task, so the manager screen lists only what this test
        // downloads.
        manager.setMCacheDownloadInfoMap(new HashMap<>());
        // the user has allowed the phone-state permission the download button asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The app starts after the manager reset and the permission grant, so its first screens
        // see both.
        app = AppDriver.start();
    }

    @After
    public void tearDown() {
        // app stays null if setUp failed before start, hence the check.
        if (app != null) app.close();
    }

    /** Opens the game's detail page from the home tab and downloads it over the mobile network, as the prompt offers. */
    private Activity download(String game, String button) throws Exception {
        Activity detail = open(game, button);
        fetch(detail, button);
        return detail;
    }

    private Activity open(String game, String button) throws Exception {
        app.click(app.main, game);
        Activity detail = app.follow(GameDetailMainActivity.class);
        // Waiting for the button's text, which carries the size, means the detail data has loaded
        // before the button is tapped.
        app.waitForText(detail, button);
        return detail;
    }

    private void fetch(Activity detail, String button) throws Exception {
        app.click(detail, button);
        // This second tap accepts the prompt that the first tap raises.
        app.click(detail, "继续下载");
        // The button turning to 安装 marks a finished download. If it never appears, the page's
        // texts go into the failure message.
        assertTrue("download did not finish: " + AppDriver.texts(detail), AppDriver.waitFor(() -> AppDriver.texts(detail).contains("安装")));
        // Idling the main looper and AppDriver after the text shows lets work posted after
        // completion run before the caller reads files, logs or sessions.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        AppDriver.idle();
    }

    private static File apk(String packageName) {
        // The finished apk is named after its package, inside FileUtils.getDir("apk"). The tests
        // call exists() and length() on it.
        return new File(FileUtils.getDir("apk"), packageName + ".apk");
    }

    private static List<PackageInstaller.SessionInfo> installs() {
        // Lists every session of the shadow package installer. One session means the app began
        // installing the apk; an empty list means it did not.
        return RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller().getAllSessions();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font widths, so that a word too wide for its button wraps
    public void downloadButtonFetchesTheGameLogsItAndListsItInTheDownloadManager() throws Exception {
        Activity detail = open("星海远征", "下载(1.5MB)");
        CirProgressButton button = AppDriver.find(detail, CirProgressButton.class, null);
        TextView word = AppDriver.findById(button, R.id.view_progress_button_tv);
        int[] buttonAt = new int[2], wordAt = new int[2];
        button.getLocationInWindow(buttonAt);
        word.getLocationInWindow(wordAt);
        // The word's vertical centre must be within 1 px of the button's. For example, a button at
        // y=100 that is 40 high has its centre at 120, and a word at y=110 that is 20 high passes.
        // getLineCount() == 1 catches a label that wrapped.
        assertTrue("the button's word is not centred in it, on one line", Math.abs(wordAt[1] + word.getHeight() / 2 - buttonAt[1] - button.getHeight() / 2) <= 1 && word.getLineCount() == 1);
        fetch(detail, "下载(1.5MB)");
        // getNextStartedService returns the earliest service start not yet read, which must be
        // DownloadService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The button's 1.5MB is 1.5 × 1024 × 1024 = 1572864 bytes, so the file must hold exactly
        // the advertised size.
        assertEquals(1572864, apk("com.standin.starsea").length());
        JsonArray log = app.backend.downloadLog();
        assertEquals(log.toString(), 1, log.size());
        assertEquals(1, log.get(0).getAsJsonObject().get("productId").getAsInt());
        assertEquals(4, log.get(0).getAsJsonObject().get("locationId").getAsInt());
        // One installer session shows that install-at-once, checked by default, made the app start
        // installing.
        assertEquals(1, installs().size());
        detail.onBackPressed();
        AppDriver.idle();

        detail = download("萌宠农场", "下载(800KB)");
        detail.onBackPressed();
        AppDriver.idle();

        app.clickId(app.main, R.id.iv_download);
        List<String> texts = app.waitForText(app.main, "萌宠农场");
        // texts() keeps screen order, so the game downloaded first must be listed above the later
        // one.
        int starsea = texts.indexOf("星海远征"), petfarm = texts.indexOf("萌宠农场");
        assertTrue(texts.toString(), starsea >= 0 && petfarm > starsea);
        // Each game name is followed by its size, an empty text and the 安装 button, so the three
        // texts after the name are compared as one slice.
        assertEquals(texts.toString(), Arrays.asList("1.5MB", "", "安装"), texts.subList(starsea + 1, starsea + 4));
        assertEquals(texts.toString(), Arrays.asList("800KB", "", "安装"), texts.subList(petfarm + 1, petfarm + 4));
    }

    @Test
    public void settingsAreKeptAndUsedAndTheListCanBeCleared() throws Exception {
        app.clickId(app.main, R.id.iv_download);
        // With the task map emptied in setUp, the manager opens on its empty-list message.
        app.waitForText(app.main, "暂无下载任务");
        app.click(app.main, "下载设置");
        app.waitForText(app.main, "下载完成后立即安装");
        ToggleButton installAtOnce = app.main.findViewById(R.id.tb_install_at_once);
        assertTrue(installAtOnce.isChecked());
        installAtOnce.performClick();
        AppDriver.idle();
        // Leaving the settings and opening them again checks that the toggle's new state is kept,
        // not just shown.
        app.main.onBackPressed();
        AppDriver.idle();
        app.click(app.main, "下载设置");
        assertFalse(((ToggleButton) app.main.findViewById(R.id.tb_install_at_once)).isChecked());
        app.main.onBackPressed();
        AppDriver.idle();
        app.main.onBackPressed();
        AppDriver.idle();

        Activity detail = download("萌宠农场", "下载(800KB)");
        // With install-at-once off, the finished download opens no installer session, yet the apk
        // stays on disk.
        assertTrue(installs().isEmpty());
        assertTrue(apk("com.standin.petfarm").exists());
        detail.onBackPressed();
        AppDriver.idle();

        app.clickId(app.main, R.id.iv_download);
        app.waitForText(app.main, "萌宠农场");
        app.click(app.main, "清空下载列表");
        app.click(app.main, "确定");
        // Clearing the list removes the downloaded file too; waitFor polls for that rather than
        // checking once.
        assertTrue(AppDriver.waitFor(() -> !apk("com.standin.petfarm").exists()));
        List<String> cleared = AppDriver.texts(app.main);
        // Both the game's row and the clear button must be gone, leaving the empty-list message.
        assertFalse(cleared.toString(), cleared.contains("萌宠农场") || cleared.contains("清空下载列表"));
        assertTrue(cleared.toString(), cleared.contains("暂无下载任务"));
    }
}
