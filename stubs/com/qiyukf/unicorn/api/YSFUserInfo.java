// Stand-in for Qiyu's YSFUserInfo: the signed-in user shown to the service staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
