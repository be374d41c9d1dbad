/*
 * Each test runs a fresh app through AppDriver and checks three things: the texts on screen,
 * popups found by their class, and values the app stored with SPUtils. The expected texts, the
 * popup id and the coupon amounts come from the backend's seed data. Opening a second or third
 * MainActivity in the same test acts as a later start, because the stored agreement and flags
 * carry over. The AppDriver is closed after each test.
 */
package com.calrevex.one.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.calrevex.one.player.ui.activity.WebActivity;
import com.calrevex.one.player.ui.popup.PopupInviteeRegisterGiveCoupon;
import com.calrevex.one.player.ui.popup.PopupNewUserCoupon;
import com.calrevex.one.player.ui.popup.PopupPrivacyPolicy;
import com.calrevex.one.player.ui.popup.PopupUpdate;
import com.calrevex.one.player.view.BrowserView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** App start: privacy agreement, update check, init, start popups and the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Null when a test fails before launching; close then has nothing to stop.
     */
    private AppDriver app;

    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    @Test
    public void firstStartAsksForAgreementThenShowsNewUserCouponAndUpdate() throws Exception {
        // launch, not start, so the privacy prompt is still up for the test to check.
        app = AppDriver.launch();
        List<String> texts = app.waitForText(app.main, "同意");
        assertTrue(texts.toString(), texts.contains("不同意"));
        // The home screen is already filled behind the prompt.
        app.waitForText(app.main, "星海远征");
        // A null text makes find match the first visible view of that class.
        assertNull("no popup before agreeing", AppDriver.find(app.main, PopupNewUserCoupon.class, null));

        app.click(app.main, "同意");
        // The agreement is kept in the default SPUtils file, not the user file.
        assertTrue(SPUtils.getInstance().getBoolean("is_agree_protocol"));
        // /init_3 handed the agreement pages
        assertEquals(app.backend.url() + "/appXY.html", SPUtils.getInstance().getString("user_protocol_url"));
        assertEquals(app.backend.url() + "/PrivacyXY.html", SPUtils.getInstance().getString("privacy_policy_url"));
        // /getPopup: the new-user coupon popup, and not yet the update
        assertNotNull(AppDriver.find(app.main, PopupNewUserCoupon.class, null));
        assertEquals(1, SPUtils.getInstance().getInt("new_user_coupon_pop_id"));
        assertNull(AppDriver.find(app.main, PopupUpdate.class, null));

        // closing it brings the update that /checkUpdate offered
        app.clickId(app.main, R.id.iv_close);
        assertNull(AppDriver.find(app.main, PopupNewUserCoupon.class, null));
        texts = app.waitForText(app.main, "新增限时折扣专区");
        assertTrue(texts.toString(), texts.contains("修复已知问题"));
        // Once the coupon popup is closed, the gift icon shows on the home screen.
        assertEquals(View.VISIBLE, app.main.findViewById(R.id.iv_new_user_gift).getVisibility());
    }

    @Test
    public void disagreeShowsTheSecondPromptThenTheAgreementAgain() throws Exception {
        app = AppDriver.launch();
        app.waitForText(app.main, "同意");
        // the prompt's 《用户协议》 opens the page that /init_3 named
        TextView content = AppDriver.find(app.main, PopupPrivacyPolicy.class, null).findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The first of the two spans opens the user agreement.
        links[0].onClick(content);
        // follow skips any other started screens until a WebActivity intent is found.
        assertEquals(app.backend.url() + "/appXY.html", app.follow(WebActivity.class).getIntent().getStringExtra("url"));

        // Declining replaces the prompt with a second one that has only the 我知道了 button, and
        // stores no agreement.
        app.click(app.main, "不同意");
        List<String> texts = app.waitForText(app.main, "我知道了");
        assertFalse(texts.toString(), texts.contains("同意"));
        assertFalse(SPUtils.getInstance().getBoolean("is_agree_protocol"));

        // Acknowledging brings the first prompt back; agreeing then leads on as on a first start.
        app.click(app.main, "我知道了");
        texts = app.waitForText(app.main, "同意");
        assertFalse(texts.toString(), texts.contains("我知道了"));
        app.click(app.main, "同意");
        assertTrue(SPUtils.getInstance().getBoolean("is_agree_protocol"));
        assertNotNull(AppDriver.find(app.main, PopupNewUserCoupon.class, null));
    }

    @Test
    public void laterStartShowsTheCouponIconAndTheUpdateAtOnce() throws Exception {
        app = AppDriver.start();
        // The second MainActivity goes into the driver's list, so close also destroys it.
        MainActivity again = (MainActivity) app.open(Robolectric.buildActivity(MainActivity.class));
        List<String> texts = app.waitForText(again, "新增限时折扣专区");
        // The agreement is already stored, so no prompt appears.
        assertFalse(texts.toString(), texts.contains("同意"));
        assertNull(AppDriver.find(again, PopupNewUserCoupon.class, null));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_new_user_gift).getVisibility());

        // only the home page shows it, once its list is up
        app.waitForText(again, "热门榜单");
        // Only the home tab shows the gift icon; other tabs set it to GONE.
        app.click(again, "我的");
        assertEquals(View.GONE, again.findViewById(R.id.iv_new_user_gift).getVisibility());
        app.click(again, "首页");
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_new_user_gift).getVisibility());
    }

    @Test
    public void invitedUserIsShownTheAwardCouponsOnceAtTheNextStart() throws Exception {
        app = AppDriver.start();
        // The second seed account is the invited one.
        app.signIn("13800000002", "test1234");
        // /getPopup/invite: the invitee popup with the invitation's awards, which are given with it
        MainActivity again = (MainActivity) app.open(Robolectric.buildActivity(MainActivity.class));
        app.waitForText(again, "立即注册");
        // The RecyclerView is looked up by id inside the popup's view, and its rows are read in
        // order.
        RecyclerView coupons = AppDriver.findById(AppDriver.find(again, PopupInviteeRegisterGiveCoupon.class, null), R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < coupons.getChildCount(); i++) {
            for (int id : new int[] {R.id.tv_coupon_money, R.id.tv_rule_amount}) {
                shown.add(((TextView) coupons.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        // Two rows, each giving its amount and then its rule.
        assertEquals(Arrays.asList("20", "满100元可用", "6", "满30元可用"), shown);
        // This flag is what keeps the popup from showing at later starts.
        assertTrue(SPUtils.getInstance().getBoolean("is_showed_invitee_pop"));

        // its button closes it and leads to sign-in
        app.click(again, "立即注册");
        assertNull(AppDriver.find(again, PopupInviteeRegisterGiveCoupon.class, null));
        // The sign-in screen is only checked and closed; the user is still signed in.
        app.follow(LoginActivity.class).finish();
        // the awards are among the user's coupons
        app.click(again, "我的");
        app.click(again, "代金券");
        List<String> texts = app.waitForText(again, "三国策 满减券");
        assertTrue(texts.toString(), texts.contains("星海远征 通用券"));

        // shown once: a later start brings the update instead
        MainActivity third = (MainActivity) app.open(Robolectric.buildActivity(MainActivity.class));
        app.waitForText(third, "新增限时折扣专区");
        assertNull(AppDriver.find(third, PopupInviteeRegisterGiveCoupon.class, null));
    }

    @Test
    public void theFourTabsShowTheirScreens() throws Exception {
        app = AppDriver.start();
        List<String> texts = app.waitForText(app.main, "星海远征");
        // /init_3 turns the welfare-payments tab on, with its label
        assertTrue(texts.toString(), texts.contains("福利充值"));
        assertTrue(texts.toString(), texts.contains("邀请好友得福利"));

        // Discover shows the gift lists and hides the home list.
        app.click(app.main, "发现");
        texts = app.waitForText(app.main, "新手礼包");
        assertTrue(texts.toString(), texts.contains("元宝礼包"));
        assertFalse(texts.toString(), texts.contains("热门榜单"));

        app.click(app.main, "福利充值");
        // The welfare tab is a BrowserView, which shadowOf reads as a web view to get the last
        // loaded URL.
        BrowserView web = AppDriver.find(app.main, BrowserView.class, null);
        assertNotNull(web);
        assertEquals(app.backend.url() + "/welfare.html", shadowOf(web).getLastLoadedUrl());
        // The invite banner belongs to the home screen only.
        assertFalse(AppDriver.texts(app.main).contains("邀请好友得福利"));

        app.click(app.main, "我的");
        // Before sign-in, the mine tab offers 立即登录.
        texts = app.waitForText(app.main, "立即登录");
        assertTrue(texts.toString(), texts.contains("邀请好友领福利"));

        app.click(app.main, "首页");
        texts = app.waitForText(app.main, "热门榜单");
        assertFalse(texts.toString(), texts.contains("立即登录"));
    }
}
