/*
 * Decides whether a server response succeeded, with 200 as the only success code, and performs the
 * side effect tied to certain failure codes. A null response, or any code not listed, just returns
 * false.
 */
package com.calrevex.one.basesdk.net;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.calrevex.one.basesdk.net.entity.BaseEntity;
import com.calrevex.one.basesdk.utils.KLog;

public class ResponseUtil {

    public static boolean checkResponse(BaseEntity response) {
        if (response == null) {
            return false;
        }
        return checkResponse(response.getCode(), response.getMsg());
    }

    public static boolean checkResponse(int code, String msg) {
        if (code == 200) {
            return true;
        }
        if (code == 402) {
            ToastUtils.show(msg);
            return false;
        }
        if (code == 600) {
            ToastUtils.show(msg);
            return false;
        }
        if (code == 601) {
            return false;
        }
        // Wipes the whole "user_config_sp" store, which holds the login_cookie sent as the token
        // header, so later requests go out without it.
        if (code == 611) {
            SPUtils.getInstance("user_config_sp").clear();
            KLog.e("未登录");
            return false;
        }

        // Unlike 402 and 600, this code shows a fixed text instead of the server's message.
        if(code == 504){
            ToastUtils.show("连接超时");
        }
        return false;
    }
}
