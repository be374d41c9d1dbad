/*
 * Holds the Alipay merchant app id and RSA2 private key as shared static string constants.
 */
package com.calrevex.one.basesdk.pay.config;

public class PayConstant {
    // 商户appid
    public static final String ALIPAY_APPID = "YOUR_ALIPAY_APPID";

    // 私钥 pkcs8格式的
    public static final String ALIPAY_RSA2_PRIVATE = "YOUR_ALIPAY_RSA2_PRIVATE_KEY";

}
