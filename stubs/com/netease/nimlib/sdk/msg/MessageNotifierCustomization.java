// Stand-in for NetEase IM's MessageNotifierCustomization: lets the app word a notification's ticker.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeTicker(String nick, IMMessage message);
}
