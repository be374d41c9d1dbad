// Own class of basesdk: the backend's reply envelope {code, msg, data} that BaseObserver unwraps.
package com.calrevex.one.basesdk.net.entity;

public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
