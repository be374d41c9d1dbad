package com.calrevex.one.player.oxsdk.bean;

/** A one-key client result as read by fastjson. */
public class ActionResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
