/*
 * Selects and initializes the operator AuthChannels held by OneKeyLoginManager. Both steps are
 * driven by the channel config JSON stored in LocalStorage under sp_key_channel_config. Each
 * operator object (cmcc, cucc, ctcc) carries a channel_tag that chooses between two channels.
 * Selection therefore matches initialization only while the stored config is unchanged between the
 * two calls.
 */
package org.ox.auth;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;
import org.ox.core.login.auth.channel.AuthChannel;
import org.ox.storage.LocalStorage;
import org.ox.util.JsonUtils;

public final class OperatorChannelHelper {

  /**
   * @param operatorType 1 移动（cmcc） 2 电信（ctcc） 3 联通（cucc）
   * @return channel
   */
  public static AuthChannel getChannelByType(String operatorType) {
    // Returns null for an empty type, missing config, a missing operator object or an unknown
    // type. For type 1, the tag financialshield picks the financial shield channel. For types 2
    // and 3, the tag bjcucc picks the SDK-backed channel, which is itself null when the SDK class
    // was absent.
    if (TextUtils.isEmpty(operatorType)) {
      return null;
    }
    JSONObject channelConfigObj = JsonUtils.toJsonObject(LocalStorage.getInstance()
        .getObject("sp_key_channel_config"));
    if ("1".equals(operatorType)) {
      if (channelConfigObj == null) {
        return null;
      }
      JSONObject cmccObj = channelConfigObj.optJSONObject("cmcc");
      if (cmccObj != null) {
        return "financialshield".equals(cmccObj.optString("channel_tag"))
            ? OneKeyLoginManager.getInstance().getFinancialShieldChannel()
            : OneKeyLoginManager.getInstance().getCmccChannel();
      }
    } else if ("3".equals(operatorType)) {
      if (channelConfigObj == null) {
        return null;
      }
      JSONObject cuccObj = channelConfigObj.optJSONObject("cucc");
      if (cuccObj != null) {
        return "bjcucc".equals(cuccObj.optString("channel_tag"))
            ? OneKeyLoginManager.getInstance().getCuccSdkChannel()
            : OneKeyLoginManager.getInstance().getCuccChannel();
      }
    } else if ("2".equals(operatorType)) {
      if (channelConfigObj == null) {
        return null;
      }
      JSONObject ctccObj = channelConfigObj.optJSONObject("ctcc");
      if (ctccObj != null) {
        return "bjcucc".equals(ctccObj.optString("channel_tag"))
            ? OneKeyLoginManager.getInstance().getCtccSdkChannel()
            : OneKeyLoginManager.getInstance().getCtccChannel();
      }
    }
    return null;
  }

  /**
   * 初始化渠道
   */
  public static void initChannels(Context context) {
    // Does nothing without stored config and relies on OneKeyLoginManager.init having created the
    // channels. Each operator object present goes to init2 on the channel that getChannelByType
    // would pick. A missing operator object leaves that operator's channels uninitialized.
    JSONObject channelConfigObj = JsonUtils.toJsonObject(LocalStorage.getInstance()
        .getObject("sp_key_channel_config"));
    if (channelConfigObj == null) {
      return;
    }

    // cmcc
    JSONObject cmccObj = channelConfigObj.optJSONObject("cmcc");
    if (cmccObj != null) {
      if ("financialshield".equals(cmccObj.optString("channel_tag"))) {
        OneKeyLoginManager.getInstance().getFinancialShieldChannel().init2(context, cmccObj);
      } else {
        OneKeyLoginManager.getInstance().getCmccChannel().init2(context, cmccObj);
      }
    }

    // cucc
    JSONObject cuccObj = channelConfigObj.optJSONObject("cucc");
    if (cuccObj != null) {
      if ("bjcucc".equals(cuccObj.optString("channel_tag"))) {
        if (OneKeyLoginManager.getInstance().getCuccSdkChannel() != null) {
          OneKeyLoginManager.getInstance().getCuccSdkChannel().init2(context, cuccObj);
        }
      } else {
        if (OneKeyLoginManager.getInstance().getCuccChannel() != null) {
          OneKeyLoginManager.getInstance().getCuccChannel().init2(context, cuccObj);
        }
      }
    }

    // ctcc
    JSONObject ctccObj = channelConfigObj.optJSONObject("ctcc");
    if (ctccObj != null) {
      if ("bjcucc".equals(ctccObj.optString("channel_tag"))) {
        if (OneKeyLoginManager.getInstance().getCtccSdkChannel() != null) {
          OneKeyLoginManager.getInstance().getCtccSdkChannel().init2(context, ctccObj);
        }
      } else {
        OneKeyLoginManager.getInstance().getCtccChannel().init2(context, ctccObj);
      }
    }
  }

}
