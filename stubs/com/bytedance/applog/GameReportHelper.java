// Stand-in for ByteDance applog's GameReportHelper: each game event is logged with its values.
package com.bytedance.applog;

import android.util.Log;

import java.util.Arrays;

/**
 * Writes each game event as one debug line under AppLog's tag: a fixed event name, then the
 * arguments in call order via Arrays.toString.
 */
public class GameReportHelper {
    private static void report(String event, Object... values) {
        Log.d(AppLog.TAG, event + " " + Arrays.toString(values));
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        report("register", method, isSuccess);
    }

    public static void onEventAccessAccount(String method, boolean isSuccess) {
        report("access_account", method, isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int num,
                                       String paymentChannel, String currency, boolean isSuccess, int amount) {
        report("purchase", contentType, contentName, contentId, num, paymentChannel, currency, isSuccess, amount);
    }

    public static void onEventAccessPaymentChannel(String paymentChannel, boolean isSuccess) {
        report("access_payment_channel", paymentChannel, isSuccess);
    }

    public static void onEventAddCart(String contentType, String contentName, String contentId, int num, boolean isSuccess) {
        report("add_cart", contentType, contentName, contentId, num, isSuccess);
    }

    public static void onEventAddToFavorite(String contentType, String contentName, String contentId, int num, boolean isSuccess) {
        report("add_to_favourite", contentType, contentName, contentId, num, isSuccess);
    }

    public static void onEventCheckOut(String contentType, String contentName, String contentId, int num, boolean isVirtualCurrency,
                                       String virtualCurrency, String currency, boolean isSuccess, int amount) {
        report("check_out", contentType, contentName, contentId, num, isVirtualCurrency, virtualCurrency, currency, isSuccess, amount);
    }

    public static void onEventCreateGameRole(String roleId) {
        report("create_gamerole", roleId);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        report("log_in", method, isSuccess);
    }

    public static void onEventUpdateLevel(int level) {
        report("update_level", level);
    }

    public static void onEventQuest(String questId, String questType, String questName, int questNo, boolean isSuccess, String description) {
        report("quest", questId, questType, questName, questNo, isSuccess, description);
    }

    public static void onEventViewContent(String contentType, String contentName, String contentId) {
        report("view_content", contentType, contentName, contentId);
    }
}
