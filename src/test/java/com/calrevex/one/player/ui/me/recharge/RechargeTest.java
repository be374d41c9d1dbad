/*
 * Balance recharge tests, reached through openRecharge, which signs in and taps 余额 on the Me tab.
 * A tap on 确认充值 must create an order, which the test reads back through app.backend.orders(). With
 * no payment app present, the Alipay path ends in a 支付失败 toast. The WeChat path first needs the
 * com.tencent.mm package installed in the shadow package manager. Order amounts are in hundredths
 * of a yuan: 50元 is stored as 5000. onlyOrder requires exactly one order and checks its userId.
 */
package com.calrevex.one.player.ui.me.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.calrevex.one.player.ui.activity.WeChatH5PayActivity;
import com.calrevex.one.player.ui.popup.PopupGameCoinIntroduce;
import com.calrevex.one.player.view.BrowserView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Balance recharge (Me tab → 余额): pay channels, amount, the order, Alipay or the WeChat H5 page; account detail. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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
    public void alipayRechargeMakesAnOrderThatStaysUnpaid() throws Exception {
        openRecharge();
        List<String> texts = app.waitForText(app.main, "微信支付");
        assertTrue(texts.toString(), texts.contains("50.00"));          // the balance of the seed account
        assertTrue(texts.toString(), texts.contains("支付宝"));
        app.click(app.main, "赠送余额：3.00元");                           // what the balance holds
        app.waitForText(app.main, "余额说明");
        // The balance popup is closed through the iv_close view inside it, found by the popup's
        // class.
        AppDriver.find(app.main, PopupGameCoinIntroduce.class, null).findViewById(R.id.iv_close).performClick();
        assertFalse(AppDriver.texts(app.main).contains("余额说明"));

        app.click(app.main, "50元");
        app.click(app.main, "确认充值");

        // Polls for the failure toast, because the order and the payment attempt finish after the
        // click returns.
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = onlyOrder();
        assertEquals(5000, order.get("amount").getAsInt());
        // No discount applies here, so the amount and the real amount are both 5000 for 50元.
        assertEquals(5000, order.get("realAmount").getAsInt());
        assertEquals(1, order.get("payChannelId").getAsInt());          // 支付宝, the first channel
        assertEquals(0, order.get("status").getAsInt());
        assertTrue(AppDriver.texts(app.main).contains("50.00"));        // unpaid: the balance stays
    }

    @Test
    public void weChatH5PayPageAsksThePayStatusAndShowsTheOrderUnpaid() throws Exception {
        openRecharge();
        app.waitForText(app.main, "微信支付");
        app.click(app.main, "微信支付");
        app.click(app.main, "确认充值");
        // Without the WeChat package the app shows a toast, but an order is still made, which is
        // why two orders exist after the second attempt.
        assertTrue(AppDriver.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast())));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        app.click(app.main, "确认充值");
        Activity pay = app.follow(WeChatH5PayActivity.class);
        JsonArray orders = app.backend.orders();
        assertEquals(2, orders.size());
        // The second order's id must appear in the H5 page URL that the BrowserView loads.
        String orderId = orders.get(1).getAsJsonObject().get("orderId").getAsString();
        assertEquals(2, orders.get(1).getAsJsonObject().get("payChannelId").getAsInt());
        BrowserView page = AppDriver.find(pay, BrowserView.class, null);
        assertEquals(app.backend.url() + "/pay/h5.html?orderId=" + orderId, shadowOf(page).getLastLoadedUrl());

        // Earlier toasts are cleared so the wait below can only match a toast shown after leaving
        // the page.
        ShadowToast.reset();
        pay.onBackPressed();                                             // back from the page: the status is asked
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(pay.isFinishing());
        // The backend status of the second order stays 0, and the balance stays 50.00.
        assertEquals(0, app.backend.orders().get(1).getAsJsonObject().get("status").getAsInt());
        assertTrue(AppDriver.texts(app.main).contains("50.00"));
    }

    @Test
    public void rechargeNeedsSignInAndAnAmountThatDoesNotStartWithZero() throws Exception {
        // Signed out, 余额 opens the login screen and never the recharge screen.
        app.click(app.main, "我的");
        app.click(app.main, "余额");
        app.follow(LoginActivity.class);
        assertFalse(AppDriver.texts(app.main).contains("确认充值"));

        openRecharge();
        app.waitForText(app.main, "确认充值");
        // A leading zero is refused as soon as it is typed, and the field is left empty.
        app.type(app.main, R.id.edit_money, "0");
        assertEquals("金额不能以0开头", ShadowToast.getTextOfLatestToast());
        AppDriver.idle();
        app.click(app.main, "确认充值");                                  // the preset 10元 gave way to the empty field
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        app.type(app.main, R.id.edit_money, "12345678901");             // past Int: no crash, no amount
        app.click(app.main, "确认充值");
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        // 30000000 yuan is 3,000,000,000 hundredths, which is more than Int's 2,147,483,647, so
        // the app must refuse it as too large.
        app.type(app.main, R.id.edit_money, "30000000");                // 100 times it passes Int
        app.click(app.main, "确认充值");
        assertEquals("充值金额过大", ShadowToast.getTextOfLatestToast());
        // None of the refused amounts may have reached the backend as an order.
        assertEquals(0, app.backend.orders().size());

        app.type(app.main, R.id.edit_money, "23");
        app.click(app.main, "确认充值");
        assertTrue(AppDriver.waitFor(() -> app.backend.orders().size() == 1));
        // 23 yuan becomes an order of 2300.
        assertEquals(2300, onlyOrder().get("amount").getAsInt());
    }

    @Test
    public void accountDetailListsTheRecordsAndFiltersThemByType() throws Exception {
        openRecharge();
        app.click(app.main, "账户明细");
        // type 0, shown first, is the consume records alone
        List<String> consumed = app.waitForText(app.main, "游戏消费:星海远征");
        assertTrue(consumed.toString(), consumed.contains("消费记录") && consumed.contains("-6.00"));
        assertFalse(consumed.toString(), consumed.contains("支付宝充值") || consumed.contains("签到赠送"));

        // Switching the record type takes two taps: the current type's label first, then the
        // wanted type.
        app.click(app.main, "消费记录");
        app.click(app.main, "充值记录");
        List<String> recharges = app.waitForText(app.main, "支付宝充值");
        // Recharge records are shown with a plus sign and consume records with a minus sign.
        assertTrue(recharges.toString(), recharges.contains("+50.00"));
        assertFalse(recharges.toString(), recharges.contains("签到赠送"));

        app.click(app.main, "充值记录");
        app.click(app.main, "赠送记录");
        List<String> gifts = app.waitForText(app.main, "签到赠送");
        assertTrue(gifts.toString(), gifts.contains("+3.00"));
        assertFalse(gifts.toString(), gifts.contains("支付宝充值"));
    }

    private void openRecharge() throws Exception {
        app.signIn();
        app.click(app.main, "我的");
        app.click(app.main, "余额");
    }

    private JsonObject onlyOrder() {
        JsonArray orders = app.backend.orders();
        assertEquals(orders.toString(), 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // Every order checked through onlyOrder must carry userId 1001.
        assertEquals(1001, order.get("userId").getAsInt());
        return order;
    }
}
