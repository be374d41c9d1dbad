/*
 * Keeps the home tab views in step with a HomeTabModel. Two ObservableField<Integer> values drive
 * the visibility of the ViewPager and the no-data panel, and three clicks are forwarded to the
 * model. Changes arrive through setModel, invalidateAll or onFieldChange, each of which sets bits
 * in mDirtyFlags under the instance lock. executeBindings then takes and clears those bits and
 * updates only the views whose masks they hit. Click listeners are built once in the constructor
 * and route through _internalCallbackOnClick, which reads mModel at click time.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry no binding expression, so they are found by id into slots 5 to
        // 7; slots 0 to 4 hold the root and the tagged views.
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.slidingTab, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_search, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener wraps this binding with a source id (1, 2 or 3) that _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;

    public FragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each located view: the root at 0 plus the seven views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slot 0 for mHomeNoDataVisible and slot 1
        // for mHomeViewPagerVisible, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves the tags
        // free for other use.
        this.fHomeViewpager.setTag(null);
        this.ivDownload.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but it lies inside masks 0xd and 0xe as well as 0x8, so the
                // next pass re-reads both observables and re-attaches all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.home.HomeTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.home.HomeTabModel Model) {
        // Flag 2 falls in 0xd and 0xe but not in 0x8, so a new model refreshes both visibilities
        // without resetting the click listeners. notifyPropertyChanged(1) tells property callbacks
        // on this binding that variable id 1 changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched observable changes; a true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMHomeNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMHomeViewPagerVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMHomeNoDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMHomeNoDataVisible, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags untouched and report no change.
        return false;
    }
    private boolean onChangeModelMHomeViewPagerVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMHomeViewPagerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that lands while views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelMHomeViewPagerVisibleInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelMHomeNoDataVisibleInt1 = 0;
        com.calrevex.one.player.ui.home.HomeTabModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelMHomeNoDataVisible = null;
        java.lang.Integer modelMHomeViewPagerVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMHomeViewPagerVisible = null;
        java.lang.Integer modelMHomeNoDataVisibleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the no-data observable, the model, or a full
            // invalidate. For example, a change to mHomeViewPagerVisible alone gives 0x2, which
            // misses 0xd and hits 0xe, so only the ViewPager is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mHomeNoDataVisible
                        modelMHomeNoDataVisible = model.getMHomeNoDataVisible();
                    }
                    // Moves the change listener for slot 0 onto the current observable, so a
                    // replaced model no longer drives this view; a null observable leaves the slot
                    // unregistered.
                    updateRegistration(0, modelMHomeNoDataVisible);


                    if (modelMHomeNoDataVisible != null) {
                        // read model.mHomeNoDataVisible.get()
                        modelMHomeNoDataVisibleGet = modelMHomeNoDataVisible.get();
                    }
                // safeUnbox turns a null Integer into 0, so a null model or an empty field yields
                // 0, which is View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxModelMHomeNoDataVisibleInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelMHomeNoDataVisibleGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.mHomeViewPagerVisible
                        modelMHomeViewPagerVisible = model.getMHomeViewPagerVisible();
                    }
                    updateRegistration(1, modelMHomeViewPagerVisible);


                    if (modelMHomeViewPagerVisible != null) {
                        // read model.mHomeViewPagerVisible.get()
                        modelMHomeViewPagerVisibleGet = modelMHomeViewPagerVisible.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxModelMHomeViewPagerVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMHomeViewPagerVisibleGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.fHomeViewpager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMHomeViewPagerVisibleInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on flag 3, that is after invalidateAll, because the listener objects never
            // change.
            this.ivDownload.setOnClickListener(mCallback134);
            this.llNoData.setOnClickListener(mCallback135);
            this.tvSearch.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.llNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMHomeNoDataVisibleInt1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevex.one.player.ui.home.HomeTabModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 3 is the no-data panel, 1 is the search text and 2 is the download icon; with
        // a null model, a click does nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onRetry();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onSearch();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onDownloadManager();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mHomeNoDataVisible
        flag 1 (0x2L): model.mHomeViewPagerVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
