/*
 * Declares typed view handles and a model slot for the fragment_my_coupon_past_due layout, along
 * with static factories that inflate or bind that layout through ViewDataBinding. The constructor
 * only stores the views a subclass has mapped. setModel is abstract, so the subclass records the
 * change and schedules a rebind, while getModel returns the stored field.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.gift.MyCouponPastDueModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCouponPastDueBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMyCoupon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;
    /**
     * Exposed as a bindable property; the subclass's setModel writes it, and it may be null.
     */
    @Bindable
    protected MyCouponPastDueModel mModel;

    /**
     * Receives the already mapped views of this layout. _localFieldCount tells the base class how
     * many observable slots the subclass uses.
     */
    protected FragmentMyCouponPastDueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvMyCoupon
        , TextView tvTitle
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMyCoupon = rvMyCoupon;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable MyCouponPastDueModel Model);

    @Nullable
    public MyCouponPastDueModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyCouponPastDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponPastDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for
        // R.layout.fragment_my_coupon_past_due.
        return (FragmentMyCouponPastDueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon_past_due, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCouponPastDueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponPastDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the layout without a parent and without attaching it, leaving the caller to
        // place the root view.
        return (FragmentMyCouponPastDueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon_past_due, null, false, component);
    }

    public static FragmentMyCouponPastDueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCouponPastDueBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to views already inflated from fragment_my_coupon_past_due instead of inflating a
        // fresh copy.
        return (FragmentMyCouponPastDueBinding)bind(component, view, R.layout.fragment_my_coupon_past_due);
    }
}
