/*
 * Base activity for the screens in this SDK. onCreate sets the layout from getLayoutId, then runs
 * init, which calls initView before initData. The layout is skipped when it is 0 or less, or when
 * isOpenDataBind returns true, which leaves a subclass free to inflate it some other way. Both the
 * base context and every getResources call go through DisplayUtils with the same font scale.
 * finish always hides the soft keyboard first.
 */
package com.calrevex.one.basesdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.calrevex.one.basesdk.utils.DisplayUtils;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {

    // 假的状态栏 View id
    private final static int FAKE_STATUS_BAR_VIEW_ID = 110;
    protected ImmersionBar mImmersionBar;

    /**
     * 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * Never changed in the shown code, so DisplayUtils always receives 1.0.
     */
    private float mFontScale = 1.0f;
    /**
     * 是否要开启DataBinding
     */
    public boolean isOpenDataBind() {
        return false;
    }

    protected abstract int getTitleBarId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        // A layout id of 0 or less means the subclass sets its own content.
        if (!isOpenDataBind() && layoutId > 0) {
            setContentView(layoutId);
        }

        init();
    }


    @Override
    public Resources getResources() {
        return DisplayUtils.getResources(this, super.getResources(), mFontScale);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtils.attachBaseContext(newBase, mFontScale));
    }

    /**
     * 初始化控件和数据
     */
    public void init() {
        // initView runs before initData, so data loading can rely on views already being found.
        initView();
        initData();
    }

    @Override
    public void finish() {
        // 隐藏软键盘
        hideSoftKeyboard();
        super.finish();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // hideSoftInputFromWindow needs a window token, and it is taken from the focused view, so
        // with nothing focused there is nothing to hide.
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm == null || !imm.isActive()) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        //让他获取焦点
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    public Context getContext() {
        return getBaseContext();
    }

    /**
     * 跳转Activity
     * @param clazz
     */
    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(BaseActivity.this,clazz));
    }

    /**
     * 跳转Activity
     * @param clazz
     */
    public void startActivityFinish(Class<? extends  Activity> clazz){
        startActivity(clazz);
        // finish runs after startActivity, and it also hides the keyboard.
        finish();
    }
    public void startActivityFinish(Intent intent){
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public <A extends BaseActivity> A getActivity() {
        // Unchecked cast: the caller picks A, and a wrong choice throws ClassCastException where
        // the result is assigned.
        return (A) this;
    }
}
