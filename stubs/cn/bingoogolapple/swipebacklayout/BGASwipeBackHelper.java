// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper: the global set-up of swipe-back.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public final class BGASwipeBackHelper {

    private BGASwipeBackHelper() {
    }

    /**
     * Swipe-back is turned on per activity through a helper instance, which no activity of the
     * app creates, so the global set-up has nothing to prepare.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }
}
