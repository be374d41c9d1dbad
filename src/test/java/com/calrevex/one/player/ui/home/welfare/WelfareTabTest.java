/*
 * Opens the "发现" tab and checks the welfare screen and the gift and coupon centres it leads to.
 * Each check waits for a header text, then requires every expected game, gift or coupon text in
 * the returned texts and the other list's items out of them. A second test shows that the
 * playing-games block appears only after sign-in and lists only the games that account played.
 * Each test starts its own app, and close skips an app that was never set.
 */
package com.calrevex.one.player.ui.home.welfare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The welfare tab: the games' welfare list, the gift and coupon centres and their lists, and the games the user plays. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTabTest {
    /**
     * Assigned inside each test, so it stays null if AppDriver.start throws.
     */
    private AppDriver app;

    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    @Test
    public void welfareTabListsTheGamesWelfareAndTheGiftAndCouponCentres() throws Exception {
        app = AppDriver.start();
        app.click(app.main, "发现");
        List<String> shown = app.waitForText(app.main, "精品游戏福利");
        // /welfares2_1: each game with its gifts and coupons
        for (String text : new String[]{"星海远征", "4个福利", "新手礼包", "剑影江湖", "充值礼包", "萌宠农场", "三国策", "元宝礼包", "三国策 满减券"}) {
            // Each text must equal an item of the shown list, and the message names the missing
            // one with everything shown.
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // /welfaresRandom: the gift and coupon centres
        assertTrue(shown.toString(), shown.contains("2个礼包"));
        assertTrue(shown.toString(), shown.contains("2张代金券"));

        app.click(app.main, "礼包");
        shown = app.waitForText(app.main, "新手礼包");
        for (String text : new String[]{"星海远征", "剑影江湖", "充值礼包", "萌宠农场", "春节礼包", "三国策", "元宝礼包"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The gift centre must not list coupons.
        assertFalse(shown.toString(), shown.contains("三国策 满减券"));

        // Back returns to the welfare tab so the coupon centre entry there can be clicked.
        app.main.onBackPressed();
        AppDriver.idle();
        app.click(app.main, "代金券");
        shown = app.waitForText(app.main, "游戏代金券");
        for (String text : new String[]{"新人代金券", "星海远征 满减券", "星海远征 通用券", "三国策 满减券", "适用游戏：全部游戏"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The coupon centre must not list gifts.
        assertFalse(shown.toString(), shown.contains("新手礼包"));
    }

    @Test
    public void playingGamesShowOnlyWhenSignedInAndOnlyTheGamesPlayed() throws Exception {
        app = AppDriver.start();
        app.click(app.main, "发现");
        List<String> shown = app.waitForText(app.main, "精品游戏福利");
        assertFalse(shown.toString(), shown.contains("正在玩的游戏"));

        app.signIn();
        // Signing in on the running app makes the block appear without reopening the tab.
        app.waitForText(app.main, "正在玩的游戏");
        app.clickId(app.main, R.id.layout_more_playing_game);
        shown = app.waitForText(app.main, "在玩游戏福利");
        assertTrue(shown.toString(), shown.contains("星海远征"));
        assertTrue(shown.toString(), shown.contains("萌宠农场"));
        // Games the account has not played are left out.
        assertFalse(shown.toString(), shown.contains("剑影江湖"));
        assertFalse(shown.toString(), shown.contains("三国策"));
    }
}
