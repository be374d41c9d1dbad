/*
 * Declares the binding for layout_seek_recommend_list, which holds five ImageViews, the
 * LinearLayout llItemTypeOne and a SeekModel slot. Its static factories differ only in whether a
 * parent and a component are given. Each one ends in the data binding library with this layout id,
 * and the result is cast to this type. setModel is left to the implementation class.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.seek.SeekModel;

public abstract class LayoutSeekRecommendListBinding extends ViewDataBinding {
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
    @NonNull
    public final LinearLayout llItemTypeOne;

    @Bindable
    protected SeekModel mModel;

    /**
     * Stores the views the subclass has already found, so callers reach them through these fields
     * without any further lookup.
     */
    protected LayoutSeekRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView layoutGameIconFive, ImageView layoutGameIconFour, ImageView layoutGameIconOne, ImageView layoutGameIconThree, ImageView layoutGameIconTwo, LinearLayout llItemTypeOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGameIconFive = layoutGameIconFive;
        this.layoutGameIconFour = layoutGameIconFour;
        this.layoutGameIconOne = layoutGameIconOne;
        this.layoutGameIconThree = layoutGameIconThree;
        this.layoutGameIconTwo = layoutGameIconTwo;
        this.llItemTypeOne = llItemTypeOne;
    }

    public abstract void setModel(@Nullable SeekModel Model);

    @Nullable
    public SeekModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutSeekRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and passes root and attachToRoot on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeekRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated layout, whose root view is already inside root when
        // attachToRoot is true.
        return (LayoutSeekRecommendListBinding) ViewDataBinding.<LayoutSeekRecommendListBinding>inflateInternal(inflater, R.layout.layout_seek_recommend_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSeekRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeekRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutSeekRecommendListBinding) ViewDataBinding.<LayoutSeekRecommendListBinding>inflateInternal(inflater, R.layout.layout_seek_recommend_list, null, false, component);
    }

    public static LayoutSeekRecommendListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSeekRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_seek_recommend_list.
        return (LayoutSeekRecommendListBinding)bind(component, view, R.layout.layout_seek_recommend_list);
    }
}
