package com.melvarex.x.collect;

import androidx.annotation.Keep;

import com.melvarex.x.collect.entities.QueryResponseData;

/**
 * This listener is used to query the number of cached locations on the device.
 */
@Keep
public interface QueryListener {


    /**
     * query cache num successfully completed.
     *
     * @param code          Query response code.
     * @param message       Response message.
     * @param queryResponse Query response data.
     */
    @Keep
    void onQuerySuccess(int code, String message, QueryResponseData queryResponse);

    /**
     * query cache num request error.
     *
     * @param error        error token.
     * @param errorMessage error message.
     */
    @Keep
    void onQueryError(int error, String errorMessage);


}
