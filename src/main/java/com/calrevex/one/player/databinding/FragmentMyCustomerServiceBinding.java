/*
 * Declares the typed view fields and the model slot for the customer-service fragment layout, plus
 * the static entry points that inflate or bind it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or the base bind with R.layout.fragment_my_customer_service, so every entry
 * point ends up with the same layout resource. The returned object is the concrete subclass the
 * data binding library picks for that layout, and setModel stays abstract so the subclass can mark
 * its dirty flags and schedule a rebind.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.my_customer_service.MyCustomerServiceModel;

public abstract class FragmentMyCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStaffService;
    @NonNull
    public final RecyclerView rvProblemDownload;
    @NonNull
    public final RecyclerView rvProblemGame;
    @NonNull
    public final RecyclerView rvProblemLogin;
    @NonNull
    public final RecyclerView rvProblemPlatform;
    @NonNull
    public final RecyclerView rvProblemRecharge;
    @NonNull
    public final RecyclerView rvProblemWelfare;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;
    @Bindable
    protected MyCustomerServiceModel mModel;

    /**
     * The view arguments arrive already cast from the mapped bindings array. _localFieldCount
     * sizes the base class's table of observed fields, and the subclass passes 6.
     */
    protected FragmentMyCustomerServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivStaffService, RecyclerView rvProblemDownload,
        RecyclerView rvProblemGame, RecyclerView rvProblemLogin, RecyclerView rvProblemPlatform,
        RecyclerView rvProblemRecharge, RecyclerView rvProblemWelfare, TextView tvTitle,
        View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStaffService = ivStaffService;
        this.rvProblemDownload = rvProblemDownload;
        this.rvProblemGame = rvProblemGame;
        this.rvProblemLogin = rvProblemLogin;
        this.rvProblemPlatform = rvProblemPlatform;
        this.rvProblemRecharge = rvProblemRecharge;
        this.rvProblemWelfare = rvProblemWelfare;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable MyCustomerServiceModel model);

    @Nullable
    public MyCustomerServiceModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_customer_service, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout parameters are not
        // resolved against any container.
        return (FragmentMyCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_customer_service, null, false, component);
    }

    public static FragmentMyCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCustomerServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_my_customer_service; the base bind
        // builds the binding object for that layout id.
        return (FragmentMyCustomerServiceBinding)bind(component, view, R.layout.fragment_my_customer_service);
    }
}
