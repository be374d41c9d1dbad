// Stand-in for ISupportFragment of Fragmentation: launch modes and the visibility/back/new-bundle hooks of a stacked fragment.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void onLazyInitView(Bundle savedInstanceState);

    void onNewBundle(Bundle args);

    boolean onBackPressedSupport();
}
