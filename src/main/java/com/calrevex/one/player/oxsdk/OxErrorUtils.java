package com.calrevex.one.player.oxsdk;

/** Describes a one-key result code (the table of OxSdkCode). */
public final class OxErrorUtils {
    private OxErrorUtils() {
    }

    public static String describeError(String code, String defaultMsg) {
        return OxSdkCode.msgByCode(code, defaultMsg);
    }
}
