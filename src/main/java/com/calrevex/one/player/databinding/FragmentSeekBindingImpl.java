/*
 * Connects a search screen layout to a SeekModel so that the model's observable visibility,
 * background and keyword fields drive the views and three included sub-layouts. Each change is
 * recorded as a bit in mDirtyFlags under this object's lock. Setting the model or invalidating
 * also sets a bit and requests a rebind. executeBindings later snapshots those bits and writes
 * only the affected views. Text typed into the search box flows back into the model's keyword
 * field through an inverse-binding listener, and three click callbacks route taps to model
 * methods, all skipped while no model is set.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calrevex.one.player.R;

public class FragmentSeekBindingImpl extends FragmentSeekBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 12 binding slots, indices 0 to 11, matching the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three included layouts are nested inside the view in slot 5, and their bindings land
        // in slots 8, 9 and 10, which the private constructor reads back.
        sIncludes.setIncludes(5, 
            new String[] {"layout_seek_historical_record", "layout_seek_platform_list", "layout_seek_recommend_list"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_seek_historical_record, R.layout.layout_seek_platform_list,
                R.layout.layout_seek_recommend_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status bar view has an id but no expressions; it occupies slot 11 and is only handed
        // to the superclass.
        sViewsWithIds.put(R.id.view_status_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Child bindings for the included layouts; this binding forwards the model, the lifecycle
     * owner, invalidation and execution to each of them.
     */
    @NonNull
    private final com.calrevex.one.player.databinding.LayoutSeekHistoricalRecordBinding mboundView51;
    @NonNull
    private final com.calrevex.one.player.databinding.LayoutSeekPlatformListBinding mboundView52;
    @NonNull
    private final com.calrevex.one.player.databinding.LayoutSeekRecommendListBinding mboundView53;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each callback wraps this binding with a source id (65 is 3, 64 is 2, 63 is 1), and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Runs when the watcher installed in executeBindings sees the search text change: the current
     * text is written into model.getKeywordContent(), and nothing happens if the model or that
     * field is null. Setting the field fires onChangeModelKeywordContent, so the next pass calls
     * setText on the same view with the same string.
     */
    private InverseBindingListener editSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handlers
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.seek.SeekModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getKeywordContent()
            androidx.databinding.ObservableField<java.lang.String> modelKeywordContent = null;
            // model.getKeywordContent() != null
            boolean modelKeywordContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelKeywordContent = model.getKeywordContent();

                modelKeywordContentJavaLangObjectNull = (modelKeywordContent) != (null);
                if (modelKeywordContentJavaLangObjectNull) {




                    modelKeywordContent.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    public FragmentSeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-element array using the include
        // table and id table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags removes the binding markers the layout put on these views.
        this.editSearch.setTag(null);
        this.fSeekTitleCancel.setTag(null);
        this.fSeekVagueSeekRv.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.calrevex.one.player.databinding.LayoutSeekHistoricalRecordBinding) bindings[8];
        // setContainedBinding links the child to this binding so that the child's changes can
        // request a rebind of this one.
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.calrevex.one.player.databinding.LayoutSeekPlatformListBinding) bindings[9];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.calrevex.one.player.databinding.LayoutSeekRecommendListBinding) bindings[10];
        setContainedBinding(this.mboundView53);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback65 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Forces the first complete pass, which also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // for example 0xc1 is 0x80, 0x40 and 0x01, so every branch runs. Listener
                // installation is guarded by this bit alone.
                mDirtyFlags = 0x80L;
        }
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of this binding is set, or if any of the three
            // children has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the model, is recognised; any other id returns false and leaves the
        // state unchanged.
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.seek.SeekModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.seek.SeekModel Model) {
        // The field is assigned before bit 0x40 is set, so a pass triggered by the flag always
        // reads the new model. notifyPropertyChanged(1) tells observers of the bindable model
        // property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings, and each
        // handler sets bit 1 shifted left by that slot, for example slot 3 gives 0x8. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSeekInitialVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelSeekVagueVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelClearSeekKeywordVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelResultLayoutBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelKeywordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMNoDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMNoDataVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; ObservableField.set reports its change with that
        // id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeekInitialVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelSeekInitialVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeekVagueVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelSeekVagueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClearSeekKeywordVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelClearSeekKeywordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResultLayoutBg(androidx.databinding.ObservableField<java.lang.Integer> ModelResultLayoutBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers both the search text and, through the inverse listener, the user's own
     * typing.
     */
    private boolean onChangeModelKeywordContent(androidx.databinding.ObservableField<java.lang.String> ModelKeywordContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock. A change that arrives during
            // the pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getSeekInitialVisibility()
        androidx.databinding.ObservableField<java.lang.Integer> modelSeekInitialVisibility = null;
        // model.getSeekInitialVisibility().get()
        int modelSeekInitialVisibilityGet = 0;
        // model.getMNoDataVisible()
        androidx.databinding.ObservableField<java.lang.Integer> modelMNoDataVisible = null;
        // model.getMNoDataVisible().get()
        int modelMNoDataVisibleGet = 0;
        // model.getKeywordContent().get()
        java.lang.String modelKeywordContentGet = null;
        // model
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;
        // model.getClearSeekKeywordVisibility()
        androidx.databinding.ObservableField<java.lang.Integer> modelClearSeekKeywordVisibility = null;
        // model.getClearSeekKeywordVisibility().get()
        int modelClearSeekKeywordVisibilityGet = 0;
        // model.getKeywordContent()
        androidx.databinding.ObservableField<java.lang.String> modelKeywordContent = null;
        // model.getResultLayoutBg()
        androidx.databinding.ObservableField<java.lang.Integer> modelResultLayoutBg = null;
        // model.getSeekEditChange()
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelSeekEditChange = null;
        // model.getSeekVagueVisibility()
        androidx.databinding.ObservableField<java.lang.Integer> modelSeekVagueVisibility = null;
        // model.getSeekVagueVisibility().get()
        int modelSeekVagueVisibilityGet = 0;
        // model.getResultLayoutBg().get()
        int modelResultLayoutBgGet = 0;

        // 0xff covers all eight bits, so any pending change reads from the model.
        if ((dirtyFlags & 0xffL) != 0) {


            // The no-data field is read again only when its own bit, the model bit or the
            // full-refresh bit is set. If only 0x20 is pending, 0x20 & 0xc1 is 0 and this block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.getMNoDataVisible()
                    modelMNoDataVisible = model.getMNoDataVisible();
                }
                // Points observer slot 0 at the current field, or drops it when the field is null,
                // so a later set on that field reaches onFieldChange.
                updateRegistration(0, modelMNoDataVisible);
                // read model.getMNoDataVisible().get()
                modelMNoDataVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMNoDataVisible != null ? modelMNoDataVisible.get() : null);
            }
            // The text change listener is not observable, so it is refetched only when the model
            // is replaced or everything is refreshed.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (model != null) {
                    // read model.getSeekEditChange()
                    modelSeekEditChange = model.getSeekEditChange();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    // read model.getSeekInitialVisibility()
                    modelSeekInitialVisibility = model.getSeekInitialVisibility();
                }
                updateRegistration(1, modelSeekInitialVisibility);
                // read model.getSeekInitialVisibility().get()
                modelSeekInitialVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSeekInitialVisibility != null ? modelSeekInitialVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    // read model.getSeekVagueVisibility()
                    modelSeekVagueVisibility = model.getSeekVagueVisibility();
                }
                updateRegistration(2, modelSeekVagueVisibility);
                // read model.getSeekVagueVisibility().get()
                modelSeekVagueVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSeekVagueVisibility != null ? modelSeekVagueVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.getClearSeekKeywordVisibility()
                    modelClearSeekKeywordVisibility = model.getClearSeekKeywordVisibility();
                }
                updateRegistration(3, modelClearSeekKeywordVisibility);
                // read model.getClearSeekKeywordVisibility().get()
                modelClearSeekKeywordVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelClearSeekKeywordVisibility != null ? modelClearSeekKeywordVisibility.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (model != null) {
                    // read model.getResultLayoutBg()
                    modelResultLayoutBg = model.getResultLayoutBg();
                }
                updateRegistration(4, modelResultLayoutBg);
                // read model.getResultLayoutBg().get()
                modelResultLayoutBgGet = androidx.databinding.ViewDataBinding.safeUnbox(modelResultLayoutBg != null ? modelResultLayoutBg.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (model != null) {
                    // read model.getKeywordContent()
                    modelKeywordContent = model.getKeywordContent();
                }
                updateRegistration(5, modelKeywordContent);
                // With a null model or field, the text stays null and setText receives null.
                if (modelKeywordContent != null) {
                    // read model.getKeywordContent().get()
                    modelKeywordContentGet = modelKeywordContent.get();
                }
            }
        }
        // A new model goes to the text change adapter and to all three children together.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editSearch, modelSeekEditChange);
            this.mboundView51.setModel(model);
            this.mboundView52.setModel(model);
            this.mboundView53.setModel(model);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, modelKeywordContentGet);
        }
        // The listeners are final objects that never change, so they are attached once per full
        // refresh rather than on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change path is wired, to the inverse listener, so each edit copies
            // the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
            // The cancel title triggers onSearchKeyword with id 2, back triggers onBack with id 1,
            // and the icon in slot 4 clears the keyword with id 3.
            this.fSeekTitleCancel.setOnClickListener(mCallback64);
            this.ivBack.setOnClickListener(mCallback63);
            this.mboundView4.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.fSeekVagueSeekRv.setVisibility(modelSeekVagueVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Applies the background value to the root layout; it is 0 when the model or field is
            // null.
            com.calrevex.one.basesdk.binding.text.ViewAdapter.bgText(this.mboundView0, modelResultLayoutBgGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(modelClearSeekKeywordVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(modelSeekInitialVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(modelMNoDataVisibleGet);
        }
        // The children run after this pass has given them the model, so they bind the same model
        // within one frame.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mModel once into a local and ignores the click while no model is set.
        switch(sourceId)
        {
            case 1: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.seek.SeekModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.seek.SeekModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSearchKeyword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.seek.SeekModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clearSeekKeywordEditTextContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
