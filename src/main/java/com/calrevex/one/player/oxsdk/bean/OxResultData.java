package com.calrevex.one.player.oxsdk.bean;

/** A one-key client result as read by fastjson in OneKeyLoginActivity. */
public class OxResultData {
    private String resultType;

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }
}
