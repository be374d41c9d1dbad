// Stand-in for the Qiyu SDK's internal logger used by TitleBarActivity.
package com.qiyukf.unicorn.g;

import android.util.Log;

public class d {
    public static void a(String message) {
        Log.i("Unicorn", message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
