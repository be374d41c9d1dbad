// Stand-in for NetEase IM's NimStrings: texts of message notifications.
package com.netease.nimlib.sdk;

public class NimStrings {
    public String status_bar_ticker_text = "%s发来一条消息";
}
