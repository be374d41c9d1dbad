// Stand-in for RefreshHeader of SmartRefreshLayout: the view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /** The pull has gone far enough (or not) for a release to refresh. */
    void onReleaseReady(boolean ready);

    void onStart();

    void onFinish(boolean success);
}
