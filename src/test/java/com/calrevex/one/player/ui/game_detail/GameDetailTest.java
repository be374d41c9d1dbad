/*
 * Walks through the game detail screen as a user would. Each test starts the app, clicks a game on
 * the home tab, follows the started GameDetailMainActivity and waits for the game's name. It then
 * clicks tabs, buttons and popups, and checks the texts shown, toasts, drawables and what the
 * backend received. Views inside lists and popups are found by the private helpers, which search
 * the view tree depth-first and skip any subtree that is not visible, so text on hidden pages is
 * never matched. The app field is set inside each test, and tearDown closes it only if it was set.
 */
package com.calrevex.one.player.ui.game_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Game detail, opened by clicking a game on the home tab: what it shows and what a user does there. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    private AppDriver app;

    @After
    public void tearDown() {
        if (app != null) app.close();
    }

    /**
     * Clicks the game's name on the main screen, takes the detail activity that click started, and
     * waits until the name shows there, so callers read texts only after the screen has loaded.
     */
    private Activity openDetail(String game) throws Exception {
        app.click(app.main, game);
        Activity detail = app.follow(GameDetailMainActivity.class);
        app.waitForText(detail, game);
        return detail;
    }

    @Test
    public void detailShowsInfoActivitiesGiftsCouponsZonesAndComments() throws Exception {
        app = AppDriver.start();
        Activity detail = openDetail("星海远征");
        // Waiting for a comment text ensures the comments have loaded before all the info lines
        // are checked together.
        List<String> texts = app.waitForText(detail, "画面很棒，舰队玩法很有意思。");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("5.2万人在玩", "上线送VIP5",
                "一款太空题材的角色扮演游戏：组建舰队，结交伙伴，在星海中开辟航线。", "新手引导有点长，但后面很好玩。")));
        // Only the prefix and the zone name of the open-server line are matched, so whatever sits
        // between them is free.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("开服：") && t.endsWith("星海2服")));

        app.click(detail, "活动");
        texts = app.waitForText(detail, "开服冲榜活动");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("周末双倍经验", "春节登录有礼")));

        app.click(detail, "礼包");
        texts = app.waitForText(detail, "新手礼包");
        assertTrue(texts.toString(), texts.contains("限时礼包"));
        // Checking an absent gift proves the list is filtered, not merely that it loaded.
        assertFalse(texts.toString(), texts.contains("充值礼包"));
        // Back closes the gift list so the coupon entry underneath can be clicked, and idle lets
        // the close finish first.
        detail.onBackPressed();
        AppDriver.idle();

        app.click(detail, "代金券");
        texts = app.waitForText(detail, "星海远征 通用券");
        assertTrue(texts.toString(), texts.contains("星海远征 满减券"));
        // A coupon whose name starts with another game's name must not appear in this game's list.
        assertFalse(texts.toString(), texts.contains("三国策 满减券"));
        detail.onBackPressed();
        AppDriver.idle();

        app.clickId(detail, R.id.tv_game_zone);
        texts = app.waitForText(detail, "星海1服");
        assertTrue(texts.toString(), texts.contains("星海2服"));
        // The zone list must hold only this game's zones.
        assertFalse(texts.toString(), texts.contains("江湖1服"));
    }

    @Test
    public void headerShowsOnlyTheGamesOwnDiscountRebateAndCoinRecharge() throws Exception {
        app = AppDriver.start();
        // a limited-time discount only: no first-recharge block, no rebate, no coin recharge
        Activity detail = openDetail("剑影江湖");
        List<String> texts = AppDriver.texts(detail);
        // The discount figure and its unit are matched as separate texts, and the second discount
        // as one text.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("6.0", "折", "8.0折")));
        // One assertFalse covers all three blocks: showing any of them fails it.
        assertFalse(texts.toString(), texts.contains("首充") || texts.contains("充值返利") || texts.contains("充值游戏币"));
        // Finishing the detail returns to the main screen, so openDetail can click the next game
        // there.
        detail.finish();

        // first and later recharge discounts, and a rebate
        detail = openDetail("星海远征");
        texts = AppDriver.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首充", "5.0", "续充5.5折")));
        // No text beginning with "剩" may show for this game.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("剩")));
        // frequency counts exact matches, so the rebate label must appear exactly once.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "充值返利"));
    }

    @Test
    public void signedInUserLikesCommentsRepliesAndComplains() throws Exception {
        app = AppDriver.start();
        app.signIn();
        Activity detail = openDetail("星海远征");
        app.waitForText(detail, "画面很棒，舰队玩法很有意思。");

        // The like count is clicked by its text and must go from 12 to 13.
        app.click(detail, "12");
        app.waitForText(detail, "13");

        app.clickId(detail, R.id.float_button_comment);
        // Publishing with an empty field is refused with a toast.
        app.click(detail, "发布");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        app.type(detail, R.id.edit_problem, "舰船设计很用心");
        app.click(detail, "发布");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        app.waitForText(detail, "舰船设计很用心");
        // The popup shown while publishing must be gone once the new comment has appeared.
        assertFalse("the loading popup stays", AppDriver.texts(detail).contains("加载中…"));

        app.click(detail, "评论");
        View comments = detail.findViewById(R.id.rv_game_comment);
        app.waitForText(detail, "没有更多内容了~");
        // Walks up the parents until reaching the refresh layout that wraps the comment list.
        View pull = comments;
        while (!(pull instanceof SmartRefreshLayout)) {
            pull = (View) pull.getParent();
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) pull;
        assertTrue(refresh.autoRefresh());                                // a pull to refresh of the comments
        assertTrue("the refresh never ends", AppDriver.waitFor(refresh::autoRefresh));   // another pull starts only once it ended
        // Waiting for the list's end again means the row looked up next comes from the refreshed
        // data.
        app.waitForText(detail, "没有更多内容了~");
        // Clicks the reply button inside that comment's row, not the first reply button on screen.
        click(row(comments, "新手引导有点长，但后面很好玩。"), R.id.tv_reply);
        List<String> texts = app.waitForText(detail, "同感，引导可以跳过。");
        assertTrue(texts.toString(), texts.contains("全部回复（1）"));
        app.clickId(detail, R.id.edit_reply);
        // Several visible views can carry the reply field id, and the last one in depth-first
        // order under the decor view is taken as the one the click just opened.
        EditText popupField = last(detail.getWindow().getDecorView(), R.id.edit_reply, EditText.class);
        popupField.setText("我也跳过了");
        // The send button is searched from the field's own root view, so the button in the same
        // window is clicked.
        click(popupField.getRootView(), R.id.iv_reply);
        texts = app.waitForText(detail, "我也跳过了");
        // The reply header goes from one reply to two.
        assertTrue(texts.toString(), texts.contains("全部回复（2）"));

        app.clickId(detail, R.id.iv_more_info);
        app.click(detail, "投诉");
        // A complaint about the user's own comment is refused with a toast.
        assertEquals("不能举报自己哦!", ShadowToast.getTextOfLatestToast());
        detail.onBackPressed();
        AppDriver.idle();
        // Back on the list, the replied comment's row now contains the text "2".
        assertTrue(AppDriver.textsIn(row(comments, "新手引导有点长，但后面很好玩。")).contains("2"));

        click(row(comments, "画面很棒，舰队玩法很有意思。"), R.id.iv_more_info);
        app.click(detail, "投诉");
        app.waitForText(detail, "垃圾信息");
        app.click(detail, "人身攻击");
        app.type(detail, R.id.edit_complain, "恶意刷屏");
        app.click(detail, "提交");
        assertEquals("感谢您的举报", ShadowToast.getTextOfLatestToast());
        // The first complaint the backend recorded must carry the comment id, the chosen reason
        // and the typed text as separate fields.
        JsonObject complaint = app.backend.complaints().get(0).getAsJsonObject();
        assertEquals("301", complaint.get("commentId").getAsString());
        assertEquals("人身攻击", complaint.get("complaintDesc").getAsString());
        assertEquals("恶意刷屏", complaint.get("complaintContent").getAsString());
    }

    @Test
    public void signedInUserFavouritesAndRemindsZones() throws Exception {
        app = AppDriver.start();
        app.signIn();
        Activity detail = openDetail("星海远征");
        ImageView collect = detail.findViewById(R.id.iv_collect);

        app.clickId(detail, R.id.iv_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The icon is checked by the resource it was created from, so each click must swap between
        // the collected and uncollected mipmaps.
        assertEquals(R.mipmap.icon_collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        app.clickId(detail, R.id.iv_collect);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_collect_un, shadowOf(collect.getDrawable()).getCreatedFromResId());

        app.clickId(detail, R.id.tv_game_zone);
        app.waitForText(detail, "星海2服");
        // Every zone row has a "提醒" button, so clickNear picks the one next to this zone's name.
        app.clickNear(detail, "星海2服", "提醒");
        app.waitForText(detail, "提醒设置成功，开服前会通知您");
        // After the reminder is set, the row's button offers to cancel it.
        assertTrue(AppDriver.textsIn(row(detail.findViewById(R.id.rv_game_zone), "星海2服")).contains("取消提醒"));
        app.click(detail, "我的提醒");
        List<String> texts = app.waitForText(detail, "星海2服");
        // Only zones with a reminder appear under "我的提醒".
        assertFalse(texts.toString(), texts.contains("星海1服"));
        detail.onBackPressed();
        AppDriver.idle();

        app.clickNear(detail, "星海2服", "取消提醒");
        // Cancelling a reminder asks for confirmation before the toast.
        app.click(detail, "确定");
        assertEquals("已取消提醒", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.textsIn(row(detail.findViewById(R.id.rv_game_zone), "星海2服")).contains("提醒"));
    }

    @Test
    public void signedOutActionsLeadToSignIn() throws Exception {
        app = AppDriver.start();
        Activity detail = openDetail("星海远征");
        // Each signed-out action is expected to start LoginActivity, while the detail screen stays
        // beneath so the next click reaches it.
        app.clickId(detail, R.id.iv_collect);
        app.follow(LoginActivity.class);
        app.click(detail, "12");
        app.follow(LoginActivity.class);
        app.clickId(detail, R.id.float_button_comment);
        app.follow(LoginActivity.class);
        app.clickId(detail, R.id.tv_game_zone);
        app.clickNear(detail, "星海2服", "提醒");
        // The reminder is confirmed first, and only then does the sign-in screen follow.
        app.click(detail, "确定");
        app.follow(LoginActivity.class);
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        // The match is on the exact text, so a longer text containing it does not count.
        View view = find(list, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull("'" + text + "' not in the list", view);
        while (view.getParent() != list) view = (View) view.getParent();
        // The loop above climbs to the ancestor whose parent is the list, which is the row,
        // however deep the text sits inside it.
        return view;
    }

    private static void click(View root, int id) throws InterruptedException {
        View view = AppDriver.findById(root, id);
        // On failure, the message names the id's resource entry.
        assertNotNull("no " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Idle lets the work posted by the click run before the caller checks anything.
        AppDriver.idle();
    }

    private static <T extends View> T last(View root, int id, Class<T> type) {
        List<View> found = new ArrayList<>();
        collect(root, v -> v.getId() == id && type.isInstance(v), found);
        assertFalse(found.isEmpty());
        // Returns the last visible match in depth-first order.
        return type.cast(found.get(found.size() - 1));
    }

    private static View find(View root, java.util.function.Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        // Returns the first match in depth-first order, or null when nothing matches.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, java.util.function.Predicate<View> match, List<View> found) {
        // A view that is not VISIBLE hides its whole subtree: neither it nor its children are
        // tested.
        if (view.getVisibility() != View.VISIBLE) return;
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, found);
        }
    }
}
