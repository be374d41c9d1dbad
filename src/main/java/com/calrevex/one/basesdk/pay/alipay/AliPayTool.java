// Own class of basesdk: hands an order string to the Alipay SDK's PayTask and reports the outcome.
package com.calrevex.one.basesdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.calrevex.one.basesdk.pay.listener.OnSuccessAndErrorListener;
import com.calrevex.one.basesdk.utils.KLog;

import org.json.JSONObject;

import java.util.Map;

public class AliPayTool {

    /** resultStatus of a paid order. */
    private static final String STATUS_SUCCESS = "9000";

    /**
     * Runs PayTask.payV2 off the main thread (it blocks until the user finishes) and calls the
     * listener on the main thread: onSuccess("9000-{total_amount}") when paid, else onError with
     * Alipay's memo or status.
     */
    public static void aliPay(final Activity activity, final String orderInfo,
                              final OnSuccessAndErrorListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            if (listener != null) {
                main.post(() -> listener.onError("订单信息为空"));
            }
            return;
        }
        new Thread(() -> {
            Map<String, String> result = null;
            try {
                result = new PayTask(activity).payV2(orderInfo, true);
            } catch (RuntimeException e) {
                KLog.e("AliPayTool", "payV2 failed: " + e);
            }
            final String status = result == null ? null : result.get("resultStatus");
            final String message;
            final boolean paid = STATUS_SUCCESS.equals(status);
            if (paid) {
                message = status + "-" + totalAmount(result.get("result"));
            } else {
                String memo = result == null ? null : result.get("memo");
                message = TextUtils.isEmpty(memo) ? "支付失败(" + status + ")" : memo;
            }
            if (listener != null) {
                main.post(() -> {
                    if (paid) {
                        listener.onSuccess(message);
                    } else {
                        listener.onError(message);
                    }
                });
            }
        }, "AliPayTool").start();
    }

    /** total_amount of the signed reply, e.g. {"alipay_trade_app_pay_response":{"total_amount":"6.00",...}}. */
    private static String totalAmount(String result) {
        try {
            JSONObject response = new JSONObject(result).optJSONObject("alipay_trade_app_pay_response");
            if (response != null) {
                return response.optString("total_amount", "0");
            }
        } catch (Exception e) {
            KLog.e("AliPayTool", "bad pay result: " + result);
        }
        return "0";
    }
}
