/*
 * Exposes the done button and the status-bar view of the fragment_modify_binding_phone_new layout,
 * along with a bindable model slot, and offers static ways to inflate that layout or bind an
 * existing view of it. Overloads without a component fetch the default one and pass through to the
 * versions that take it, which call the base class's inflate or bind helpers. A subclass, through
 * setModel, decides how the model reaches the views.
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

public abstract class FragmentModifyBindingPhoneNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDone;

    @NonNull
    public final android.view.View viewStatusBar;

    /**
     * Bindable so that a model change can be announced as a property change; it stays null until
     * setModel runs.
     */
    @Bindable
    protected com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel mModel;

    protected FragmentModifyBindingPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDone
        , android.view.View viewStatusBar
        ) {
        // The base constructor records the component and the root, and how many observable fields
        // the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.viewStatusBar = viewStatusBar;
    }
    public abstract void setModel(@Nullable com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel Model);

    @Nullable
    public com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentModifyBindingPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModifyBindingPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses a non-null root only to
        // build layout parameters for the new view.
        return ViewDataBinding.<FragmentModifyBindingPhoneNewBinding>inflateInternal(inflater, R.layout.fragment_modify_binding_phone_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentModifyBindingPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModifyBindingPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is returned detached, and the layout parameters from
        // its XML are not applied.
        return ViewDataBinding.<FragmentModifyBindingPhoneNewBinding>inflateInternal(inflater, R.layout.fragment_modify_binding_phone_new, null, false, component);
    }
    @NonNull
    public static FragmentModifyBindingPhoneNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentModifyBindingPhoneNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the binding built or found for it is cast to this
        // type.
        return (FragmentModifyBindingPhoneNewBinding)bind(component, view, R.layout.fragment_modify_binding_phone_new);
    }
}
