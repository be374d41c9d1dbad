/*
 * Variant of the MVVM base fragment that posts a TabSelectedEvent with 1 on the default EventBus
 * each time it becomes visible, and gives initView an empty default.
 */
package com.calrevex.one.basesdk.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrevex.one.basesdk.event.TabSelectedEvent;
import com.calrevex.one.basesdk.model.CommonViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面 业务逻辑实现
 */
public abstract class CommonMVVMSecondFragment<V extends ViewDataBinding, VM extends CommonViewModel> extends CommonMVVMFragment<V, VM> {
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted after the base visibility handling has reapplied the status bar.
        EventBus.getDefault().post(new TabSelectedEvent(1));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView(View view) {
    }


}
