// Stand-in for JiaoZiVideoPlayer's JZUtils: Wi-Fi check and the saved play positions of videos.
package cn.jzvd;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class JZUtils {

    private static final String PREFS = "JZVD_PROGRESS";

    private JZUtils() {
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps != null) {
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        @SuppressWarnings("deprecation")
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        //noinspection deprecation
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveProgress(Context context, Object url, long progress) {
        if (!Jzvd.SAVE_PROGRESS || url == null) {
            return;
        }
        // Any position is stored as is in this stub, unlike JiaoZiVideoPlayer's saveProgress,
        // which stores 0 for positions under 5000 ms so that a briefly watched video starts over.
        prefs(context).edit().putLong("newVersion:" + url, progress).apply();
    }

    public static long getSavedProgress(Context context, Object url) {
        if (!Jzvd.SAVE_PROGRESS || url == null) {
            return 0;
        }
        return prefs(context).getLong("newVersion:" + url, 0);
    }

    /** Forgets the saved position of url, or of every video when url is null. */
    public static void clearSavedProgress(Context context, Object url) {
        if (url == null) {
            prefs(context).edit().clear().apply();
        } else {
            prefs(context).edit().remove("newVersion:" + url).apply();
        }
    }
}
