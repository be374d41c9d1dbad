/*
 * Holds the view fields and the model slot for the fragment_message_system layout, plus static
 * entry points that inflate that layout or attach to a view already inflated from it. Each entry
 * point without a component argument fetches the default component and delegates to the overload
 * that takes one. A subclass supplies setModel and the logic that moves model values into the
 * views.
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

public abstract class FragmentMessageSystemBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessageSystem;

    /**
     * Marked bindable so that replacing the model can be announced through notifyPropertyChanged;
     * getModel reads it back.
     */
    @Bindable
    protected com.calrevex.one.player.ui.me.message.MessageSystemModel mModel;

    protected FragmentMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvMessageSystem
        ) {
        // The base class uses the local field count to size the set of observable fields it can
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMessageSystem = rvMessageSystem;
    }
    public abstract void setModel(@Nullable com.calrevex.one.player.ui.me.message.MessageSystemModel Model);

    @Nullable
    public com.calrevex.one.player.ui.me.message.MessageSystemModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // only supplies layout parameters for it.
        return ViewDataBinding.<FragmentMessageSystemBinding>inflateInternal(inflater, R.layout.fragment_message_system, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back unattached, and its
        // XML layout parameters are not applied because there is no parent to build them.
        return ViewDataBinding.<FragmentMessageSystemBinding>inflateInternal(inflater, R.layout.fragment_message_system, null, false, component);
    }
    @NonNull
    public static FragmentMessageSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_message_system layout; the binding
        // found or built for it is cast to this type.
        return (FragmentMessageSystemBinding)bind(component, view, R.layout.fragment_message_system);
    }
}
