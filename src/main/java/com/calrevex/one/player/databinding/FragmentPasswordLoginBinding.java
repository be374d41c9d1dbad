/*
 * Holds the password-login screen's phone field, password field and the privacy-policy and
 * protocol text views, plus a PasswordLoginModel. The static inflate and bind factories without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 * Those give the fragment_password_login layout id to ViewDataBinding, which builds the concrete
 * binding and resolves the views. setModel is left abstract, so how a new model reaches the views
 * is decided by the concrete class.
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

import com.calrevex.one.basesdk.view.PhoneEditText;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.user.PasswordLoginModel;
import com.calrevex.one.player.view.PasswordEditText;

public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {

    /**
     * Written only by the concrete setModel; getModel returns null until one is assigned.
     */
    @Bindable
    protected PasswordLoginModel mModel;

    @NonNull
    public final PhoneEditText editPhone;

    @NonNull
    public final PasswordEditText editPwd;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView protocol;

    /**
     * The four views arrive already resolved and are stored once in final fields; _localFieldCount
     * reserves the observable slots the concrete class uses.
     */
    protected FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PhoneEditText editPhone, PasswordEditText editPwd, TextView privacyPolicy,
        TextView protocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.privacyPolicy = privacyPolicy;
        this.protocol = protocol;
    }

    public abstract void setModel(@Nullable PasswordLoginModel model);

    @Nullable
    public PasswordLoginModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater's rules: root supplies layout params, and the view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attach return a detached tree that the caller must add to a
        // parent.
        return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, component);
    }

    @NonNull
    public static FragmentPasswordLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordLoginBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view should be the root of a fragment_password_login inflation, because the layout id
        // selects the binding built and the cast depends on it.
        return (FragmentPasswordLoginBinding)bind(component, view, R.layout.fragment_password_login);
    }
}
