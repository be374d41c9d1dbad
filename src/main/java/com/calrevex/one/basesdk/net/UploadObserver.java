/*
 * Handles upload responses in the same BaseEntity envelope as BaseObserver, but with different
 * timing: onRequestEnd fires at the start of onNext and of onError, onComplete does nothing, and
 * onError only logs the message without calling onFailure. A successful response first deletes a
 * "_temp" file, named after the uploaded file, from the external storage root, then hands the data
 * to onSucceed.
 */
package com.calrevex.one.basesdk.net;

import android.accounts.NetworkErrorException;
import android.os.Environment;
import android.util.Log;

import com.calrevex.one.basesdk.net.entity.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class UploadObserver<T> implements Observer<BaseEntity<T>> {

    protected String fileTempPath;

    public UploadObserver(String fileTempPath) {
        this.fileTempPath = fileTempPath;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntity<T> response) {
        // Called before the response is checked, so the end hook has already run even if onSucceed
        // or onFailure throws.
        onRequestEnd();
        if (ResponseUtil.checkResponse(response)) {
            try {
                File file = new File(fileTempPath);
                // Splits the name at its last dot, so "photo.jpg" becomes "photo_temp.jpg" and
                // "a.tar.gz" becomes "a.tar_temp.gz". A name with no dot, such as "avatar", gets
                // dotIndex equal to its length and becomes "avatar_temp".
                int dotIndex = file.getName().lastIndexOf(".") < 0 ? file.getName().length() : file.getName().lastIndexOf(".");
                String fileName = file.getName().substring(0, dotIndex) + "_temp" + file.getName().substring(dotIndex, file.getName().length());
                // Looks by name in the external storage root, not in fileTempPath's own directory,
                // and ignores the result of delete.
                File tempFile = new File(Environment.getExternalStorageDirectory(), fileName);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                // Shares the try block with the cleanup, so an exception there skips onSucceed.
                onSucceed(response.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onFailure(response.getCode(), response.getMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        try {
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                Log.e("okhttpErr", e.getMessage());
            } else {
                Log.e("okhttpErr", e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFailure(int code, String msg) throws Exception;

    protected abstract void onSucceed(T data) throws Exception;

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }
}
