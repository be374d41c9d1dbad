/*
 * Holds the game-list screen's refresh layout, root frame and RecyclerView, plus an OtherModel,
 * and offers factories that inflate or bind fragment_other. The component-free overloads pass
 * DataBindingUtil's default component to the component-taking ones. Those give the layout id to
 * ViewDataBinding to build the concrete binding, whose constructor passes in the resolved views.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.home.other_fragment.OtherModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOtherBinding extends ViewDataBinding {

    /**
     * Written only by the concrete setModel; null until a model is assigned.
     */
    @Bindable
    protected OtherModel mModel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView rvGameList;

    /**
     * The views arrive already resolved and are stored once in final fields.
     */
    protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, FrameLayout rootLayout, RecyclerView rvGameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvGameList = rvGameList;
    }

    public abstract void setModel(@Nullable OtherModel model);

    @Nullable
    public OtherModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater's rules: root supplies layout params, and the view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attach return a detached tree that the caller must add to a
        // parent.
        return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
    }

    @NonNull
    public static FragmentOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a fragment_other inflation, since the layout id decides which
        // binding is built and the cast relies on it.
        return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
    }
}
