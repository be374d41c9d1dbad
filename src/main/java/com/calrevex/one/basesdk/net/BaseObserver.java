/*
 * Adapts an RxJava Observer to the server's BaseEntity envelope: onSubscribe calls onRequestStart,
 * each response is sorted by ResponseUtil.checkResponse into onSucceed with the data or onFailure
 * with the server code and message, and the end of the stream, by completion or by error, calls
 * onRequestEnd. Transport errors become onFailure with code -1 and a fixed message. Exceptions
 * thrown by the subclass callbacks are caught and printed, so they never reach the stream.
 */
package com.calrevex.one.basesdk.net;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.calrevex.one.basesdk.net.entity.BaseEntity;
import com.calrevex.one.basesdk.utils.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    protected Context mContext;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntity<T> response) {
        // By the time onFailure runs, checkResponse may already have shown a toast or cleared the
        // saved login data.
        if (ResponseUtil.checkResponse(response)) {
            try {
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
        try {
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure(-1, "网络错误");
                KLog.e("okhttpErr", e.getMessage() + "----"+e);
            } else if (e instanceof SocketTimeoutException) {//请求超时
                onFailure(-1, "网络连接超时");
            }else{
                KLog.e("okhttpErr", e.getMessage() + "----"+e);
                onFailure(-1, "连接异常");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // Runs even when onFailure throws, so onRequestEnd still pairs with onRequestStart on
            // the error path.
            onRequestEnd();
        }
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    protected abstract void onSucceed(T data) throws Exception;

    protected abstract void onFailure(int code, String msg) throws Exception;

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }
}
