/*
 * Declares the binding type for the fragment_recharge_rebate layout. It holds final references to
 * its six views and a bindable RechargeRebateModel, whose setter the concrete subclass supplies.
 * The static inflate and bind methods all end in the library's inflateInternal or bind with this
 * layout id, so the object they return is always for this layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateModel;

public abstract class FragmentRechargeRebateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;

    @NonNull
    public final android.widget.TextView tvApplyRecord;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View viewStatusBar;
    @Bindable
    protected RechargeRebateModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments come from slots that the subclass has already resolved.
     */
    protected FragmentRechargeRebateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlTitleBar, android.widget.TextView tvApplyRecord, android.widget.TextView tvTitle, android.view.View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlTitleBar = rlTitleBar;
        this.tvApplyRecord = tvApplyRecord;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable RechargeRebateModel Model);

    @Nullable
    public RechargeRebateModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRechargeRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument form, so both paths use the same
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRechargeRebateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_rebate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRechargeRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching, so the caller must add the
        // returned root to a container.
        return (FragmentRechargeRebateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_rebate, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRechargeRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeRebateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating one. The view passed in should be the
        // root of fragment_recharge_rebate, because the layout id given here selects the binding
        // class.
        return (FragmentRechargeRebateBinding)bind(bindingComponent, view, R.layout.fragment_recharge_rebate);
    }
}
