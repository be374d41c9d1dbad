/*
 * Reports device connectivity. A numeric type combines Wi-Fi availability with the mobile-data
 * setting, and an operator code is mapped from the SIM operator string; both are packed into a
 * small JSON string. It also checks whether the active network is connected. Mobile-data state is
 * read through reflection on a hidden ConnectivityManager method, and any failure there counts as
 * disabled.
 */
package org.ox.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtil {

	/**Query current network type{@link ConnectivityManager#getNetworkInfo(int)}
	 * @return no_network -> 0; Wi-Fi  -> 2; mobile -> 1; Wi-Fi/mobile -> 3
	 * */

	public static int getNetworkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return 0;
		}

		// Wi-Fi counts when its NetworkInfo is available, not when it is connected, and mobile
		// counts when data is switched on. Traces: Wi-Fi available with data off gives 2; Wi-Fi
		// present but unavailable with data off falls through to 0.
		NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean isMobileConn = isMobileDataEnabled(context);

		if (networkInfo == null && !isMobileConn) {
			return 0;
		}

		if (networkInfo == null) {
			return 1;//no Wi-Fi info, simply mobile.
		}

		if (networkInfo.isAvailable() && isMobileConn) {
            return 3;//mobile and Wi-Fi enable.
		} else if (networkInfo.isAvailable() && !isMobileConn) {
			return 2;//simply Wi-Fi.
		} else if (!networkInfo.isAvailable() && isMobileConn) {
			return 1;//simply mobile.
		}
		return 0;//no network.
	}
	
	/**get current network operator type
	 * @param context
	 * @return operator type code derived from {@link TelephonyManager#getSimOperator()}
	 */
	public static String getOperatorType(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager == null) {
			return "0";
		}
		String type = "0";
		String simOperator = manager.getSimOperator();
		if (TextUtils.isEmpty(simOperator)) {
			return type;
		}
		// Only the listed operator codes map to 1, 2 or 3; any other code, or an empty one, gives
		// 0.
		if (simOperator.equals("46001")||simOperator.equals("46006")||simOperator.equals("46009")) {//联通
			type = "3";
		} else if (simOperator.equals("46000")||simOperator.equals("46002")||simOperator.equals("46004")||simOperator.equals("46007")) {//移动
			type = "1";
		} else if (simOperator.equals("46003")||simOperator.equals("46005")||simOperator.equals("46011")) {//电信
			type = "2";
		}
		return type ;
	}

	public static int getNetworkTypeCode(Context context) {
		int code = 0;
		// Returns the same value as getNetworkType.
		code = getNetworkType(context);
		return code;
	}
	
	public static String getNetworkInfoJson(Context context) {
        //拼接 运营商 和 网络类型 参数
		JSONObject object = new JSONObject();
		try {
			object.put("operatorType", getOperatorType(context));
			// Both values are stored as strings, e.g. operatorType "1" and networkType "3".
			object.put("networkType", "" + getNetworkType(context));				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            // Looks only at the active network; when there is none, the result is false.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * 判断数据流量是否开启
     */
    private static boolean isMobileDataEnabled(Context context) {
        try {
            // The method is hidden. Where it is missing or blocked, the Throwable is caught and
            // mobile data reads as off, so getNetworkType falls back to Wi-Fi alone.
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            boolean mobileDataEnabled = (Boolean) getMobileDataEnabledMethod.invoke((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            return mobileDataEnabled;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
