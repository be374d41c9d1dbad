/*
 * Declares the binding type for the fragment_register_login layout, which exposes a phone input, a
 * code-request text and two policy texts, plus a bindable RegisterLoginModel. The concrete
 * subclass supplies setModel, and getModel returns the stored field. The static inflate and bind
 * methods pass fragment_register_login to the library, with or without an explicit component, so
 * they always produce a binding for this layout.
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
import com.calrevex.one.player.ui.user.RegisterLoginModel;

public abstract class FragmentRegisterLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.calrevex.one.basesdk.view.PhoneEditText editPhone;

    @NonNull
    public final android.widget.TextView getMsgCode;

    @NonNull
    public final android.widget.TextView privacyPolicy;

    @NonNull
    public final android.widget.TextView protocol;
    @Bindable
    protected RegisterLoginModel mModel;

    /**
     * The views arrive already resolved by the subclass, and these fields are final, so they
     * cannot be reassigned after construction.
     */
    protected FragmentRegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calrevex.one.basesdk.view.PhoneEditText editPhone, android.widget.TextView getMsgCode, android.widget.TextView privacyPolicy, android.widget.TextView protocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhone = editPhone;
        this.getMsgCode = getMsgCode;
        this.privacyPolicy = privacyPolicy;
        this.protocol = protocol;
    }

    public abstract void setModel(@Nullable RegisterLoginModel Model);

    @Nullable
    public RegisterLoginModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is the same path that the non-deprecated overloads
        // take.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRegisterLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches, so the caller owns where the root goes.
        return (FragmentRegisterLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_login, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view passed in.
        return (FragmentRegisterLoginBinding)bind(bindingComponent, view, R.layout.fragment_register_login);
    }
}
