package org.ox.util.crypto;

import android.content.Context;

import java.util.UUID;

import org.jalvovia.IdGenerator;
import org.jalvovia.StringUtils;
import org.ox.util.DeviceInfo;

/** Codes and keys of the client: request temp codes, ids, storage keys and log records. */
public class TempCodeUtil {
    /**
     * A code valid for the current minute of the service's clock (local time plus timeDiff):
     * MD5 of "appId:version:minute". The service recomputes it to accept the request.
     */
    public static String createTempCode(String version, String appId, Long timeDiff) {
        long now = System.currentTimeMillis() + (timeDiff == null ? 0L : timeDiff);
        return StringUtils.md5Hex(appId + ":" + version + ":" + (now / 60000L));
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /** A preference key that does not show the name it stands for: "ox_" and length hex digits. */
    public static String encodeKey(String key, int length) {
        return "ox_" + StringUtils.md5Hex(key).substring(0, length);
    }

    /** The 16-character AES key of this install's stored values, bound to the device and app. */
    public static String getKey(Context context) {
        return StringUtils.md5Hex(DeviceInfo.getAndroidId(context) + context.getPackageName()).substring(0, 16);
    }

    /** One log record per line. */
    public static String encodeContent(String content) {
        return content + "\n";
    }

    /** Keeps log file names unique within a millisecond. */
    public static String uniqueSuffix() {
        return String.valueOf(IdGenerator.randomInt(1000, 9999));
    }
}
