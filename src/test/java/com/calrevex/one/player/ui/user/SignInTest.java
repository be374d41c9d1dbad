/*
 * Exercises the login screen opened from the Me tab: SMS-code sign-in, registration of a new
 * phone, password sign-in and password reset. setUp starts the app and tearDown closes it for
 * every test. Fields are filled by view id and buttons pressed by their text. The SMS code is read
 * back with app.backend.lastCode, so each flow runs end to end without a phone. Success is judged
 * by the login activity finishing and by the "user_config_sp" SPUtils store, where "user_phone"
 * holds the number and "login_cookie" holds the session. The helpers build on each other:
 * openLoginFromMeTab, then passwordPage, then signInWithPassword.
 */
package com.calrevex.one.player.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.player.AppDriver;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from the Me tab: SMS code (sign in and register), password, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * A phone the backend already has an account for: SMS sign-in shows its nickname "小星", and a
     * wrong password gets "账号或密码错误" rather than the unregistered message.
     */
    private static final String PHONE = "13800000001";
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
    public void smsCodeSignInShowsTheUserOnTheMeTab() throws Exception {
        Activity login = openLoginFromMeTab();
        app.type(login, R.id.edit_phone, PHONE);
        app.click(login, "获取验证码");
        app.waitForText(login, "验证码已发送至 " + PHONE);
        // No button is pressed after the code; typing it is all this test does before waiting for
        // the page to finish.
        app.type(login, R.id.edit_code, app.backend.lastCode(PHONE));

        // Polls until the login page finishes; the message carries the last toast so a failure
        // shows the app's reason.
        assertTrue("not signed in: " + ShadowToast.getTextOfLatestToast(), AppDriver.waitFor(login::isFinishing));
        assertEquals(PHONE, user().getString("user_phone"));
        // The Me tab now shows the nickname and no longer offers "立即登录".
        app.waitForText(app.main, "小星");
        assertFalse(AppDriver.texts(app.main).contains("立即登录"));
    }

    @Test
    public void smsCodeSignInRejectsAWrongPhoneAndAWrongCode() throws Exception {
        Activity login = openLoginFromMeTab();
        app.type(login, R.id.edit_phone, "1380000");
        // Seven digits are too short, so the code button stays disabled.
        assertFalse("code button enabled for a short number", login.findViewById(R.id.get_msg_code).isEnabled());
        // Eleven digits that start with 2 enable the button but are refused with a toast, and
        // lastCode is null because the backend sent nothing.
        app.type(login, R.id.edit_phone, "23800000001");
        app.click(login, "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull("a code was sent to a wrong number", app.backend.lastCode("23800000001"));

        app.type(login, R.id.edit_phone, PHONE);
        app.click(login, "获取验证码");
        app.waitForText(login, "验证码已发送至 " + PHONE);
        assertFalse("error shown before any code was typed", AppDriver.texts(login).contains("验证码错误"));
        String code = app.backend.lastCode(PHONE);
        // Picks a code guaranteed to differ from the real one: "4321" if the real code is "1234",
        // otherwise "1234".
        app.type(login, R.id.edit_code, code.equals("1234") ? "4321" : "1234");
        app.waitForText(login, "验证码错误");
        // SPUtils.getString returns "" for a missing key, so an empty cookie means no session was
        // stored.
        assertTrue(user().getString("login_cookie").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeForANewPhoneRegistersAfterAPasswordIsSet() throws Exception {
        String phone = "13912345678";
        Activity login = openLoginFromMeTab();
        app.type(login, R.id.edit_phone, phone);
        app.click(login, "获取验证码");
        app.waitForText(login, "验证码已发送至 " + phone);
        // A correct code for an unknown phone does not sign in; it leads to a password step with a
        // "确定" button.
        app.type(login, R.id.edit_code, app.backend.lastCode(phone));
        app.waitForText(login, "确定");

        app.type(login, R.id.edit_pwd, "12345678");
        app.click(login, "确定");
        // A digits-only password is refused; the password must mix digits and letters.
        assertEquals("密码由数字和字母组合", ShadowToast.getTextOfLatestToast());
        app.type(login, R.id.edit_pwd, "abc12345");
        app.click(login, "确定");
        assertTrue("not registered: " + ShadowToast.getTextOfLatestToast(), AppDriver.waitFor(login::isFinishing));
        assertEquals(phone, user().getString("user_phone"));
        // A new account gets a default nickname made from the last four digits of the phone, here
        // "玩家5678".
        app.waitForText(app.main, "玩家5678");

        // the backend keeps the new account with that password
        user().clear();
        // The login page is opened directly, since clearing the store signed the user out.
        LoginActivity.startLoginActivity(app.main);
        Activity again = app.follow(LoginActivity.class);
        app.click(again, "密码登录");
        signInWithPassword(again, phone, "abc12345");
        assertTrue(AppDriver.waitFor(again::isFinishing));
    }

    @Test
    public void passwordSignInRejectsAnUnknownPhoneAndAWrongPassword() throws Exception {
        Activity login = passwordPage();
        signInWithPassword(login, "13900000000", "test1234");
        // An unknown phone and a wrong password give different toasts, and neither stores a cookie
        // or closes the page.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        signInWithPassword(login, PHONE, "wrong999");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(user().getString("login_cookie").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsChangedWithACodeAndTheNewOneSignsIn() throws Exception {
        Activity login = passwordPage();
        app.click(login, "忘记密码");
        app.type(login, R.id.edit_phone, "13900000000");
        app.click(login, "获取验证码");
        // The reset flow refuses unregistered numbers before any code is sent.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        app.type(login, R.id.edit_phone, PHONE);
        app.click(login, "获取验证码");
        app.waitForText(login, "验证码已发送至 " + PHONE);
        String code = app.backend.lastCode(PHONE);
        // A wrong code is rejected first; the correct one then opens the new-password step.
        app.type(login, R.id.edit_code, code.equals("1234") ? "4321" : "1234");
        app.waitForText(login, "验证码错误");
        app.type(login, R.id.edit_code, app.backend.lastCode(PHONE));
        app.waitForText(login, "确定");
        app.type(login, R.id.edit_pwd, "newpass99");
        app.click(login, "确定");
        assertTrue(AppDriver.waitFor(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the success toast the page is back in password mode ("忘记密码" shows again), with the
        // loading popup gone.
        app.waitForText(login, "忘记密码");
        assertFalse("the loading popup stays", AppDriver.texts(login).contains("加载中…"));

        // The old password now fails and the new one signs in, leaving a non-empty cookie.
        signInWithPassword(login, PHONE, "test1234");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        signInWithPassword(login, PHONE, "newpass99");
        assertTrue("not signed in: " + ShadowToast.getTextOfLatestToast(), AppDriver.waitFor(login::isFinishing));
        assertNotEquals("", user().getString("login_cookie"));
    }

    private Activity openLoginFromMeTab() throws Exception {
        app.click(app.main, "我的");
        app.click(app.main, "立即登录");
        return app.follow(LoginActivity.class);
    }

    private Activity passwordPage() throws Exception {
        Activity login = openLoginFromMeTab();
        app.click(login, "密码登录");
        return login;
    }

    private void signInWithPassword(Activity login, String phone, String password) throws Exception {
        app.type(login, R.id.edit_phone, phone);
        app.type(login, R.id.edit_pwd, password);
        app.click(login, "登录");
    }

    /**
     * The store the app keeps the signed-in user in, shared by the assertions above and cleared to
     * sign out.
     */
    private static SPUtils user() {
        return SPUtils.getInstance("user_config_sp");
    }
}
