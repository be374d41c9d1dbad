/*
 * Tests the game-coin wallet and recharging under Robolectric, reading the orders that AppDriver's
 * backend records. The wallet test checks each game's balance and the coin detail list. The
 * recharge tests open a game's detail page, type an amount, choose a pay channel in a popup and
 * check the unpaid order the backend got, with amounts in cents. A success toast and a new cached
 * balance follow only once a WeChatH5PayStatusEvent is posted on EventBus. The last test checks
 * sign-in, amount validation, and that WeChat pay needs the WeChat package before its H5 page
 * opens.
 */
package com.calrevex.one.player.ui.me.gamecoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.event.WeChatH5PayStatusEvent;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.calrevex.one.player.ui.activity.WeChatH5PayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.List;

/** Game coins: the wallet and its detail from the Me tab; recharging a game's coins from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class GameCoinTest {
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
    public void walletListsTheCoinsOfEachGameAndTheirDetail() throws Exception {
        app.signIn();
        app.click(app.main, "我的");
        app.click(app.main, "游戏币");
        List<String> wallet = app.waitForText(app.main, "三国策");
        assertTrue(wallet.toString(), wallet.contains("星海远征") && wallet.contains("¥12.00") && wallet.contains("¥5.00"));

        app.click(app.main, "游戏币明细");
        List<String> detail = app.waitForText(app.main, "+12.00");
        assertTrue(detail.toString(), detail.contains("+5.00") && detail.contains("游戏币充值"));
        assertTrue(detail.indexOf("+5.00") < detail.indexOf("+12.00"));    // newest first
    }

    @Test
    public void rechargeFromTheGameDetailMakesAnUnpaidOrderAndOnlyAPaidReportShowsSuccess() throws Exception {
        app.signIn();
        Activity detail = openRechargeOf("萌宠农场");
        List<String> page = app.waitForText(detail, "游戏币余额：0.00");   // /user/productWallet of the game
        assertFalse(page.toString(), page.contains("首充"));              // a game without discount shows none
        typeAmount(detail, "30");
        // The pay button echoes the typed amount with two decimals, so 30 reads 立即支付 30.00元.
        app.click(detail, "立即支付 30.00元");
        List<String> popup = app.waitForText(detail, "立即支付");          // the pay type popup, from /payChannel_2
        assertTrue(popup.toString(), popup.contains("支付宝") && popup.contains("微信支付"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));              // the user reads the popup
        app.click(detail, "立即支付");

        // The order is created but never paid here, so the flow ends in the 支付失败 toast.
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = onlyOrder();
        // Amounts are in cents: 30 yuan is 3000. realAmount equals amount because this game shows
        // no discount.
        assertEquals(3000, order.get("amount").getAsInt());
        assertEquals(3000, order.get("realAmount").getAsInt());
        assertEquals(3, order.get("walletProductId").getAsInt());
        // No channel was tapped, so 1 is the popup's default. The WeChat order in the last test
        // carries 2.
        assertEquals(1, order.get("payChannelId").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(AppDriver.texts(detail).contains("微信支付"));         // the popup closed
        assertTrue(AppDriver.texts(detail).contains("游戏币余额：0.00"));
        // The balance is cached in user_config_sp under user_game_coin plus the walletProductId,
        // here 3. It stays 0 while the order is unpaid.
        assertEquals(0, SPUtils.getInstance("user_config_sp").getInt("user_game_coin3"));

        // A lie told by this test only: the pay page's report that the order was paid (the stand-ins never say so).
        EventBus.getDefault().post(new WeChatH5PayStatusEvent(true, 3000, order.get("orderId").getAsString()));
        AppDriver.idle();
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3000, SPUtils.getInstance("user_config_sp").getInt("user_game_coin3"));   // the game's balance, in cents
        List<String> success = app.waitForText(detail, "完成");          // the success page, after /pay/welfareCoin of the order
        assertFalse(success.toString(), success.contains("领取"));        // the unpaid order brings no welfare coins
    }

    @Test
    public void rechargeNeedsSignInAnAmountAndWeChatForItsH5Page() throws Exception {
        Activity detail = openDetailOf("萌宠农场");
        app.click(detail, "充值游戏币");
        // Signed out, the recharge entry opens LoginActivity instead of the recharge panel, so no
        // balance appears.
        app.follow(LoginActivity.class);
        assertFalse(AppDriver.texts(detail).contains("游戏币余额：0.00"));

        app.signIn();
        app.click(detail, "充值游戏币");
        app.waitForText(detail, "游戏币余额：0.00");
        TextView pay = (TextView) detail.findViewById(R.id.tv_recharge_pay);
        // With no amount, the pay button is disabled and its label carries no sum.
        assertFalse("pay enabled without an amount", pay.isEnabled());
        typeAmount(detail, "12");
        assertTrue(pay.isEnabled());
        typeAmount(detail, "");
        assertFalse(pay.isEnabled());
        assertEquals("立即支付", pay.getText().toString());
        typeAmount(detail, "12345678901");                               // past Int: no crash, no amount
        assertFalse(pay.isEnabled());
        // In cents, 30000000 yuan is 3000000000, above Integer.MAX_VALUE (2147483647). So an
        // amount that fits an Int as yuan is still refused.
        typeAmount(detail, "30000000");                                  // 100 times it passes Int
        assertFalse(pay.isEnabled());

        typeAmount(detail, "12");
        app.click(detail, "立即支付 12.00元");
        // Picks WeChat in the popup. Without the WeChat package, paying stops with the 未安装微信 toast
        // and opens no page.
        app.click(detail, "微信支付");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        app.click(detail, "立即支付");
        assertTrue(AppDriver.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast())));

        // Registers com.tencent.mm with the shadow package manager, so the app's installed check
        // now finds WeChat.
        installWeChat();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        app.click(detail, "立即支付");
        Activity page = app.follow(WeChatH5PayActivity.class);
        // The second recorded order is the one behind the H5 page. Channel 2 and 1200 cents (12
        // yuan) match the WeChat choice and the typed amount.
        JsonObject order = app.backend.orders().get(1).getAsJsonObject();
        assertEquals(2, order.get("payChannelId").getAsInt());
        assertEquals(1200, order.get("amount").getAsInt());
        // Resetting the toasts makes sure the 支付失败 awaited below comes from leaving the page, not
        // from an earlier attempt.
        ShadowToast.reset();
        page.onBackPressed();
        // Backing out of the H5 page counts as a failed payment: the page finishes and the order
        // stays unpaid.
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.isFinishing());
        assertEquals(0, app.backend.orders().get(1).getAsJsonObject().get("status").getAsInt());
    }

    private Activity openDetailOf(String game) throws Exception {
        app.click(app.main, game);
        Activity detail = app.follow(GameDetailMainActivity.class);
        // Waiting for 充值游戏币 means the detail page has loaded its recharge entry before the caller
        // taps it.
        app.waitForText(detail, "充值游戏币");
        return detail;
    }

    private Activity openRechargeOf(String game) throws Exception {
        Activity detail = openDetailOf(game);
        app.click(detail, "充值游戏币");
        return detail;
    }

    private JsonObject onlyOrder() {
        JsonArray orders = app.backend.orders();
        // Exactly one order must exist, so a single tap that made two requests fails here.
        assertEquals(orders.toString(), 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(1001, order.get("userId").getAsInt());
        return order;
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private void typeAmount(Activity screen, String amount) {
        EditText field = AppDriver.find(screen, EditText.class, null);
        // setText fires the field's text watchers. Idling the main looper then lets the pay
        // button's enabled state and label update before the caller checks them.
        field.setText(amount);
        ShadowLooper.idleMainLooper();
    }
}
