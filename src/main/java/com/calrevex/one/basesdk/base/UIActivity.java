// Own class of basesdk: BaseActivity plus the immersive status bar (colour and dark/light icons) that CommonActivity builds on.
package com.calrevex.one.basesdk.base;

import com.calrevex.one.basesdk.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class UIActivity extends BaseActivity {

    /** Sets up the status bar before the views and data are initialised. */
    @Override
    public void init() {
        initImmersionBar();
        super.init();
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(setStatusBarColor())
                .statusBarDarkFont(statusBarDarkFont(), 0.5f);
        mImmersionBar.init();
    }

    /** Whether the status bar icons are dark (for light backgrounds). */
    public boolean statusBarDarkFont() {
        return false;
    }

    /** Colour resource id of the status bar. */
    protected int setStatusBarColor() {
        return R.color.public_color_transparent;
    }
}
