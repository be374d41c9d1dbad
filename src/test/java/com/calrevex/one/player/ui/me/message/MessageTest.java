/*
 * Message centre tests. setUp signs in, opens the Me tab, waits until its badge reads 3 and opens
 * the centre from the R.id.iv_news icon, so every test starts there with three unread messages.
 * The tests check the unread count in three places: the QBadgeView next to the Me icon (meBadge),
 * the badges next to the tab labels (badgeOn), and the backend total read over HTTP with the
 * stored session token (unreadAtTheBackend). When one message is read, all three counts are
 * expected to drop together.
 */
package com.calrevex.one.player.ui.me.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.WebActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/** The message centre from the Me tab: /user/message, read one, read all, and the Me tab's count following. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        app.signIn();
        app.click(app.main, "我的");
        app.waitForText(app.main, "小星");
        // two system messages and one reply are unread
        assertTrue(AppDriver.waitFor(() -> "3".equals(meBadge())));
        app.clickId(app.main, R.id.iv_news);
        app.waitForText(app.main, "协议更新");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theCentreListsTheMessagesAndReadingOneOpensItAndLowersTheCount() throws Exception {
        List<String> shown = AppDriver.texts(app.main);
        assertTrue(shown.toString(), shown.contains("新人福利"));
        // The system tab shows two "未读" tags, one for each unread system message. The reply sits
        // on the other tab.
        assertEquals(2, Collections.frequency(shown, "未读"));

        app.click(app.main, "协议更新");
        Activity web = app.follow(WebActivity.class);
        // The web page must load the backend's /appXY.html, taken from the same base URL the app
        // talks to.
        assertEquals(app.backend.url() + "/appXY.html", shadowOf(AppDriver.find(web, WebView.class, null)).getLastLoadedUrl());
        // Reading one system message lowers every count by one: tags 2→1, Me badge 3→2, system tab
        // badge 2→1, backend total 3→2.
        assertEquals(1, Collections.frequency(AppDriver.texts(app.main), "未读"));
        assertEquals("2", meBadge());
        assertEquals("1", badgeOn(AppDriver.find(app.main, TextView.class, "系统消息")));
        assertEquals(2, unreadAtTheBackend());
    }

    @Test
    public void aReadMessageCountsOnceAndReadAllClearsTheCount() throws Exception {
        app.click(app.main, "新人福利");
        // The second tap on a message that is already read must not lower the count again, so the
        // badge goes 3→2 and not to 1.
        app.click(app.main, "新人福利");
        assertEquals("2", meBadge());

        app.click(app.main, "全部已读");
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(app.main).contains("未读")));
        // Once nothing is unread, the badge is removed altogether rather than showing "0", so
        // meBadge returns null.
        assertNull(meBadge());
        assertNull(badgeOn(AppDriver.find(app.main, TextView.class, "系统消息")));
        assertEquals(0, unreadAtTheBackend());
    }

    @Test
    public void theInteractiveTabListsTheReplyAndReadingItOpensItsCommentAndLowersTheCount() throws Exception {
        // The interactive tab's badge counts only the single unread reply.
        assertTrue(AppDriver.waitFor(() -> "1".equals(badgeOn(AppDriver.find(app.main, TextView.class, "互动消息")))));
        app.click(app.main, "互动消息");
        app.waitForText(app.main, "舰长阿木");

        app.click(app.main, "舰长阿木");
        app.waitForText(app.main, "新手引导有点长，但后面很好玩。");   // the replied comment, from /user/message/read
        assertEquals("2", meBadge());
        // Reading the reply lowers the Me badge and the backend total by one, from 3 to 2.
        assertEquals(2, unreadAtTheBackend());
    }

    /** The unread total the backend keeps for the signed-in user. */
    private int unreadAtTheBackend() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(app.backend.url() + "/user/unReadMessage/count").openConnection();
        // The token header carries the login_cookie saved in the user_config_sp store, so the
        // query sees the signed-in user's count.
        http.setRequestProperty("token", SPUtils.getInstance("user_config_sp").getString("login_cookie"));
        try (InputStream in = http.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Reads data.total; for {"data":{"total":2}} the result is 2. A missing field throws
            // instead of returning a default.
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("total").getAsInt();
        }
    }

    /** The number on the Me tab's message icon, or null when none shows. */
    private String meBadge() {
        return badgeOn(app.main.findViewById(R.id.iv_news));
    }

    /** The text of the badge drawn on the view, or null when none shows. */
    private static String badgeOn(View target) {
        // The badge is searched for among the target's siblings in the same parent, and the first
        // QBadgeView found wins. The cast fails if the parent is not a ViewGroup.
        ViewGroup box = (ViewGroup) target.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View child = box.getChildAt(i);
            if (child instanceof QBadgeView) {
                return ((QBadgeView) child).getBadgeText();
            }
        }
        return null;
    }
}
