// Stand-in for ActivityCompat of androidx.core: finishes an activity after its shared-element return transition.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    protected ActivityCompat() {
    }

    public static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }
}
