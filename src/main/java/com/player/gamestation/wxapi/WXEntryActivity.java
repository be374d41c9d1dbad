/*
 * Exposes the inherited WeChat callback activity under this package's wxapi path, adding no
 * behavior.
 */
package com.player.gamestation.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class WXEntryActivity extends WXCallbackActivity {
}
