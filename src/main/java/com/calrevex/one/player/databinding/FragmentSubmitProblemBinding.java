/*
 * Abstract binding for the fragment_submit_problem layout. It holds the views found when binding:
 * a problem EditText, a RecyclerView for feedback images, two TextViews and a status-bar view. It
 * also holds the bound SubmitProblemModel. Static inflate and bind factories all lead to
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.feedback.SubmitProblemModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSubmitProblemBinding extends ViewDataBinding {

    /**
     * Every view field is final and non-null, set once in the constructor, so holders of the
     * binding can use them directly.
     */
    @NonNull
    public final EditText editProblem;
    /**
     * The field only references the list view. Any adapter or layout manager has to be set by the
     * code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvFeedbackProblemImage;
    @NonNull
    public final TextView tvProblemType;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;

    /**
     * Set only through a subclass's setModel. getModel returns null before then.
     */
    @Bindable
    protected SubmitProblemModel mModel;

    /**
     * The view arguments must arrive in this order, because each is stored in the field of the
     * same position.
     */
    protected FragmentSubmitProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           EditText editProblem, RecyclerView rvFeedbackProblemImage, TextView tvProblemType, TextView tvTitle,
                                           View viewStatusBar) {
        // _localFieldCount sets how many observable slots the subclass may register with the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.editProblem = editProblem;
        this.rvFeedbackProblemImage = rvFeedbackProblemImage;
        this.tvProblemType = tvProblemType;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Implementations record the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setModel(@Nullable SubmitProblemModel model);

    @Nullable
    public SubmitProblemModel getModel() {
        // Returns whatever model was last set, or null if none was.
        return mModel;
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param root             The root ViewGroup to which the binding layout will be added.
     * @param attachToRoot     Whether or not the inflated binding layout will be attached to the
     *                         specified root when inflated.
     */
    @NonNull
    public static FragmentSubmitProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so binding adapters resolve against the globally
        // configured one.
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
    public static FragmentSubmitProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true, the new view is added to root.
        return (FragmentSubmitProblemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_problem, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     */
    @NonNull
    public static FragmentSubmitProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no container layout params until it is
        // added somewhere.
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
    public static FragmentSubmitProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to this binding type.
        return (FragmentSubmitProblemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_problem, null, false, bindingComponent);
    }

    /**
     * @param view             The root view of the inflated binding layout. Does NOT inflate anything else.
     * @return The binding for the view.
     */
    @NonNull
    public static FragmentSubmitProblemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout and creates no new views.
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
    public static FragmentSubmitProblemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base bind check the view against the expected binding.
        return (FragmentSubmitProblemBinding) bind(bindingComponent, view, R.layout.fragment_submit_problem);
    }
}
