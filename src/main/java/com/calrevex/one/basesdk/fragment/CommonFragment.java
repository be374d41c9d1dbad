/*
 * Base for fragments hosted by the Fragmentation library: a subclass supplies a layout id and
 * hooks, and once the view exists it is wired through initView, configUI and initData in that
 * order. The host activity is cached on attach when it is a CommonActivity, and that cached
 * reference drives the waiting dialog, the status bar view and the soft keyboard helpers. Each
 * time the fragment becomes visible, the immersion status bar is reapplied. Visibility changes are
 * reported to UmengClient on show and hide, except for a fixed set of class names.
 */
package com.calrevex.one.basesdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calrevex.one.basesdk.R;
import com.calrevex.one.basesdk.base.CommonActivity;
import com.calrevex.one.basesdk.utils.KLog;
import com.player.gamestation.umeng.UmengClient;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class CommonFragment extends SupportFragment {
    /**
     * Set only in onAttach and only when the host is a CommonActivity; otherwise it stays null,
     * and the dialog helpers log an error instead of acting.
     */
    public CommonActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CommonActivity) {
            mActivity = (CommonActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar placeholder is looked up by the id from setStatusBarView, which is 0
        // unless a subclass overrides it.
        View statusBarView = view.findViewById(setStatusBarView());
        ImmersionBar.setStatusBarView(mActivity, statusBarView);
        // initView runs before configUI so that views are in place when configUI walks them, and
        // initData comes last with the saved state.
        initView(view);
        configUI(view);
        initData(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected final void showWaitingDialog() {
        if (mActivity != null) {
            mActivity.showWaitingDialog();
        } else {
            KLog.e("宿主不是CommonActivity");
        }
    }

    protected final void hideWaitingDialog() {
        if (mActivity != null) {
            mActivity.hideWaitingDialog();
        } else {
            KLog.e("宿主不是CommonActivity");

        }
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(setStatusBarColor())
                .statusBarDarkFont(isBarDarkFont(), 0.5f)
                .init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Class.toString gives "class " plus the fully qualified name, so any name containing one
        // of these substrings is skipped: for example a class named HomeFirstFragment contains
        // "FirstFragment" and is not reported to UmengClient here.
        if (!getClass().toString().contains("FirstFragment")
                && !getClass().toString().contains("SecondFragment")
                && !getClass().toString().contains("ThirdFragment")
                && !getClass().toString().contains("FourthFragment")
                && !getClass().toString().contains("HomeTabFragment")
                && !getClass().toString().contains("OtherFragment")
                && !getClass().toString().contains("ThemeFragment")
                && !getClass().toString().contains("MoreFragment")
                && !getClass().toString().contains("ThemeActFragment")
        ) {
            UmengClient.onResume(this);
        }

        // Always true and private, so the immersion bar is rebuilt from setStatusBarColor and
        // isBarDarkFont every time the fragment becomes visible.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // Uses the same name list as onSupportVisible, so every fragment reported on show is also
        // reported on hide.
        if (!getClass().toString().contains("FirstFragment")
                && !getClass().toString().contains("SecondFragment")
                && !getClass().toString().contains("ThirdFragment")
                && !getClass().toString().contains("FourthFragment")
                && !getClass().toString().contains("HomeTabFragment")
                && !getClass().toString().contains("OtherFragment")
                && !getClass().toString().contains("ThemeFragment")
                && !getClass().toString().contains("MoreFragment")
                && !getClass().toString().contains("ThemeActFragment")
        ) {
            UmengClient.onPause(this);
        }
    }

    private boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isBarDarkFont() {
        return true;
    }

    /**
     * 状态栏颜色
     *
     * @return
     */
    protected int setStatusBarColor() {
        return R.color.public_color_transparent;
    }

    /**
     * 获取状态栏
     */
    protected int setStatusBarView() {
        return 0;
    }

    /**
     * 设置View
     */
    protected abstract int setLayout();

    /**
     * 初始化View
     */
    protected abstract void initView(View view);

    /**
     * Empty by default; called after initView and before initData, with the same root view.
     */
    protected void configUI(View view) {

    }

    protected CommonActivity getCommonActivity() {
        return mActivity;
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideSoftKeyboard() {
        // 得到当前页面的装置虚拟键盘的视图
        View view = mActivity.getCurrentFocus();
        // With nothing focused there is no window token to close the keyboard from, so the method
        // does nothing.
        if (view != null) {
            // 得到虚拟键盘的管理器
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 显示虚拟键盘
     *
     * @param et 获取焦点的 EditText
     */
    public void showKeyboard(View et) {
        if (et != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 得到虚拟键盘的管理器
            if (imm != null) {
                // Focus is requested before showSoftInput, since the input method attaches to the
                // focused view.
                et.requestFocus();
                imm.showSoftInput(et, 0);
            }
        }
    }

    /**
     * Applies ClickUtils' pressed-alpha feedback to every TextView found below the given root,
     * which includes Button and other TextView subclasses.
     */
    public void viewClick(View view) {
        List<View> allChildViews = getAllChildViews(view);
        for (int i = 0; i < allChildViews.size(); i++) {
            View button = allChildViews.get(i);
            ClickUtils.applyPressedBgAlpha(button);
        }
    }


    /**
     * Depth-first walk that returns TextView descendants but not the root: each child is added
     * before its own children, so a layout holding a Button and a FrameLayout with a TextView
     * yields [Button, TextView].
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                if (viewchild instanceof TextView) {
                    allchildren.add(viewchild);
                }
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

}
