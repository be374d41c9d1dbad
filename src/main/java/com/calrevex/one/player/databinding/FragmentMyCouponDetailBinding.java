/*
 * Declares typed view handles and a model slot for the fragment_my_coupon_detail layout, with
 * static factories that inflate or bind that layout through ViewDataBinding. The constructor only
 * stores the views the subclass has mapped. setModel is left to the subclass, which records the
 * change and schedules a rebind, and getModel returns the stored field.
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
import com.calrevex.one.player.ui.me.gift.MyCouponDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMyCouponDetail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;
    /**
     * Bindable, so the model is exposed as a binding property. It is set by the subclass and may
     * be null.
     */
    @Bindable
    protected MyCouponDetailModel mModel;

    /**
     * The views must be the ones mapped from this layout. _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    protected FragmentMyCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvMyCouponDetail
        , TextView tvTitle
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMyCouponDetail = rvMyCouponDetail;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable MyCouponDetailModel Model);

    @Nullable
    public MyCouponDetailModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component from DataBindingUtil makes these overloads behave like the
        // ones that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for
        // R.layout.fragment_my_coupon_detail.
        return (FragmentMyCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the returned root where
        // needed.
        return (FragmentMyCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon_detail, null, false, component);
    }

    public static FragmentMyCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from fragment_my_coupon_detail rather than creating new
        // ones.
        return (FragmentMyCouponDetailBinding)bind(component, view, R.layout.fragment_my_coupon_detail);
    }
}
