package com.melvarex.x.collect;

import androidx.annotation.Keep;

import com.melvarex.x.collect.entities.LocationData;

/**
 * This listener is used to receive locate information.
 */
@Keep
public interface LocationListener {

    /**
     * locate successfully completed.
     *
     * @param code     Locate response code.
     * @param message  Response message.
     * @param location Location response data.
     */
    @Keep
    void onLocationSuccess(int code, String message, LocationData location);

    /**
     * locate request error.
     *
     * @param error        error token.
     * @param errorMessage error message.
     */
    @Keep
    void onError(int error, String errorMessage);


}
