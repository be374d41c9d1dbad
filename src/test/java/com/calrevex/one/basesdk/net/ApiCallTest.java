/*
 * Robolectric tests that send two API calls through RetrofitHomeFactory to the backend started by
 * StandIn.start. One logs in with a seeded account, the other calls an endpoint that needs sign-in
 * without a token. Both subscribe a Result, which records what BaseObserver hands on and runs the
 * main looper until a reply arrives. Each test gets its own backend, started before the test and
 * stopped after it.
 */
package com.calrevex.one.basesdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.StandInBackend;

import com.blankj.utilcode.util.EncryptUtils;
import com.calrevex.one.basesdk.rx.RxHelp;
import com.calrevex.one.player.StandIn;
import com.calrevex.one.player.entity.UserInfo;
import com.calrevex.one.player.net.API;
import com.calrevex.one.player.net.entity.LoginRequestData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** Sends API calls through RetrofitHomeFactory to the backend stand-in, as the app's models do. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    /**
     * Made fresh for each test so that no state carries over from one test to the next.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loginWithSeededAccountGivesUserWithToken() throws Exception {
        LoginRequestData data = new LoginRequestData();
        data.setUserName("13800000001");
        data.setUserPhone("13800000001");
        // The password is sent as lower-case MD5 hex, not as plain text.
        data.setUserPassword(EncryptUtils.encryptMD5ToString("test1234").toLowerCase(Locale.ROOT));
        data.setRegType(0);
        Result<UserInfo> result = new Result<>();
        RetrofitHomeFactory.getInstance().create(API.class).onLogin(data)
                .compose(RxHelp.<UserInfo>io_main())
                .subscribe(result);
        result.await();
        // A code still at -2 means onSucceed ran; if onFailure ran, the assertion message shows
        // its msg.
        assertEquals(result.msg, -2, result.code);
        // 1001 is the id the test expects for the seeded account.
        assertEquals(1001, result.data.getUserId());
        assertFalse(result.data.getToken().isEmpty());
    }

    @Test
    public void callNeedingSignInWithoutTokenReachesOnFailureWith611() throws Exception {
        Result<UserInfo> result = new Result<>();
        RetrofitHomeFactory.getInstance().create(API.class).getUserInfo()
                .compose(RxHelp.<UserInfo>io_main())
                .subscribe(result);
        result.await();
        // The test expects 611, with its fixed message, when the call is made without signing in.
        assertEquals(611, result.code);
        assertEquals("请先登录", result.msg);
    }

    /** Records what BaseObserver hands on: onSucceed leaves code at -2, onFailure records code and msg. */
    private static class Result<T> extends BaseObserver<T> {
        /**
         * Set by either callback; await stops polling once it is true.
         */
        boolean done;
        /**
         * -2 means no failure was recorded; onFailure overwrites it.
         */
        int code = -2;
        String msg;
        T data;

        @Override
        protected void onSucceed(T data) {
            this.data = data;
            done = true;
        }

        @Override
        protected void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /** Runs the main looper until a reply arrives, for at most ten seconds. */
        void await() throws InterruptedException {
            // 200 rounds with a 50 ms sleep give the ten-second limit.
            for (int i = 0; i < 200 && !done; i++) {
                // Runs whatever is queued on the main looper, so that callbacks posted there can
                // fire.
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue("no reply within 10 s", done);
        }
    }
}
