/*
 * Declares the abstract binding for the set-password layout. It exposes the password field, the
 * confirm button and a bindable SetPasswordModel, and provides static inflate and bind helpers
 * that resolve the concrete binding for R.layout.fragment_set_password through the default binding
 * component.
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

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.user.SetPasswordModel;
import com.calrevex.one.player.view.PasswordEditText;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final PasswordEditText editPwd;
    @NonNull
    public final TextView tvConfirm;
    @Bindable
    protected SetPasswordModel mModel;

    protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PasswordEditText editPwd
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPwd = editPwd;
        this.tvConfirm = tvConfirm;
    }
    /**
     * Implementations store the model and schedule a rebind, so views update on the next pass and
     * not immediately.
     */
    public abstract void setModel(@Nullable SetPasswordModel Model);
    @Nullable
    public SetPasswordModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
    }
    @NonNull
    public static FragmentSetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_set_password; the cast assumes the binding found
        // for that layout is this type.
        return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
    }
}
