package com.calrevex.one.player.oxsdk;

import org.ox.core.ResultCodes;

import java.util.HashMap;
import java.util.Map;

/** Readable messages for the one-key client's result codes. */
public final class OxSdkCode {
    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("00000", "成功");
        MESSAGES.put("10110", "网络请求失败");
        MESSAGES.put("45002", "未检测到移动网络");
        MESSAGES.put("45003", "网络未连接");
        MESSAGES.put("45004", "未检测到SIM卡");
        MESSAGES.put("45009", "用户取消登录");
        MESSAGES.put("45028", "请使用其他方式登录");
        MESSAGES.put("55019", "请求超时");
        MESSAGES.put("65037", "获取本机号码失败");
        MESSAGES.put("65040", "一键登录通道不可用");
        MESSAGES.put("65050", "当前运营商不支持一键登录");
    }

    private OxSdkCode() {
    }

    /** The client's own message when there is no local one, else defaultMsg. */
    public static String msgByCode(String code, String defaultMsg) {
        String msg = MESSAGES.get(code);
        return msg != null ? msg : ResultCodes.getMessageOrDefault(code, defaultMsg);
    }
}
