package com.melvarex.x.collect;

import androidx.annotation.Keep;

import com.melvarex.x.collect.entities.CollectResponseData;

/**
 * Listener for bulk collection result.
 */
@Keep
public interface CollectListener {

    /**
     * Collect successfully completed.
     *
     * @param code            Collect response code.
     * @param message         Collect response message.
     * @param collectResponse Collected response data.
     */
    @Keep
    void onCollectSuccess(int code, String message, CollectResponseData collectResponse);

    /**
     * Collection request error.
     *
     * @param error        Error token.
     * @param errorMessage Error message.
     */
    @Keep
    void onCollectError(int error, String errorMessage);


}
