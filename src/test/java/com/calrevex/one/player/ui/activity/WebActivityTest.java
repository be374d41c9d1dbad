/*
 * Drives WebActivity through a running app from AppDriver. Each test reaches the web screen by
 * user clicks and checks the URL the WebView was told to load. Robolectric's shadow WebView runs
 * no page, so each test then plays the page's lifecycle by calling the WebViewClient callbacks by
 * hand. The script the app evaluates, and the object it registers under the name "roid", are read
 * back from the shadow: the script is checked, and the object is called as page script would call
 * it. setUp gives each test a fresh app and tearDown closes it.
 */
package com.calrevex.one.player.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** WebActivity: the pages the app opens, at the backend stand-in, and the page's "roid" bridge back into the app. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Created fresh for each test. It holds the main screen, the backend whose URL the pages are
     * expected under, and the helpers that click and follow started screens.
     */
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
    public void theVipPageOpensFromTheMeTabAndGetsTheSession() throws Exception {
        // Signing in comes first because the session token read from SPUtils below is what the
        // page must receive.
        app.signIn();
        app.click(app.main, "我的");
        app.waitForText(app.main, "小星");
        app.click(app.main, "查看权益");
        Activity web = app.follow(WebActivity.class);
        WebView view = AppDriver.find(web, WebView.class, null);
        ShadowWebView page = shadowOf(view);
        // The expected address is the backend URL, then the VIP page, with id=1001 in the query.
        String url = app.backend.url() + "/myvip.html?id=1001";
        assertEquals(url, page.getLastLoadedUrl());
        assertFalse(AppDriver.texts(web).contains("申请记录"));

        // the page has loaded: the app hands it the session
        page.getWebViewClient().onPageFinished(view, url);
        // The token is read from the same preference file and key the app keeps its login cookie
        // under, so the check compares against what the app actually stored.
        String token = SPUtils.getInstance("user_config_sp").getString("login_cookie");
        // getLastEvaluatedJavascript holds only the latest script, so the getSign call must be the
        // last one evaluated. The message argument puts the script in any failure.
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("javascript:getSign("));
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("\"token\":\"" + token + "\""));
    }

    @Test
    public void theSignInPageReachesTheAppThroughItsBridge() throws Exception {
        app.click(app.main, "每日签到");
        Activity web = app.follow(WebActivity.class);
        WebView view = AppDriver.find(web, WebView.class, null);
        String url = app.backend.url() + "/signin";
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The bridge is fetched from the shadow by its registered name and cast to the app's
        // class, so its methods can be called directly.
        WebActivity.AndroidToJs page = (WebActivity.AndroidToJs) shadowOf(view).getJavascriptInterface("roid");
        // Starting the backend URL by hand matters: the later host switch shows that the bridge
        // acts only for the page most recently started.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);

        // signed out, the page asks the app to sign in; once signed in the page is loaded again
        page.signlogin();
        Activity login = app.follow(LoginActivity.class);
        app.click(login, "密码登录");
        app.type(login, R.id.edit_phone, "13800000001");
        app.type(login, R.id.edit_pwd, "test1234");
        app.click(login, "登录");
        // waitFor polls the condition, so the reload may land after a few idle rounds, but it must
        // happen exactly once.
        assertTrue(AppDriver.waitFor(() -> shadowOf(view).getReloadInvocations() == 1));

        page.handlerDetail("5");
        // handlerDetail takes the product id as a string, and the started screen gets it as the
        // int extra productId.
        assertEquals(5, app.follow(GameDetailMainActivity.class).getIntent().getIntExtra("productId", 0));

        // a page of another host that the user reached gets no answer from the bridge
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The loop above drains every queued activity start, so the null check below sees only
        // what handlerDetail("6") would start.
        shadowOf(view).getWebViewClient().onPageStarted(view, "http://elsewhere.example/page", null);
        page.handlerDetail("6");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The backend page is started again so that the later bridge calls are answered.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);

        page.openqiyu();
        // The support screen opened by openqiyu is only started after the looper idles.
        AppDriver.idle();
        app.follow(ServiceMessageActivity.class);

        app.clickId(web, R.id.iv_back);
        // The back arrow finishes the web screen instead of stepping back within the page.
        assertTrue(web.isFinishing());
    }

    @Test
    public void anActivityPageGetsTheActivityFromTheApp() throws Exception {
        app.waitForText(app.main, "星海远征");
        app.click(app.main, "星海远征");
        Activity detail = app.follow(GameDetailMainActivity.class);
        app.waitForText(detail, "活动");
        app.click(detail, "活动");
        app.waitForText(detail, "开服冲榜活动");
        app.click(detail, "开服冲榜活动");
        Activity web = app.follow(WebActivity.class);
        WebView view = AppDriver.find(web, WebView.class, null);
        String url = app.backend.url() + "/activity";
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // the page has loaded: the app hands it the activity instead of the session
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        // This time the finished page gets getactivitycontent with the clicked activity's title
        // and text in the JSON, and no getSign.
        String js = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:getactivitycontent("));
        assertTrue(js, js.contains("\"actTitle\":\"开服冲榜活动\""));
        assertTrue(js, js.contains("开服七天内等级排名前十可获得限定舰船。"));
    }
}
