/*
 * Declares the binding for layout_seek_historical_record. It holds a RecyclerView reference, a
 * SeekModel slot and static factories that inflate or bind that layout. Subclasses supply setModel
 * and the view updates. Every factory ends in the data binding library, which returns the binding
 * that matches this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.seek.SeekModel;

public abstract class LayoutSeekHistoricalRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fSeekHistoricalRecordRv;

    /**
     * Held here so getModel works without knowing the subclass; the subclass's setModel writes it
     * and schedules the rebind.
     */
    @Bindable
    protected SeekModel mModel;

    protected LayoutSeekHistoricalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fSeekHistoricalRecordRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fSeekHistoricalRecordRv = fSeekHistoricalRecordRv;
    }

    public abstract void setModel(@Nullable SeekModel Model);

    @Nullable
    public SeekModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutSeekHistoricalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, as every overload below does except those that take
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeekHistoricalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot pass through unchanged, so with attachToRoot false the
        // inflated root is returned without being added to root.
        return (LayoutSeekHistoricalRecordBinding) ViewDataBinding.<LayoutSeekHistoricalRecordBinding>inflateInternal(inflater, R.layout.layout_seek_historical_record, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSeekHistoricalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeekHistoricalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated without parent layout params and is never
        // attached.
        return (LayoutSeekHistoricalRecordBinding) ViewDataBinding.<LayoutSeekHistoricalRecordBinding>inflateInternal(inflater, R.layout.layout_seek_historical_record, null, false, component);
    }

    public static LayoutSeekHistoricalRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSeekHistoricalRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view really came from
        // layout_seek_historical_record.
        return (LayoutSeekHistoricalRecordBinding)bind(component, view, R.layout.layout_seek_historical_record);
    }
}
