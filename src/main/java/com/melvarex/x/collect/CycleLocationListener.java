package com.melvarex.x.collect;

import androidx.annotation.Keep;

import com.melvarex.x.collect.entities.LocationData;

/**
 * Listener for update locate every small period.
 */
@Keep
public interface CycleLocationListener {
    /**
     * update locate successfully completed.
     *
     * @param code         Return response code.
     * @param message      Return response message.
     * @param locationData Location response data.
     */
    @Keep
    void onCycleLocationSuccess(int code, String message, LocationData locationData);

    /**
     * Update locate error.
     *
     * @param errorCode Error code.
     * @param message   Error message.
     */
    @Keep
    void onCycleError(int errorCode, String message);


}
