/*
 * Robolectric tests that drive the app through AppDriver to check gifts: claiming one, its code,
 * how many are left, and which gifts can be claimed. Each test creates a fresh driver in the app
 * field, and close() shuts it down after every test. install adds a package to the shadow package
 * manager, because the claims under test need the game on the device. The assertions expect a
 * fresh backend, where 新手礼包 shows 88% left and 春节礼包 is already claimed with code SPRING2020.
 * lastStartingWith pulls the claimed code out of the texts that waitForText returns, and later
 * steps compare that code with the clipboard, the reopened detail and the My gifts list.
 */
package com.calrevex.one.player.ui.me.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Gifts: a gift's detail, claiming it (code popup, fewer left), My gifts and their past-due tab, and the claim rules. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    private AppDriver app;

    @After
    public void close() {
        // JUnit makes a new instance for each test, so app is still null if AppDriver.start()
        // threw before it was assigned. This check stops close() from failing on top of that
        // error.
        if (app != null) {
            app.close();
        }
    }

    /** The device has the game installed, as the app requires before it claims a game's gift. */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The ApplicationInfo gets the same package name and is marked enabled, so the shadow
        // package manager holds a complete, enabled entry for the game.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The last text shown that starts with the prefix (popups come last). */
    private static String lastStartingWith(List<String> texts, String prefix) {
        // found is overwritten on every match, so the last match wins. For ["礼包码：A", "礼包码：B"] the
        // result is "礼包码：B".
        String found = null;
        for (String text : texts) {
            if (text.startsWith(prefix)) {
                found = text;
            }
        }
        // A missing prefix fails the test and lists every shown text, instead of returning null to
        // the caller.
        assertNotNull("no '" + prefix + "...' in " + texts, found);
        return found;
    }

    @Test
    public void claimingAGiftShowsItsCodeLowersWhatIsLeftAndListsItUnderMyGifts() throws Exception {
        app = AppDriver.start();
        app.signIn();
        install("com.standin.starsea");
        app.click(app.main, "发现");
        app.click(app.main, "新手礼包");
        app.waitForText(app.main, "礼包详情");
        app.waitForText(app.main, "剩余 88%");

        app.click(app.main, "领取");
        List<String> shown = app.waitForText(app.main, "复制礼包码");
        // Removing the prefix from "礼包码：AB12CD34EF" leaves "AB12CD34EF", which must then be
        // exactly ten capital letters or digits.
        String code = lastStartingWith(shown, "礼包码：").substring("礼包码：".length());
        assertTrue(code, code.matches("[A-Z0-9]{10}"));
        app.click(app.main, "复制礼包码");
        ClipboardManager clipboard = (ClipboardManager) app.main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the shown code into the first item of the primary clip.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // opened again, the detail comes from the backend: one fewer left, and the code is the user's
        app.main.onBackPressed();
        // idle lets the back navigation finish before the list is tapped again.
        AppDriver.idle();
        app.click(app.main, "新手礼包");
        shown = app.waitForText(app.main, "剩余 87%");
        assertTrue(shown.toString(), shown.contains("礼包码：" + code));
        // With no "领取" text on screen, the detail no longer offers a claim for a gift this user
        // already has.
        assertFalse(shown.toString(), shown.contains("领取"));

        app.main.onBackPressed();
        AppDriver.idle();
        app.click(app.main, "我的");
        app.click(app.main, "礼包");
        shown = app.waitForText(app.main, "我的礼包");
        assertTrue(shown.toString(), shown.contains("新手礼包"));
        // My gifts labels the same code with "激活码：" instead of "礼包码：".
        assertTrue(shown.toString(), shown.contains("激活码：" + code));
    }

    @Test
    public void claimNeedsSignInAndTheGameAndNoneLeftOrClaimedGiftsAreNotClaimedAgain() throws Exception {
        app = AppDriver.start();
        // Two games are installed, but the 充值礼包 toast below shows that its game is not one of
        // them.
        install("com.standin.starsea");
        install("com.standin.threekingdoms");
        app.click(app.main, "发现");

        // signed out: the sign-in screen opens and nothing is claimed
        app.click(app.main, "新手礼包");
        app.waitForText(app.main, "剩余 88%");
        app.click(app.main, "领取");
        // follow requires that a LoginActivity was started. Backing out of it returns to the list,
        // still signed out.
        app.follow(LoginActivity.class);
        app.main.onBackPressed();
        AppDriver.idle();

        app.signIn();
        // none left: the button says so and a tap sends no claim
        app.clickNear(app.main, "元宝礼包", "已领完");
        assertFalse(AppDriver.texts(app.main).contains("复制礼包码"));
        // the game is not installed: a prompt, no claim
        app.clickNear(app.main, "充值礼包", "领取");
        assertEquals("未安装该游戏，请先下载", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.texts(app.main).contains("复制礼包码"));
        // already claimed (before the list came): the code is shown and copied, not claimed again
        app.clickNear(app.main, "春节礼包", "复制");
        ClipboardManager clipboard = (ClipboardManager) app.main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SPRING2020", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click(app.main, "新手礼包");
        List<String> shown = app.waitForText(app.main, "剩余 88%");
        // The earlier signed-out tap claimed nothing: the detail still shows 88% left and still
        // offers 领取.
        assertTrue(shown.toString(), shown.contains("领取"));
        app.main.onBackPressed();
        AppDriver.idle();
        app.click(app.main, "我的");
        app.click(app.main, "礼包");
        shown = app.waitForText(app.main, "我的礼包");
        // None of the three refused gifts may appear in My gifts.
        assertFalse(shown.toString(), shown.contains("新手礼包"));
        assertFalse(shown.toString(), shown.contains("元宝礼包"));
        assertFalse(shown.toString(), shown.contains("充值礼包"));
    }

    @Test
    public void pastDueGiftsAreListedUnderTheirOwnTab() throws Exception {
        app = AppDriver.start();
        app.signIn();
        install("com.standin.starsea");
        app.click(app.main, "发现");
        // The claim is made straight from the list row, without opening the detail.
        app.clickNear(app.main, "新手礼包", "领取");
        app.waitForText(app.main, "复制礼包码");

        app.click(app.main, "我的");
        app.click(app.main, "礼包");
        // The current tab shows only gifts that are still valid. 春节礼包 was claimed earlier, yet it
        // is absent because it is past due.
        List<String> shown = app.waitForText(app.main, "新手礼包");
        assertFalse(shown.toString(), shown.contains("春节礼包"));

        app.click(app.main, "查看已过期礼包");
        shown = app.waitForText(app.main, "已过期礼包");
        assertTrue(shown.toString(), shown.contains("春节礼包"));
        assertTrue(shown.toString(), shown.contains("激活码：SPRING2020"));
        // The past-due tab shows the old code and its expiry date, and none of the current gifts.
        assertTrue(shown.toString(), shown.contains("有效期至：2020.01.26"));
        assertFalse(shown.toString(), shown.contains("新手礼包"));
    }
}
