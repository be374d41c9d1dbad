// Stand-in for RefreshFooter of SmartRefreshLayout: the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    void onReleaseReady(boolean ready);

    void onStart();

    void onFinish(boolean success);

    boolean setNoMoreData(boolean noMoreData);
}
