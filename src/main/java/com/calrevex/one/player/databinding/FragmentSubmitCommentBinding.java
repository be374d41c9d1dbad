/*
 * Abstract binding for the fragment_submit_comment layout. It exposes the comment EditText and the
 * status-bar view as fields, holds the bound SubmitCommentModel, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's
 * id and casts the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.comment.SubmitCommentModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSubmitCommentBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once by the constructor from views the subclass found in
     * the inflated layout.
     */
    @NonNull
    public final EditText editProblem;
    @NonNull
    public final View viewStatusBar;

    /**
     * Written by the subclass's setModel and read by getModel. It is null until a model is set.
     */
    @Bindable
    protected SubmitCommentModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The
     * implementation for this layout passes 1.
     */
    protected FragmentSubmitCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           EditText editProblem, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editProblem = editProblem;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Views update later,
     * not inside this call.
     */
    public abstract void setModel(@Nullable SubmitCommentModel model);

    @Nullable
    public SubmitCommentModel getModel() {
        return mModel;
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param root             The root ViewGroup to which the binding layout will be added.
     * @param attachToRoot     Whether or not the inflated binding layout will be attached to the
     *                         specified root when inflated.
     */
    @NonNull
    public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from whatever was set
        // globally on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency from the support library.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param root             The root ViewGroup to which the binding layout will be added.
     * @param attachToRoot     Whether or not the inflated binding layout will be attached to the
     *                         specified root when inflated.
     * @param bindingComponent The DataBindingComponent associated with this inflation.
     */
    @NonNull
    @Deprecated
    public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id maps to this binding type. attachToRoot follows
        // the usual LayoutInflater meaning.
        return (FragmentSubmitCommentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     */
    @NonNull
    public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency from the support library.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent associated with this inflation.
     */
    @NonNull
    @Deprecated
    public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container until the caller adds it to one.
        return (FragmentSubmitCommentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_comment, null, false, bindingComponent);
    }

    /**
     * @param view             The root view of the inflated binding layout. Does NOT inflate anything else.
     * @return The binding for the view.
     */
    @NonNull
    public static FragmentSubmitCommentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout. Nothing new is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency from the support library.
     *
     * @param view             The root view of the inflated binding layout. Does NOT inflate anything else.
     * @param bindingComponent The DataBindingComponent associated with this inflation.
     * @return The binding for the view.
     */
    @Deprecated
    public static FragmentSubmitCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding class to expect for this view.
        return (FragmentSubmitCommentBinding) bind(bindingComponent, view, R.layout.fragment_submit_comment);
    }
}
