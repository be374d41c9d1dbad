// Stand-in for MultiDex of androidx.multidex: a modern runtime loads all dex files itself, so install has nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
