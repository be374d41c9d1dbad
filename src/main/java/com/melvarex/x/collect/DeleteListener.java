package com.melvarex.x.collect;

import androidx.annotation.Keep;

import com.melvarex.x.collect.entities.DeleteResponseData;

/**
 * Listener for bulk delete result.
 */
@Keep
public interface DeleteListener {


    /**
     * delete location cache successfully completed.
     *
     * @param code           Delete response code.
     * @param message        Delete response message.
     * @param deleteResponse Delete response data.
     */
    @Keep
    void onDeleteSuccess(int code, String message, DeleteResponseData deleteResponse);

    /**
     * delete request error.
     *
     * @param error        error token.
     * @param errorMessage error message.
     */
    @Keep
    void onDeleteError(int error, String errorMessage);
}
