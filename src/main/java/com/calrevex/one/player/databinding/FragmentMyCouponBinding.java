/*
 * Declares typed view handles and a model slot for the fragment_my_coupon layout, plus static
 * factories that inflate or bind that layout. Every factory hands the layout id to
 * ViewDataBinding, which returns the concrete binding. The constructor only stores the views it is
 * given. setModel is left to the subclass, which records the change and schedules the view update,
 * while getModel returns the stored field.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.gift.MyCouponModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvMyCoupon;
    @NonNull
    public final TextView tvGiftCouponFooterMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;
    /**
     * Marked bindable so the model is exposed as a binding property. The subclass's setModel
     * writes it, and it may be null.
     */
    @Bindable
    protected MyCouponModel mModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches. The view arguments must
     * be the already mapped views of this layout.
     */
    protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAd
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlTitle
        , RecyclerView rvMyCoupon
        , TextView tvGiftCouponFooterMore
        , TextView tvTitle
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvMyCoupon = rvMyCoupon;
        this.tvGiftCouponFooterMore = tvGiftCouponFooterMore;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable MyCouponModel Model);

    @Nullable
    public MyCouponModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the result is built for R.layout.fragment_my_coupon.
        return (FragmentMyCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentMyCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
    }

    public static FragmentMyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from fragment_my_coupon instead of inflating new ones.
        return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
    }
}
