/*
 * Profile screen tests. setUp signs in, opens the Me tab and then the profile by tapping the nick,
 * so every test starts on the profile. Each test makes a change, checks the screen, then calls
 * reopenProfile to see whether the change was kept. reopenProfile reads the nick to tap from
 * user_config_sp, so it still works after a nick change. typeField fills form fields by their
 * position, because the fields have no ids. Verification codes come from backend.lastCode, and a
 * wrong code is made by picking 1234 or 4321, whichever differs from the real one.
 */
package com.calrevex.one.player.ui.me.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.databinding.FragmentPersonalCenterBinding;
import com.calrevex.one.player.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The profile screen of the signed-in seed account (小星, 13800000001), opened from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The seed account's phone number, which the change-phone screen shows masked as 138****0001.
     */
    private static final String PHONE = "13800000001";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        app.signIn();
        app.click(app.main, "我的");
        app.waitForText(app.main, "小星");
        openProfile();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void headIconPickedFromTheAlbumIsUploaded() throws Exception {
        app.clickId(app.main, R.id.iv_head_portrait);
        app.click(app.main, "从相册选择");
        // The shadow records the picker launch instead of running it, so the test can answer it
        // itself with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(app.main).getNextStartedActivityForResult();
        assertNotNull("no picture picker started", pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A 300×200 opaque PNG is written to the cache directory, and its file Uri is handed back
        // as the picked picture.
        File picture = new File(app.main.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app.main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        SPUtils user = SPUtils.getInstance("user_config_sp");
        assertTrue("no upload: " + ShadowToast.getTextOfLatestToast(),
                AppDriver.waitFor(() -> user.getString("user_head_icon").startsWith(app.backend.url() + "/upload/")));
        try (InputStream in = new URL(user.getString("user_head_icon")).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertNotNull("the stand-in does not serve the upload", uploaded);
            // The 300×200 input has to arrive as 200×200, the square of its shorter side.
            assertEquals("not the cropped picture", 200, uploaded.getWidth());
            assertEquals("not the cropped picture", 200, uploaded.getHeight());
        }
        // opened again, the profile binds its head picture to the picture the stand-in now keeps
        reopenProfile();
        View head = AppDriver.findById(app.main.getWindow().getDecorView(), R.id.iv_head_portrait);
        // The data binding is read from the head view's parent. Its model's head icon must equal
        // the URL stored after the upload.
        FragmentPersonalCenterBinding shown = DataBindingUtil.getBinding((View) head.getParent());
        assertEquals(user.getString("user_head_icon"), shown.getModel().getMUserHeadIcon().get());
    }

    @Test
    public void nickAndGenderChangesShowAndAreKept() throws Exception {
        app.click(app.main, "修改昵称");
        // A one-character nick keeps 保存 disabled and shows the minimum-length hint. The
        // four-character nick typed next is accepted.
        typeField(0, "星");
        assertFalse("save enabled for a one-letter nick", AppDriver.find(app.main, TextView.class, "保存").isEnabled());
        app.waitForText(app.main, "昵称至少2个字");
        typeField(0, "星河旅人");
        app.waitForText(app.main, "昵称可用");
        app.click(app.main, "保存");
        app.waitForText(app.main, "星河旅人");
        // After saving, the screen stays on the profile and shows the new nick.
        assertTrue(texts().contains("修改昵称"));

        // Tapping 男 and then 女 must leave 女 selected. Reopening the profile checks that the choice
        // was kept.
        app.click(app.main, "男");
        app.click(app.main, "女");
        app.waitForText(app.main, "女");

        reopenProfile();
        List<String> shown = app.waitForText(app.main, "星河旅人");
        assertTrue(shown.toString(), shown.contains("女"));
        // The Me tab must also show the new nick after leaving the profile.
        app.main.onBackPressed();
        app.waitForText(app.main, "星河旅人");
    }

    @Test
    public void phoneChangeNeedsTheOldPhoneCodeThenTheNewPhoneCode() throws Exception {
        String newPhone = "13700000002";
        app.click(app.main, "更换手机号");
        app.waitForText(app.main, "138****0001");
        app.click(app.main, "获取验证码");
        String oldCode = app.backend.lastCode(PHONE);
        assertNotNull("no code sent to the old phone", oldCode);
        // This is a wrong code on purpose: 4321 if the real code is 1234, otherwise 1234. It must
        // be refused with a toast.
        typeField(0, oldCode.equals("1234") ? "4321" : "1234");
        app.click(app.main, "下一步");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        typeField(0, oldCode);
        app.click(app.main, "下一步");
        app.waitForText(app.main, "完成");
        // Once the old phone's code passes, the loading popup must be gone and the new-phone form
        // must show 完成.
        assertFalse("the loading popup stays", texts().contains("加载中…"));

        // Binding the account's own number again is refused when a code is requested.
        typeField(0, PHONE);
        app.click(app.main, "获取验证码");
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the code button comes back
        typeField(0, newPhone);
        app.click(app.main, "获取验证码");
        String newCode = app.backend.lastCode(newPhone);
        assertNotNull("no code sent to the new phone", newCode);
        // Field 0 holds the new phone and field 1 holds its code.
        typeField(1, newCode);
        app.click(app.main, "完成");
        assertEquals("新手机号绑定成功", ShadowToast.getTextOfLatestToast());
        app.waitForText(app.main, "137****0002");

        reopenProfile();
        app.waitForText(app.main, newPhone);
        // the new phone now signs in with the account's password
        SPUtils.getInstance("user_config_sp").clear();
        LoginActivity.startLoginActivity(app.main);
        Activity login = app.follow(LoginActivity.class);
        app.click(login, "密码登录");
        app.type(login, R.id.edit_phone, newPhone);
        app.type(login, R.id.edit_pwd, "test1234");
        app.click(login, "登录");
        // A successful login finishes LoginActivity. The password is the seed account's, unchanged
        // by the phone change.
        assertTrue("not signed in: " + ShadowToast.getTextOfLatestToast(), AppDriver.waitFor(login::isFinishing));
    }

    @Test
    public void realNameAuthenticationChecksTheFormAndShowsTheName() throws Exception {
        app.waitForText(app.main, "未认证");
        app.click(app.main, "实名认证");
        app.waitForText(app.main, "提交");
        typeField(0, "张三");
        // This ID number is refused as soon as it is typed. The next one differs only in its last
        // character and is accepted.
        typeField(1, "110105194912310021");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        typeField(1, "11010519491231002X");
        // Field 2 is the reserved phone. A number other than the account's is refused when a code
        // is requested.
        typeField(2, "13900000000");
        app.click(app.main, "获取验证码");
        assertEquals("请输入预留手机号", ShadowToast.getTextOfLatestToast());
        typeField(2, PHONE);
        app.click(app.main, "获取验证码");
        String code = app.backend.lastCode(PHONE);
        assertNotNull("no code sent", code);
        typeField(3, code.equals("1234") ? "4321" : "1234");
        app.click(app.main, "提交");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        typeField(3, code);
        app.click(app.main, "提交");
        app.waitForText(app.main, "张三");
        // After a successful submit, the profile shows the verified name and the "未认证" label is
        // gone.
        assertFalse(texts().contains("未认证"));

        reopenProfile();
        app.waitForText(app.main, "张三");
    }

    private void openProfile() throws Exception {
        app.click(app.main, "小星");
        app.waitForText(app.main, "修改昵称");
    }

    /** Leaves the profile for the Me tab and opens it again, so it shows what the stand-in now keeps. */
    private void reopenProfile() throws Exception {
        app.main.onBackPressed();
        AppDriver.idle();
        // The nick is read from the saved preferences, so after a rename the tap targets the new
        // nick.
        String nick = SPUtils.getInstance("user_config_sp").getString("user_nick_name");
        app.click(app.main, nick);
        app.waitForText(app.main, "修改昵称");
    }

    private List<String> texts() {
        return AppDriver.texts(app.main);
    }

    /** Types into the n-th visible text field of the top screen (the profile forms' fields carry no ids). */
    private void typeField(int index, String text) {
        // Indexes count only visible EditTexts, in depth-first order from the window's decor view.
        List<EditText> fields = new ArrayList<>();
        collect(app.main.getWindow().getDecorView(), fields);
        assertTrue("no field " + index + " in " + texts(), fields.size() > index);
        fields.get(index).setText(text);
        // Running the main looper lets any work posted by the text change happen before the test
        // goes on.
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<EditText> fields) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden fields
        // never shift the indexes.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            fields.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
