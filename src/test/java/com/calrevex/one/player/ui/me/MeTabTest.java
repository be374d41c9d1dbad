/*
 * Tests the Me tab and the screens it opens, starting a fresh app for each test. It covers
 * user-centre amounts and counts, the unread badge, the invite page, the sign-in prompts after an
 * expired session, the favourites list with pull-to-refresh, and the installed-game lists.
 * Installed games are faked through Robolectric's ShadowPackageManager together with the package
 * added or removed broadcasts the app listens for. nextStarted reads started screens from the
 * application's shadow queue and drops the ones that do not match. badge reads the QBadgeView
 * drawn next to a view.
 */
package com.calrevex.one.player.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.calrevex.one.player.ui.activity.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import q.rorbin.badgeview.QBadgeView;

/** The Me tab (user centre, unread count, invite centre), my favourites and my games, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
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
    public void meTabShowsTheUserCentreTheUnreadCountAndOpensTheInviteCentre() throws Exception {
        app.signIn();
        app.click(app.main, "我的");
        List<String> shown = app.waitForText(app.main, "小星");
        // /user/center: balance 5000 and game coins 1200 + 500 (in fen), one gift, two favourites
        assertTrue(shown.toString(), shown.contains("50.00"));
        assertTrue(shown.toString(), shown.contains("17.00"));
        // Each count is the text that follows its label in the screen's text order.
        assertEquals("2", shown.get(shown.indexOf("我的收藏") + 1));
        assertEquals("1", shown.get(shown.indexOf("礼包") + 1));
        // unread: two system messages and one reply
        assertTrue(AppDriver.waitFor(() -> "3".equals(badge(app.main, R.id.iv_news))));

        app.click(app.main, "邀请好友领福利");
        Activity web = app.follow(WebActivity.class);
        assertEquals(app.backend.url() + "/invite.html", shadowOf(AppDriver.find(web, WebView.class, null)).getLastLoadedUrl());
    }

    @Test
    public void signedOutOrWithAnExpiredSessionTheMeTabAsksToSignIn() throws Exception {
        // a session the backend no longer knows: /user/center answers 611, the app forgets it
        SPUtils user = SPUtils.getInstance("user_config_sp");
        // The unknown cookie is written straight into the store, so the app treats the user as
        // signed in until the backend refuses it.
        user.put("login_cookie", "expired-session");
        app.click(app.main, "我的");
        // The app empties the stored cookie, and the poll waits for that.
        assertTrue(AppDriver.waitFor(() -> user.getString("login_cookie").isEmpty()));
        app.waitForText(app.main, "立即登录");
        assertFalse(AppDriver.texts(app.main).contains("小星"));

        app.click(app.main, "我的收藏");
        app.follow(LoginActivity.class);
        app.clickId(app.main, R.id.iv_news);
        // The news icon also leads to sign-in.
        app.follow(LoginActivity.class);
        // my games opens signed out too, without the played tab
        app.click(app.main, "我的游戏");
        List<String> tabs = app.waitForText(app.main, "有更新");
        // The played-games tab is offered only when signed in.
        assertFalse(tabs.contains("已玩过"));
    }

    @Test
    public void myFavouritesListsTheGamesAndOneCanBeRemoved() throws Exception {
        app.signIn();
        app.click(app.main, "我的");
        app.waitForText(app.main, "小星");
        app.click(app.main, "我的收藏");
        app.waitForText(app.main, "剑影江湖");
        assertTrue(AppDriver.texts(app.main).contains("极速狂飙"));

        app.click(app.main, "极速狂飙");
        Activity detail = app.follow(GameDetailMainActivity.class);
        app.waitForText(detail, "极速狂飙");
        app.clickId(detail, R.id.iv_collect);
        // The toast is polled because the reply to the unfavourite arrives later.
        assertTrue(AppDriver.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        detail.finish();
        // pulled down, the list asks /userFavorites again
        AppDriver.find(app.main, SmartRefreshLayout.class, null).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(app.main).contains("极速狂飙")));
        assertTrue(AppDriver.texts(app.main).contains("剑影江湖"));

        // the last one removed, the list is empty
        ShadowToast.reset();
        app.click(app.main, "剑影江湖");
        detail = app.follow(GameDetailMainActivity.class);
        app.waitForText(detail, "剑影江湖");
        app.clickId(detail, R.id.iv_collect);
        assertTrue(AppDriver.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        detail.finish();
        AppDriver.find(app.main, SmartRefreshLayout.class, null).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(app.main).contains("暂无数据")));
        assertFalse(AppDriver.texts(app.main).contains("剑影江湖"));
        // The refresh indicator must have ended, not stayed on the empty list.
        assertFalse("the refresh never ends", AppDriver.texts(app.main).contains("正在刷新..."));
    }

    @Test
    public void myGamesListsTheInstalledGamesAndOpensOrDeletesOne() throws Exception {
        // Only the game installed at 3, behind the backend's version 5, lands in the update list
        // below.
        install("com.standin.starsea", 12);
        install("com.standin.petfarm", 3); // the backend has version 5
        app.signIn();
        app.click(app.main, "我的");
        app.waitForText(app.main, "小星");
        app.click(app.main, "我的游戏");
        app.waitForText(app.main, "星海远征");
        assertTrue(AppDriver.texts(app.main).contains("萌宠农场"));
        app.click(app.main, "星海远征");
        // Screens started without a component are skipped, which leaves the detail screen's
        // intent.
        Intent page = nextStarted(i -> i.getComponent() != null);
        assertEquals(GameDetailMainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("productId", 0));

        // the game with an update opens from its menu
        app.click(app.main, "有更新");
        View updates = app.main.findViewById(R.id.rv_my_game_have_update);
        // The update list holds exactly one row: name, slogan and the update button, in that
        // order.
        assertEquals(Arrays.asList("萌宠农场", "种田养宠，悠闲一夏", "更新"), AppDriver.textsIn(updates));
        updates.findViewById(R.id.iv_more).performClick();
        app.clickId(app.main, R.id.tv_open);
        // Opening the game launches its main activity, found by ACTION_MAIN, in the game's own
        // package.
        Intent launch = nextStarted(i -> Intent.ACTION_MAIN.equals(i.getAction()));
        assertEquals("com.standin.petfarm", launch.getComponent().getPackageName());

        // an installed game is deleted from its menu; once the system has removed it, the list follows
        app.click(app.main, "已安装");
        View installed = app.main.findViewById(R.id.rv_my_game_have_download);
        installed.findViewById(R.id.iv_more).performClick();
        app.click(app.main, "卸载游戏");
        // Deletion is asked of the system with ACTION_DELETE and a package: URI. The test then
        // removes the package and sends the broadcast itself.
        Intent delete = nextStarted(i -> Intent.ACTION_DELETE.equals(i.getAction()));
        assertEquals("package:com.standin.starsea", String.valueOf(delete.getData()));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.standin.starsea");
        app.main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.standin.starsea")));
        // The list drops the game only after the removal broadcast, so the change is polled.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.textsIn(installed).contains("星海远征")));
        assertTrue(AppDriver.textsIn(installed).contains("萌宠农场"));
    }

    /** The system installs a game with its launcher screen: the package appears and the app hears of it. */
    private void install(String packageName, int versionCode) throws InterruptedException {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        ShadowPackageManager system = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        system.installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".MainActivity");
        // A launcher activity with a MAIN and LAUNCHER filter lets the package resolve a launch
        // intent, which the open action above needs.
        system.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        system.addIntentFilterForActivity(launcher, filter);
        // The added broadcast tells the app's receiver, and idle lets it handle it before the test
        // goes on.
        app.main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        AppDriver.idle();
    }

    /** The next screen started that matches, skipping others. */
    private static Intent nextStarted(Predicate<Intent> wanted) throws InterruptedException {
        // A one-element array lets the lambda hand the match back out.
        Intent[] found = new Intent[1];
        AppDriver.waitFor(() -> {
            Intent next;
            // Each getNextStartedActivity call removes one intent, so intents that do not match
            // are dropped for good.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (wanted.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // waitFor's result is not checked, so a null here reports the failure.
        assertNotNull("not started", found[0]);
        return found[0];
    }

    /** The text of the badge drawn on the view with the id, or null when none shows. */
    private static String badge(Activity activity, int targetId) {
        View target = activity.findViewById(targetId);
        // The badge is looked for only among the target's siblings in its parent, and the first
        // QBadgeView found wins.
        ViewGroup box = (ViewGroup) target.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof QBadgeView) {
                return ((QBadgeView) box.getChildAt(i)).getBadgeText();
            }
        }
        return null;
    }
}
