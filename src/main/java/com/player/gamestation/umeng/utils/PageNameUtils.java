package com.player.gamestation.umeng.utils;

/**
 * Page names for the analytics of web pages.
 */
public final class PageNameUtils {

    /**
     * "H5页-" plus the address without its query or fragment, so visits to one page with
     * different parameters count as one page, e.g. "https://h.example/act?id=3" gives
     * "H5页-https://h.example/act".
     */
    public static String h5PageNameFormat(String url) {
        if (url == null) {
            url = "";
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) end = query;
        if (fragment >= 0 && fragment < end) end = fragment;
        return "H5页-" + url.substring(0, end);
    }
}
