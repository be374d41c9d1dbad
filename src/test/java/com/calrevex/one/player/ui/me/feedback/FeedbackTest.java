/*
 * Drives the Me tab's feedback screen and both customer-service entries under Robolectric, with
 * AppDriver's backend recording what the app posts. The first test signs in, picks a problem type,
 * types a text and returns three gallery pictures through a shadowed activity result. It then
 * deletes one picture and checks the complaint: type as title, the text, and two pictures. The
 * second test checks that signed-out feedback leads to sign-in and that an empty text is refused
 * with a toast and sends nothing. The third follows both service entries to ServiceMessageActivity
 * and tells them apart by the page's text.
 */
package com.calrevex.one.player.ui.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Feedback with pictures (/complaint), the common questions (/commonQuestion) and the customer service page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
    public void feedbackSendsTheTypeTheTextAndTheChosenPictures() throws Exception {
        app.signIn();
        openFeedbackOf("下载问题");
        app.type(app.main, R.id.edit_problem, "下载到一半就停了");
        app.clickId(app.main, R.id.ll_add_item);
        app.click(app.main, "从相册选择");
        // The picker never runs: the test takes the intent the app started for a result, so that
        // it can answer it.
        ShadowActivity.IntentForResult pick = shadowOf(app.main).getNextStartedActivityForResult();
        // Three items in one ClipData model a multi-select. All three point at one path, since
        // picture() rewrites the same file.
        ClipData three = ClipData.newRawUri("", Uri.fromFile(picture()));
        three.addItem(new ClipData.Item(Uri.fromFile(picture())));
        three.addItem(new ClipData.Item(Uri.fromFile(picture())));
        Intent chosen = new Intent();
        chosen.setClipData(three);
        // receiveResult hands the ClipData back with RESULT_OK, as the gallery would, and that is
        // how the screen gets the pictures.
        shadowOf(app.main).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        AppDriver.idle();
        // Removes one of the three pictures; the count of 2 below checks that it is left out of
        // the upload.
        app.clickId(app.main, R.id.iv_delete);

        app.click(app.main, "提交");
        // waitFor polls until the backend holds exactly one complaint.
        assertTrue(AppDriver.waitFor(() -> app.backend.complaints().size() == 1));
        JsonObject sent = app.backend.complaints().get(0).getAsJsonObject();
        assertEquals("下载问题", sent.get("complaintTitle").getAsString());
        assertEquals("下载到一半就停了", sent.get("complaintContent").getAsString());
        assertEquals("the deleted picture is not sent", 2, sent.getAsJsonArray("pictures").size());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // back on the Me tab
        app.waitForText(app.main, "意见反馈");
    }

    @Test
    public void emptyFeedbackIsRefusedAndSignedOutFeedbackAsksToSignIn() throws Exception {
        app.click(app.main, "我的");
        app.click(app.main, "意见反馈");
        // follow expects LoginActivity as the next screen, which shows that signed-out feedback
        // asks the user to sign in.
        app.follow(LoginActivity.class);

        app.signIn();
        openFeedbackOf("账号问题");
        app.click(app.main, "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        JsonArray none = app.backend.complaints();
        // Nothing reached the backend, so the app refuses the empty text before making any
        // request.
        assertEquals(0, none.size());
    }

    @Test
    public void bothCustomerServiceEntriesOpenTheServicePage() throws Exception {
        // the floating customer-service entry of the home screen
        app.clickId(app.main, R.id.fl_customer_service);
        List<String> home = AppDriver.texts(app.follow(ServiceMessageActivity.class));
        // The service page's text starts with the 小爱客服 title, then a newline and the name of the
        // entry used, which tells the two entries apart.
        assertTrue(home.toString(), home.stream().anyMatch(t -> t.startsWith("小爱客服\n首页")));

        app.click(app.main, "我的");
        app.click(app.main, "我的客服");
        List<String> page = AppDriver.texts(app.follow(ServiceMessageActivity.class));
        assertTrue(page.toString(), page.stream().anyMatch(t -> t.startsWith("小爱客服\n我的客服")));
    }

    private void openFeedbackOf(String type) throws InterruptedException {
        app.click(app.main, "我的");
        // Waiting for 小星 makes sure the Me tab's content has loaded before feedback is tapped.
        app.waitForText(app.main, "小星");
        app.click(app.main, "意见反馈");
        app.waitForText(app.main, "举报私下充值");
        app.click(app.main, type);
        // The form shows the chosen type as 问题类型：<type>, which confirms the right form opened.
        app.waitForText(app.main, "问题类型：" + type);
    }

    /** A picture in the phone's gallery. */
    private static File picture() throws Exception {
        // Every call rewrites this one cache file, so the returned files share one path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screenshot.png");
        // A 64×48 bitmap filled with one colour and saved as PNG gives the upload a real image to
        // decode. PNG is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
