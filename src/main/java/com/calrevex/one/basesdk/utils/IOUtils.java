// Own class of basesdk: quiet closing of streams.
package com.calrevex.one.basesdk.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    /**
     * Closes each non-null argument in turn. An IOException from one close is logged through KLog
     * and the loop goes on to the next. Only IOException is caught; any other exception leaves the
     * loop. A null array returns at once.
     */
    public static void close(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    KLog.e("IOUtils", "close failed: " + e);
                }
            }
        }
    }
}
