/*
 * Tests coupons end to end under Robolectric: claiming from a game's detail page, the My-coupons
 * list, its past-due view with usage detail, and the new-user gift. Each test starts its own
 * AppDriver, and close() ends it after the test. openCoupons goes from the welfare tab to a game's
 * coupon list and waits for the list's footer. The signed-in account starts out holding the used
 * 星海远征 满减券, so of the game's two coupons just the 通用券 can still be claimed. Claimed rows show 已领取.
 */
package com.calrevex.one.player.ui.me.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Coupons: a game's coupons and claiming one, My coupons with detail and past-due, not-applicable games, new-user coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private AppDriver app;

    @After
    public void close() {
        // app is null when a test failed before AppDriver.start, hence the check.
        if (app != null) {
            app.close();
        }
    }

    /** Opens the game's detail from the welfare tab and its coupon list. */
    private Activity openCoupons(String gameName) throws Exception {
        app.click(app.main, "发现");
        app.click(app.main, gameName);
        Activity detail = app.follow(GameDetailMainActivity.class);
        // Waiting for 代金券 means the detail page's coupon entry has loaded before ll_coupon is
        // tapped.
        app.waitForText(detail, "代金券");
        app.clickId(detail, R.id.ll_coupon);
        // 没有更多了~ is the list's footer, so once it shows, the whole coupon list has loaded.
        app.waitForText(detail, "没有更多了~");
        return detail;
    }

    @Test
    public void claimingAGameCouponListsItUnderMyCoupons() throws Exception {
        app = AppDriver.start();
        app.signIn();
        Activity detail = openCoupons("星海远征");
        List<String> shown = AppDriver.texts(detail);
        assertTrue(shown.toString(), shown.contains("星海远征 满减券"));
        assertTrue(shown.toString(), shown.contains("星海远征 通用券"));

        // clickNear taps the 领取 button in the row named 星海远征 通用券, not the first 领取 on the screen.
        app.clickNear(detail, "星海远征 通用券", "领取");
        app.waitForText(detail, "确定");
        app.click(detail, "确定");
        // Two 已领取 labels: the 满减券 the account already held, and the 通用券 just claimed.
        assertEquals(2, Collections.frequency(AppDriver.texts(detail), "已领取"));

        app.backToMain(detail);
        app.click(app.main, "我的");
        app.click(app.main, "代金券");
        shown = app.waitForText(app.main, "我的代金券");
        assertTrue(shown.toString(), shown.contains("星海远征 通用券"));
        // 面额20元，剩余20元 shows the face value equal to what remains, so the new coupon is unused.
        assertTrue(shown.toString(), shown.contains("面额20元，剩余20元"));
        assertTrue(shown.toString(), shown.contains("2023.11.14 - 2030.01.01"));
    }

    @Test
    public void claimNeedsSignInAndAClaimedCouponIsNotClaimedAgain() throws Exception {
        app = AppDriver.start();
        Activity detail = openCoupons("星海远征");
        // signed out: every coupon can be claimed, a tap opens the sign-in screen
        assertFalse(AppDriver.texts(detail).contains("已领取"));
        app.clickNear(detail, "星海远征 通用券", "领取");
        app.follow(LoginActivity.class);
        // No 确定 confirmation appears, so the signed-out tap claimed nothing.
        assertFalse(AppDriver.texts(detail).contains("确定"));
        app.backToMain(detail);

        app.signIn();
        detail = openCoupons("星海远征");
        // the seed account holds the 满减券 already: it shows as claimed and a tap claims nothing
        app.clickNear(detail, "星海远征 满减券", "已领取");
        assertFalse(AppDriver.texts(detail).contains("确定"));
        app.clickNear(detail, "星海远征 通用券", "领取");
        app.waitForText(detail, "确定");
        app.click(detail, "确定");
        // Tapping the now-claimed row again raises no confirmation, so the coupon is not claimed
        // twice.
        app.clickNear(detail, "星海远征 通用券", "已领取");
        assertFalse(AppDriver.texts(detail).contains("确定"));

        app.backToMain(detail);
        app.click(app.main, "我的");
        app.click(app.main, "代金券");
        List<String> shown = app.waitForText(app.main, "我的代金券");
        // The 通用券 is listed once. The used 满减券 is not listed at all, since it belongs under past
        // due.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "星海远征 通用券"));
        assertFalse(shown.toString(), shown.contains("星海远征 满减券"));
    }

    @Test
    public void usedAndExpiredCouponsAreUnderPastDueWithTheirUsageDetail() throws Exception {
        app = AppDriver.start();
        app.signIn();
        app.click(app.main, "我的");
        app.click(app.main, "代金券");
        List<String> shown = app.waitForText(app.main, "我的代金券");
        assertFalse(shown.toString(), shown.contains("星海远征 满减券"));

        app.click(app.main, "查看已过期");
        shown = app.waitForText(app.main, "已过期代金券");
        assertTrue(shown.toString(), shown.contains("星海远征 满减券"));
        assertTrue(shown.toString(), shown.contains("2019.10.02 - 2020.01.26"));
        // Opens that row's 使用明细: 10.00 spent on 星海远征, leaving 0.00.
        app.clickNear(app.main, "星海远征 满减券", "使用明细");
        shown = app.waitForText(app.main, "本次使用10.00元");
        assertTrue(shown.toString(), shown.contains("星海远征"));
        assertTrue(shown.toString(), shown.contains("剩余0.00元"));
    }

    @Test
    public void newUserPopupLeadsToSignInAndTheClaimedCouponsShowTheGamesTheyDoNotApplyTo() throws Exception {
        app = AppDriver.start();
        // signed out, the new-user popup shown at start sends the user to sign in
        app.clickId(app.main, R.id.iv_new_user_gift);
        app.follow(LoginActivity.class);
        app.signIn();

        // signed in, the home page's offer claims the new-user coupons at once (/user/oneKeyReceive)
        app.click(app.main, "一键领取");
        app.waitForText(app.main, "查看我的代金券");
        app.click(app.main, "查看我的代金券");
        List<String> shown = app.waitForText(app.main, "我的代金券");
        assertTrue(shown.toString(), shown.contains("新人代金券"));
        assertTrue(shown.toString(), shown.contains("星海远征 通用券"));
        // Only one coupon has a 不可用游戏 link: the new-user coupon that covers all games but one.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "不可用游戏"));

        // the coupon for all games but one names that game (/user/coupon/notApplyGame)
        app.clickNear(app.main, "新人代金券", "不可用游戏");
        app.waitForText(app.main, "萌宠农场");
        View popup = AppDriver.find(app.main, TextView.class, "萌宠农场");
        // Climbs from the game name's TextView through its parents until one contains iv_close.
        // That ancestor is taken as the popup's root, so the close button clicked belongs to this
        // popup.
        while (popup.findViewById(R.id.iv_close) == null) {
            popup = (View) popup.getParent();
        }
        popup.findViewById(R.id.iv_close).performClick();
        AppDriver.idle();
        // The game's name disappears once the popup is closed.
        assertFalse(AppDriver.texts(app.main).contains("萌宠农场"));
    }
}
