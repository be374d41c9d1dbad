/*
 * Declares the binding for layout_seek_platform_list, exposing five ImageViews and holding a
 * SeekModel for subclasses to use. The static inflate and bind methods pass the layout id to the
 * data binding library, which returns the binding for that layout. Callers then supply the model
 * through the abstract setModel.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.seek.SeekModel;

public abstract class LayoutSeekPlatformListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView layoutGameIconFive;
    @NonNull
    public final ImageView layoutGameIconFour;
    @NonNull
    public final ImageView layoutGameIconOne;
    @NonNull
    public final ImageView layoutGameIconThree;
    @NonNull
    public final ImageView layoutGameIconTwo;

    @Bindable
    protected SeekModel mModel;

    /**
     * Each view comes from the subclass's mapped bindings array; the local field count tells the
     * base class how many observables the subclass may register.
     */
    protected LayoutSeekPlatformListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView layoutGameIconFive, ImageView layoutGameIconFour, ImageView layoutGameIconOne, ImageView layoutGameIconThree, ImageView layoutGameIconTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGameIconFive = layoutGameIconFive;
        this.layoutGameIconFour = layoutGameIconFour;
        this.layoutGameIconOne = layoutGameIconOne;
        this.layoutGameIconThree = layoutGameIconThree;
        this.layoutGameIconTwo = layoutGameIconTwo;
    }

    public abstract void setModel(@Nullable SeekModel Model);

    @Nullable
    public SeekModel getModel() {
        // Returns null until setModel has been called with a model.
        return mModel;
    }

    @NonNull
    public static LayoutSeekPlatformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeekPlatformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot true,
        // the inflated view is added to root.
        return (LayoutSeekPlatformListBinding) ViewDataBinding.<LayoutSeekPlatformListBinding>inflateInternal(inflater, R.layout.layout_seek_platform_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSeekPlatformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeekPlatformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no parent layout params.
        return (LayoutSeekPlatformListBinding) ViewDataBinding.<LayoutSeekPlatformListBinding>inflateInternal(inflater, R.layout.layout_seek_platform_list, null, false, component);
    }

    public static LayoutSeekPlatformListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSeekPlatformListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_seek_platform_list.
        return (LayoutSeekPlatformListBinding)bind(component, view, R.layout.layout_seek_platform_list);
    }
}
