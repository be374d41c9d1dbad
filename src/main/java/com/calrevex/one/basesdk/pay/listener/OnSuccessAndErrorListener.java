/*
 * Callback pair through which a caller receives a message string on either success or error.
 */
package com.calrevex.one.basesdk.pay.listener;

public interface OnSuccessAndErrorListener {
    void onSuccess(String message);
    void onError(String message);
}
