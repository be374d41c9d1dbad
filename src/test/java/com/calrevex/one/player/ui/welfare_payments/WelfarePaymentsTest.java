/*
 * Tests the welfare payments tab, which shows a web page in a BrowserView, and a game's recharge
 * rebate list. The web page never really loads under Robolectric, so its ShadowWebView fakes the
 * engine's page-started and page-finished callbacks. The test then reads the script the app
 * evaluates and calls the JavaScript interface registered as "roid" directly. loaded() must run
 * before the "活动规则" button can be clicked, because that button only appears after the page
 * finishes. Each test starts the app in setUp, and the rebate test reaches its list through the
 * game detail page instead.
 */
package com.calrevex.one.player.ui.welfare_payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.basesdk.net.HttpConfig;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.calrevex.one.player.ui.activity.WebActivity;
import com.calrevex.one.player.view.BrowserView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** The welfare payments tab (its H5 page and the page's bridge) and a game's recharge rebate list. */
@RunWith(RobolectricTestRunner.class)
public class WelfarePaymentsTest {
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
    public void welfarePaymentsTabLoadsItsPageAndHandsItTheSession() throws Exception {
        app.signIn();
        app.click(app.main, "福利充值");
        BrowserView browser = AppDriver.find(app.main, BrowserView.class, null);
        ShadowWebView page = shadowOf(browser);
        // The tab loads HttpConfig.WELFARE_PAYMENTS, and that URL lies under the test backend's
        // address.
        assertEquals(HttpConfig.WELFARE_PAYMENTS, page.getLastLoadedUrl());
        assertTrue(HttpConfig.WELFARE_PAYMENTS.startsWith(app.backend.url()));
        // The rule button is not yet shown; it appears only once the page has finished loading.
        assertFalse(AppDriver.texts(app.main).contains("活动规则"));

        String sign = loaded(page, browser);
        String token = SPUtils.getInstance("user_config_sp").getString("login_cookie");
        // The getSign call passes the stored login_cookie as the JSON field "token".
        assertTrue(sign, sign.startsWith("javascript:getSign(") && sign.contains("\"token\":\"" + token + "\""));
        app.click(app.main, "活动规则");
        Activity rule = app.follow(WebActivity.class);
        assertEquals(HttpConfig.WELFARE_RULE, rule.getIntent().getStringExtra("url"));
    }

    @Test
    public void signedOutThePageSendsToSignInAndReloadsAfterIt() throws Exception {
        app.click(app.main, "福利充值");
        BrowserView browser = AppDriver.find(app.main, BrowserView.class, null);
        ShadowWebView page = shadowOf(browser);
        String sign = loaded(page, browser);
        // Signed out, the same call passes an empty token.
        assertTrue(sign, sign.startsWith("javascript:getSign(") && sign.contains("\"token\":\"\""));

        // The bridge object the page reaches under the name "roid", taken out to be called as page
        // script would call it.
        WelfarePaymentsFragment.AndroidToJs bridge = (WelfarePaymentsFragment.AndroidToJs) page.getJavascriptInterface("roid");
        // Drains the queue of started activities so the assertNull below sees only what the bridge
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // Reports a navigation to a page of another host before calling the bridge.
        page.getWebViewClient().onPageStarted(browser, "http://elsewhere.example/page", null);
        bridge.openqiyu();   // a page of another host that the user reached gets no answer
        AppDriver.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Back on the tab's own URL, bridge calls take effect again.
        page.getWebViewClient().onPageStarted(browser, page.getLastLoadedUrl(), null);
        bridge.signlogin();   // the page's sign-in button
        app.follow(LoginActivity.class);
        // Reload count before sign-in, which must grow once signing in completes.
        int reloads = page.getReloadInvocations();
        app.signIn();
        assertTrue("page not reloaded after sign-in", page.getReloadInvocations() > reloads);
    }

    /** The web engine reports the page loaded; returns the first script the app then runs in it (getSign). */
    private String loaded(ShadowWebView page, BrowserView browser) throws InterruptedException {
        page.getWebViewClient().onPageStarted(browser, page.getLastLoadedUrl(), null);
        page.getWebViewClient().onPageFinished(browser, page.getLastLoadedUrl());
        // Read straight after onPageFinished, so it is the script that callback ran, before
        // waiting for the rule button.
        String sign = page.getLastEvaluatedJavascript();
        app.waitForText(app.main, "活动规则");
        return sign;
    }

    @Test
    public void rechargeRebateListOpensFromTheGameDetail() throws Exception {
        app.click(app.main, "星海远征");
        Activity detail = app.follow(GameDetailMainActivity.class);
        app.waitForText(detail, "充值返利");
        app.click(detail, "充值返利");
        List<String> list = app.waitForText(detail, "单日充值返利");
        // This game's list has single-day and cumulative rebates, with "可申请" and "未达成" states.
        assertTrue(list.toString(), list.contains("累计充值返利") && list.contains("可申请") && list.contains("未达成"));
        assertFalse(list.toString(), list.contains("首充返利"));        // another game's rebate

        app.click(detail, "申请记录");                                   // signed out: sign in first
        app.follow(LoginActivity.class);

        // Applying opens WebActivity on HttpConfig.RECHARGE_REBATE and passes the rebate's id,
        // 801, as an extra.
        app.click(detail, "可申请");
        Activity apply = app.follow(WebActivity.class);
        assertEquals(HttpConfig.RECHARGE_REBATE, apply.getIntent().getStringExtra("url"));
        assertEquals(801, apply.getIntent().getIntExtra("rebateId", 0));
    }
}
