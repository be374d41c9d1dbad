/*
 * Drives the real app under Robolectric through AppDriver to test the search page. openSearch
 * clicks the "搜索游戏" entry on the main activity and waits until "平台热搜" shows, so the start layout
 * has loaded. Words go into R.id.edit_search, and each check reads the texts visible on screen.
 * history() reads the search history straight from the LitePal HistoricalRecordBean table, so each
 * assertion checks what was stored and not only what is shown. Each test starts its own AppDriver,
 * and tearDown closes it.
 */
package com.calrevex.one.player.ui.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.entity.HistoricalRecordBean;
import com.calrevex.one.player.ui.activity.GameDetailMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search from the home tab's search entry: matching games from /search, hot and recommended games from /searchModule, history kept with LitePal. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private AppDriver app;

    @After
    public void tearDown() {
        if (app != null) app.close();
    }

    /**
     * Returns the visible texts once the start layout's "平台热搜" section appears, so callers can
     * assert on them straight away.
     */
    private List<String> openSearch() throws Exception {
        app.click(app.main, "搜索游戏");
        return app.waitForText(app.main, "平台热搜");
    }

    /** Leaves the search page with back as a user does: while results show, back first returns to the start layout. */
    private void leaveSearch() throws Exception {
        app.main.onBackPressed();
        AppDriver.idle();
        if (!AppDriver.texts(app.main).contains("搜索游戏")) {
            app.main.onBackPressed();
            AppDriver.idle();
        }
        app.waitForText(app.main, "搜索游戏");
    }

    /**
     * Maps every stored row to its game name, in the order LitePal returns them; because it is
     * compared with whole lists, a duplicate row would make the assertions fail.
     */
    private static List<String> history() {
        List<String> names = new ArrayList<>();
        for (HistoricalRecordBean record : LitePal.findAll(HistoricalRecordBean.class)) names.add(record.getGameName());
        return names;
    }

    @Test
    public void typingAWordListsMatchingGamesAndTheSearchIsKeptInHistory() throws Exception {
        app = AppDriver.start();
        List<String> texts = openSearch();
        // Before any search, the start layout lists hot and recommended games, and the "清空" button
        // is absent because the history is still empty.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("星海远征", "萌宠农场", "三国策", "为你推荐", "剑影江湖", "极速狂飙")));
        assertFalse(texts.toString(), texts.contains("清空"));

        // A partial word narrows the list: "星海战纪" appears alongside "星海远征", while the non-matching
        // "萌宠农场" goes away.
        app.type(app.main, R.id.edit_search, "星海");
        texts = app.waitForText(app.main, "星海战纪");
        assertTrue(texts.toString(), texts.contains("星海远征"));
        assertFalse(texts.toString(), texts.contains("萌宠农场"));
        // the first row now shows a game with no welfare tags: the first game's tags go with it
        app.type(app.main, R.id.edit_search, "星海战纪");
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(app.main).contains("星海远征")));
        assertFalse(AppDriver.texts(app.main).toString(), AppDriver.texts(app.main).contains("送VIP"));
        // Returning to the shorter word brings the first game back before the explicit search
        // below.
        app.type(app.main, R.id.edit_search, "星海");
        app.waitForText(app.main, "星海远征");
        // Pressing "搜索" stores the typed word, not a game name, so history holds exactly one row
        // "星海".
        app.click(app.main, "搜索");
        assertEquals(Arrays.asList("星海"), history());

        leaveSearch();
        texts = openSearch();
        // After leaving and reopening, the stored word shows as an entry next to "清空", and
        // clicking it reruns that search.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("清空", "星海")));
        app.click(app.main, "星海");
        app.waitForText(app.main, "星海战纪");
        app.click(app.main, "星海远征");
        Activity detail = app.follow(GameDetailMainActivity.class);
        app.waitForText(detail, "一款太空题材的角色扮演游戏：组建舰队，结交伙伴，在星海中开辟航线。");
    }

    @Test
    public void tappingAHotOrRecommendedGameOpensItsDetail() throws Exception {
        app = AppDriver.start();
        openSearch();
        app.click(app.main, "三国策");
        // The productId extra ties each clicked name to its game (5 and 4); the default 0 means a
        // missing extra fails the assertion.
        assertEquals(5, app.follow(GameDetailMainActivity.class).getIntent().getIntExtra("productId", 0));
        app.click(app.main, "极速狂飙");
        assertEquals(4, app.follow(GameDetailMainActivity.class).getIntent().getIntExtra("productId", 0));
    }

    @Test
    public void emptyWordSearchesNothingAndHistoryKeepsOneRowPerWordUntilCleared() throws Exception {
        app = AppDriver.start();
        openSearch();
        app.click(app.main, "搜索");
        // An empty word only raises a toast and writes no history row.
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());

        app.type(app.main, R.id.edit_search, "没有这个游戏");
        // Searching the same word twice must still leave one row.
        app.click(app.main, "搜索");
        app.click(app.main, "搜索");
        assertEquals(Arrays.asList("没有这个游戏"), history());
        List<String> texts = AppDriver.texts(app.main);
        assertFalse(texts.toString(), texts.contains("星海远征"));
        // A word with no match shows the empty-result text and hides the start layout's "平台热搜".
        assertTrue(texts.toString(), texts.contains("没有找到相关游戏"));
        assertFalse(texts.toString(), texts.contains("平台热搜"));

        // Clearing the field brings the start layout back without the empty-result text.
        app.type(app.main, R.id.edit_search, "");
        texts = app.waitForText(app.main, "平台热搜");
        assertFalse(texts.toString(), texts.contains("没有找到相关游戏"));
        leaveSearch();
        texts = openSearch();
        assertTrue(texts.toString(), texts.contains("没有这个游戏"));
        // "清空" removes both the shown entry and the database rows.
        app.click(app.main, "清空");
        texts = AppDriver.texts(app.main);
        assertFalse(texts.toString(), texts.contains("没有这个游戏"));
        assertTrue(history().isEmpty());
    }
}
