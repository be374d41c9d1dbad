// Own class of basesdk: the shared thread pools (downloads, other background work).
package com.calrevex.one.basesdk.task;

public class ThreadPoolProxyFactory {

    private static ThreadPoolProxy sNormalThreadProxy;
    private static ThreadPoolProxy sDownloadThreadProxy;

    public static synchronized ThreadPoolProxy createNormalThreadProxy() {
        if (sNormalThreadProxy == null) {
            sNormalThreadProxy = new ThreadPoolProxy(5);
        }
        return sNormalThreadProxy;
    }

    /** At most three games download at once; further tasks wait in the queue. */
    public static synchronized ThreadPoolProxy createDownloadThreadProxy() {
        if (sDownloadThreadProxy == null) {
            sDownloadThreadProxy = new ThreadPoolProxy(3);
        }
        return sDownloadThreadProxy;
    }
}
