// Own class of basesdk: account display helpers.
package com.calrevex.one.basesdk.utils;

public class AccountValidatorUtil {

    /** Masks the middle four digits of a phone number: 13812345678 -> 138****5678. */
    public static String phoneHide(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.replace(" ", "");
        if (p.length() < 7) {
            return p;
        }
        return p.substring(0, 3) + "****" + p.substring(7);
    }
}
