// Stand-in for NetEase IM's MessageNotifierCustomizationCompat: a customization whose ticker may be styled text.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MessageNotifierCustomizationCompat implements MessageNotifierCustomization {
    public abstract CharSequence makeTickerChars(String nick, IMMessage message);

    @Override
    public String makeTicker(String nick, IMMessage message) {
        CharSequence ticker = makeTickerChars(nick, message);
        return ticker == null ? null : ticker.toString();
    }
}
