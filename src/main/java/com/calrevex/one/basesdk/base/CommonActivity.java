/*
 * Activity layer that adds a title bar, portrait orientation, analytics lifecycle calls, toasts
 * and a lazily built loading dialog. init wires the title bar's listener and fixes orientation
 * before the base init runs initView and initData. The title bar is the view under getTitleBarId,
 * used only when that id is above 0 and the view really is a TitleBar. onResume and onPause
 * forward this activity to UmengClient and RangersAppLogManager. The loading dialog is created on
 * first use and reused after that.
 */
package com.calrevex.one.basesdk.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.hjq.xtoast.XToast;
import com.calrevex.one.basesdk.R;
import com.calrevex.one.basesdk.utils.RangersAppLogManager;
import com.calrevex.one.basesdk.view.LoadingDialog;
import com.player.gamestation.umeng.UmengClient;

/**
 * 带标题栏、提示和等待弹窗的公共 Activity
 */

public abstract class CommonActivity extends UIActivity implements OnTitleBarListener {

    /**
     * 设置标题栏监听并初始化横竖屏
     */
    @Override
    public void init() {
        // The listener is set before initView, so title bar clicks already reach onLeftClick and
        // the other handlers.
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            ((TitleBar) findViewById(getTitleBarId())).setOnTitleBarListener(this);
        }
        initOrientation();
        super.init();
    }

    /**
     * 初始化横竖屏
     */
    protected void initOrientation() {
        // Portrait is forced only when no orientation was requested, so a manifest setting or one
        // set earlier is kept.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            // 强制竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setTitle(int id) {
        // Resolves the resource text and goes through the CharSequence form, so the title bar is
        // updated as well.
        setTitle(getText(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * 获取标题栏
     */
    protected TitleBar getTitleBar() {
        // Returns null when the id is 0 or less, or when the view is absent or of another type.
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            return ((TitleBar) findViewById(getTitleBarId()));
        }
        return null;
    }

    /**
     * {@link OnTitleBarListener}
     */
    @Override
    public void onLeftClick(View v) {
        // 通知 Activity 回退事件
        onBackPressed();
    }

    /**
     * Empty hook; subclasses override it to handle right-side clicks.
     */
    @Override
    public void onRightClick(View v) {}

    @Override
    public void onTitleClick(View v) {}


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengClient.onResume(this);
        RangersAppLogManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengClient.onPause(this);
        RangersAppLogManager.getInstance().onPause(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Toast
     *
     * @param text 内容
     */
    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }


    protected void xToast(CharSequence text, int duration) {
        // Builds a floating hint from the toast_hint layout that shows on this activity, unlike
        // toast, which goes through ToastUtils.
        new XToast<>(this)
                .setView(R.layout.toast_hint)
                .setDuration(duration)
                .setAnimStyle(android.R.style.Animation_Toast)
                .setOutsideTouchable(true)
                .setText(text)
                .show();
    }

    /**
     * Built at most once per activity, and only when it is first shown or hidden.
     */
    private LoadingDialog loadingDialog;

    private void initLoadingDialogHelper() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // Cancelable, so the user can dismiss it with back.
            loadingDialog.setCancelable(true);
        }
    }

    public void showWaitingDialog() {
        initLoadingDialogHelper();
        if (!loadingDialog.isShowing()) {
            try {
                // Exceptions from show are caught and printed, so a failed show does not crash the
                // activity.
                loadingDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /** 取消等待弹窗事件 */


    public void hideWaitingDialog() {

        initLoadingDialogHelper();

        // Dismisses only a dialog that is showing, so calling hide twice does nothing harmful.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


}
