/*
 * Checks the home tab. The @Before method starts the app and waits for the "热门榜单" module, so every
 * test begins with the index loaded. Tests read all texts, count banner pages and click banners,
 * entries, module arrows and category tabs, then check what opens. Module titles are found by text
 * inside the home list and by the title id, so a game or tab with the same text is not taken. The
 * local click climbs from a text to its nearest parent with a click listener. The home ViewPager's
 * current item tells which category tab a jump reached.
 */
package com.calrevex.one.player.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Home browsing: the index modules, banners, king-kong entries, module lists and the home's category tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowsingTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = AppDriver.start();
        // Waiting for one module's title ensures the index response has been shown before any test
        // starts.
        app.waitForText(app.main, "热门榜单");
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void homeShowsTheIndexModulesAndAGameOpensItsDetail() throws Exception {
        List<String> texts = AppDriver.texts(app.main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "限时折扣", "精选合集", "休闲时光", "每日签到",          // king-kong entries
                "新人礼包", "注册即领代金券", "新人代金券", "星海远征 通用券", // new-user coupons module
                "热门榜单", "大家都在玩", "新游推荐", "新鲜上架", "热门分类", // recommend modules
                "星海远征", "剑影江湖", "萌宠农场", "极速狂飙", "三国策",
                "推荐", "角色扮演", "休闲", "策略")));                  // the home's tabs
        Banner<?, ?> banner = AppDriver.find(app.main, Banner.class, null);
        // getRealCount counts the banner's own pages, so three banners are expected.
        assertEquals(3, banner.getRealCount());

        app.click(app.main, "萌宠农场");
        Activity detail = app.follow(GameDetailMainActivity.class);
        // The started intent carries the clicked game's id as the int extra productId: 3 for this
        // game.
        assertEquals(3, detail.getIntent().getIntExtra("productId", 0));
        app.waitForText(detail, "萌宠农场");
    }

    @Test
    public void bannerKingKongAndModuleOpenThemeCollectionAndLimitedDiscount() throws Exception {
        // the second banner is the 武侠专题 theme
        Banner<?, ?> banner = AppDriver.find(app.main, Banner.class, null);
        // Item 2 is the page the comment above names. The click below then goes to the first
        // visible view with a listener under the banner.
        banner.setCurrentItem(2);
        clickable(banner).performClick();
        AppDriver.idle();
        List<String> texts = app.waitForText(app.main, "武侠专题");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("剑影江湖", "三国策")));
        assertFalse(texts.toString(), texts.contains("萌宠农场"));
        // Back closes the theme page so the home entries can be clicked again.
        app.main.onBackPressed();

        app.click(app.main, "精选合集");
        texts = app.waitForText(app.main, "三国策");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("精选合集", "星海远征", "萌宠农场")));
        assertFalse(texts.toString(), texts.contains("剑影江湖"));
        app.main.onBackPressed();

        // the limited-time module's "more" arrow opens the discount page: the top game, then the list
        TextView module = moduleTitle("限时折扣");
        ((View) module.getParent()).findViewById(R.id.iv_more).performClick();
        AppDriver.idle();
        texts = app.waitForText(app.main, "极速狂飙");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("三国策", "剑影江湖")));
        assertFalse(texts.toString(), texts.contains("萌宠农场"));
        app.click(app.main, "三国策");
        // The clicked game opens its detail with productId 5.
        assertEquals(5, app.follow(GameDetailMainActivity.class).getIntent().getIntExtra("productId", 0));
    }

    @Test
    public void categoryTabsListTheirGamesAndModulesJumpToThem() throws Exception {
        // 热门榜单's "more" goes to the 角色扮演 tab (/recommendGame of category 11)
        ((View) moduleTitle("热门榜单").getParent()).findViewById(R.id.iv_more).performClick();
        AppDriver.idle();
        // Tab order is 推荐, 角色扮演, 休闲, 策略, so page 1 is 角色扮演, as the later jumps to 2 and 3 confirm.
        assertEquals(1, currentPage());
        assertTrue(app.waitForText(app.main, "首充折扣").contains("送VIP"));

        // a category of the 热门分类 grid goes to its tab
        click((View) moduleTitle("热门分类").getParent(), "策略");
        // The search above was limited to the 热门分类 module so the 策略 tab itself was not clicked.
        // Page 3 is 策略.
        assertEquals(3, currentPage());
        assertTrue(app.waitForText(app.main, "送元宝").contains("策略"));

        // Searching only in the sliding tab strip clicks the tab, not a module entry of the same
        // name.
        click(app.main.findViewById(R.id.slidingTab), "休闲");
        assertEquals(2, currentPage());
        List<String> texts = app.waitForText(app.main, "限时五折");
        assertTrue(texts.toString(), texts.contains("萌宠农场"));
    }

    @Test
    public void newUserCouponsNeedSignInAndAreClaimedOnce() throws Exception {
        assertTrue(AppDriver.texts(app.main).contains("1.28万人已领取"));
        app.click(app.main, "一键领取");
        // signed out: the sign-in screen, and the claim waits for it
        assertTrue(AppDriver.waitFor(() -> {
            // peekNextStartedActivity leaves the intent queued, and its component is compared with
            // LoginActivity's class name.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        app.signIn();
        // After sign-in, the pending claim completes without another click, and the module offers
        // to show the user's coupons.
        app.waitForText(app.main, "查看我的代金券");

        app.click(app.main, "一键领取");
        // A second claim is refused with a toast.
        assertEquals("您已领取过新人福利", ShadowToast.getTextOfLatestToast());
    }

    /** The module title row of the home list with that text (not a game row or a tab). */
    private TextView moduleTitle(String title) {
        View list = app.main.findViewById(R.id.rv_game_module);
        // Matching the tv_module_title id as well keeps game rows and tabs with the same text out.
        TextView found = findTextWithId(list, title, R.id.tv_module_title);
        assertNotNull(title + " module not shown", found);
        return found;
    }

    private int currentPage() {
        // The pager's current item is the index of the category tab in view.
        return ((androidx.viewpager.widget.ViewPager) app.main.findViewById(R.id.f_home_viewpager)).getCurrentItem();
    }

    /** The visible view that takes clicks inside the group (the banner's page showing). */
    private static View clickable(View view) {
        // A hidden view is never returned, and neither is anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The first view in depth-first order that has a listener wins, and its children are not
        // searched.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text inside the view (or its nearest clickable parent), as AppDriver.click does on a whole screen. */
    private static void click(View within, String text) throws InterruptedException {
        // An id of 0 turns the id check off, so any TextView with that exact text matches.
        View target = findTextWithId(within, text, 0);
        assertNotNull("'" + text + "' not shown", target);
        // Climbs to the nearest ancestor with a click listener. If none has one, it stops at the
        // root and clicks that.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppDriver.idle();
    }

    private static TextView findTextWithId(View view, String text, int id) {
        // Unlike the detail test's search, this one also descends into views that are not visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && (id == 0 || view.getId() == id)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTextWithId(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
