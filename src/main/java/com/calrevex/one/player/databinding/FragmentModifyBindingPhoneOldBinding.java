/*
 * Declares the binding type for fragment_modify_binding_phone_old. It exposes the next button and
 * status bar, holds the bound ModifyBindingPhoneOldModel, and provides static factories that
 * inflate the layout or wrap an inflated view, letting inflateInternal pick the concrete class.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public abstract class FragmentModifyBindingPhoneOldBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.view.View viewStatusBar;
    /**
     * Kept here so getModel works for any subclass. The subclass's setModel assigns it and then
     * requests a rebind.
     */
    @Bindable
    protected com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel mModel;
    /**
     * _localFieldCount is how many observable fields the subclass may register. The two views come
     * from the subclass's mapBindings array.
     */
    protected FragmentModifyBindingPhoneOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnNext, android.view.View viewStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.viewStatusBar = viewStatusBar;
    }
    public abstract void setModel(@Nullable com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel model);
    @Nullable
    public com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel getModel() {
        return mModel;
    }
    /**
     * Uses the default component. attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentModifyBindingPhoneOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModifyBindingPhoneOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentModifyBindingPhoneOldBinding>inflateInternal(inflater, R.layout.fragment_modify_binding_phone_old, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so nothing is attached and the view gets no parent layout params.
     */
    @NonNull
    public static FragmentModifyBindingPhoneOldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModifyBindingPhoneOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentModifyBindingPhoneOldBinding>inflateInternal(inflater, R.layout.fragment_modify_binding_phone_old, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentModifyBindingPhoneOldBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModifyBindingPhoneOldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentModifyBindingPhoneOldBinding)bind(component, view, R.layout.fragment_modify_binding_phone_old);
    }
}
