/*
 * Declares the binding type for the fragment_retrieve_pwd layout. It holds the phone input, the
 * message-code text view and the bindable model. The static inflate and bind methods all resolve
 * to that layout, and the overloads without a component use DataBindingUtil's default component.
 * Subclasses supply setModel, which is the only way to store a model.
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
import com.calrevex.one.player.ui.user.RetrievePwdModel;

public abstract class FragmentRetrievePwdBinding extends ViewDataBinding {

    @NonNull
    public final PhoneEditText editPhone;

    @NonNull
    public final TextView getMsgCode;

    @Bindable
    protected RetrievePwdModel mModel;

    /**
     * The views arrive already resolved from the layout; _localFieldCount tells the base class how
     * many observables a subclass may register.
     */
    protected FragmentRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhoneEditText editPhone, TextView getMsgCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhone = editPhone;
        this.getMsgCode = getMsgCode;
    }

    public abstract void setModel(@Nullable RetrievePwdModel Model);

    @Nullable
    public RetrievePwdModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRetrievePwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrevex.one.player.R.layout.fragment_retrieve_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return (FragmentRetrievePwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrevex.one.player.R.layout.fragment_retrieve_pwd, null, false, bindingComponent);
    }
    /**
     * Ties an existing view, which should come from fragment_retrieve_pwd, to a binding of this
     * type.
     */
    public static FragmentRetrievePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRetrievePwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRetrievePwdBinding)bind(bindingComponent, view, com.calrevex.one.player.R.layout.fragment_retrieve_pwd);
    }
}
