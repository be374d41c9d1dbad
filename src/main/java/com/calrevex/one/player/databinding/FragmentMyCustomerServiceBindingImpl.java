/*
 * Binds the customer-service layout to a MyCustomerServiceModel: six observable string fields on
 * the model feed six text views, and a click on an image view calls the model's onBack. Each
 * observed field has a local field id, 0 to 5, and a dirty bit: recharge 0x1, welfare 0x2,
 * download 0x4, login 0x8, game 0x10, platform 0x20. A model change sets 0x40 and a full
 * invalidation sets 0x80. When a field changes, onFieldChange sets its bit and the library
 * schedules executeBindings. That method takes and clears the flags under the lock, re-reads only
 * the affected fields, re-registers them and pushes their text to the matching views. Each field's
 * mask is its own bit plus 0x40 and 0x80, so a new model or a full invalidation refreshes all six
 * texts.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentMyCustomerServiceBindingImpl extends FragmentMyCustomerServiceBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 are views handed to the base class; slots 0 to 7 are filled by the root,
        // the image view and the six text views that receive model text.
        sViewsWithIds.put(R.id.view_status_bar, 8);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 9);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_problem_login, 10);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_problem_recharge, 11);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_problem_welfare, 12);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_problem_download, 13);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_problem_game, 14);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_problem_platform, 15);
        sViewsWithIds.put(com.player.gamestation.R.id.iv_staff_service, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final com.calrevex.one.player.generated.callback.OnClickListener mCallback136;

    public FragmentMyCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields are the registrations for the six ObservableField instances. They
        // are indexed 0 to 5 in both updateRegistration and onFieldChange. The casts follow the
        // base constructor's parameter order, not slot order; for example, rvProblemDownload comes
        // from slot 13 and rvProblemLogin from slot 10.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // The listener and all six texts are applied on the first pass because 0x80 is in every
        // mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough to redo everything: for example, 0x80 & 0xc1 is non-zero,
                // so the recharge field is read and shown, and likewise for the other five. 0x80
                // is also the only bit that attaches the click listener.
                mDirtyFlags = 0x80L;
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
            setModel((com.calrevex.one.player.ui.me.my_customer_service.MyCustomerServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.my_customer_service.MyCustomerServiceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 appears in all six field masks, so a new model causes every field to be re-read
            // and re-registered. It is not in the listener's mask, so the listener is left alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that field. An unknown id
        // returns false, which tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProblemTypeRecharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProblemTypeWelfare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelProblemTypeDownload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelProblemTypeLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelProblemTypeGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelProblemTypePlatform((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own field's bit, so the next pass touches one text view. fieldId
     * 0 is the library's catch-all property id, which ObservableField reports when its value is
     * set. Other ids return false and cause no rebind.
     */
    private boolean onChangeModelProblemTypeRecharge(androidx.databinding.ObservableField<java.lang.String> ModelProblemTypeRecharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProblemTypeWelfare(androidx.databinding.ObservableField<java.lang.String> ModelProblemTypeWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProblemTypeDownload(androidx.databinding.ObservableField<java.lang.String> ModelProblemTypeDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProblemTypeLogin(androidx.databinding.ObservableField<java.lang.String> ModelProblemTypeLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProblemTypeGame(androidx.databinding.ObservableField<java.lang.String> ModelProblemTypeGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProblemTypePlatform(androidx.databinding.ObservableField<java.lang.String> ModelProblemTypePlatform, int fieldId) {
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
        // The flags are copied and zeroed inside one lock, so a field change that arrives during
        // this pass sets its bit again and schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. A field whose block is skipped also has its setText skipped under
        // the same mask, so that null never reaches its view.
        java.lang.String javaLangStringModelProblemTypePlatformGet = null;
        java.lang.String javaLangStringModelProblemTypeRechargeGet = null;
        java.lang.String javaLangStringModelProblemTypeWelfareGet = null;
        com.calrevex.one.player.ui.me.my_customer_service.MyCustomerServiceModel model = mModel;
        java.lang.String javaLangStringModelProblemTypeLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProblemTypeRecharge = null;
        java.lang.String javaLangStringModelProblemTypeGameGet = null;
        java.lang.String javaLangStringModelProblemTypeDownloadGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProblemTypePlatformGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProblemTypeWelfare = null;
        androidx.databinding.ObservableField<java.lang.String> modelProblemTypeLogin = null;
        androidx.databinding.ObservableField<java.lang.String> modelProblemTypeDownload = null;
        androidx.databinding.ObservableField<java.lang.String> modelProblemTypeGame = null;

        // 0xff covers all eight bits; if none is set, no model field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: only the login field changed, so dirtyFlags is 0x8. 0x8 & 0xc1 is 0, so
            // recharge is skipped, while 0x8 & 0xc8 is non-zero, so login is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.problemTypeRecharge
                        modelProblemTypeRecharge = model.getProblemTypeRecharge();
                    }
                    // This runs even when the model is null. With null it drops any earlier
                    // registration, so a replaced model's field stops causing rebinds; otherwise
                    // it starts observing the new field under id 0.
                    updateRegistration(0, modelProblemTypeRecharge);


                    // A null model or a null field leaves the text null, and that null is what
                    // gets shown.
                    if (modelProblemTypeRecharge != null) {
                        // read model.problemTypeRecharge.get()
                        javaLangStringModelProblemTypeRechargeGet = modelProblemTypeRecharge.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.problemTypeWelfare
                        modelProblemTypeWelfare = model.getProblemTypeWelfare();
                    }
                    // The welfare field is observed under id 1, matching case 1 in onFieldChange.
                    updateRegistration(1, modelProblemTypeWelfare);


                    if (modelProblemTypeWelfare != null) {
                        // read model.problemTypeWelfare.get()
                        javaLangStringModelProblemTypeWelfareGet = modelProblemTypeWelfare.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model.problemTypeDownload
                        modelProblemTypeDownload = model.getProblemTypeDownload();
                    }
                    // The download field is observed under id 2, matching case 2.
                    updateRegistration(2, modelProblemTypeDownload);


                    if (modelProblemTypeDownload != null) {
                        // read model.problemTypeDownload.get()
                        javaLangStringModelProblemTypeDownloadGet = modelProblemTypeDownload.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.problemTypeLogin
                        modelProblemTypeLogin = model.getProblemTypeLogin();
                    }
                    // The login field is observed under id 3, matching case 3.
                    updateRegistration(3, modelProblemTypeLogin);


                    if (modelProblemTypeLogin != null) {
                        // read model.problemTypeLogin.get()
                        javaLangStringModelProblemTypeLoginGet = modelProblemTypeLogin.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.problemTypeGame
                        modelProblemTypeGame = model.getProblemTypeGame();
                    }
                    // The game field is observed under id 4, matching case 4.
                    updateRegistration(4, modelProblemTypeGame);


                    if (modelProblemTypeGame != null) {
                        // read model.problemTypeGame.get()
                        javaLangStringModelProblemTypeGameGet = modelProblemTypeGame.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model.problemTypePlatform
                        modelProblemTypePlatformGet = model.getProblemTypePlatform();
                    }
                    // The platform field is observed under id 5, matching case 5.
                    updateRegistration(5, modelProblemTypePlatformGet);


                    if (modelProblemTypePlatformGet != null) {
                        // read model.problemTypePlatform.get()
                        javaLangStringModelProblemTypePlatformGet = modelProblemTypePlatformGet.get();
                    }
            }
        }
        // The listener is attached only when a full invalidation is pending, which happens in the
        // constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback136);
        }
        // Each setText uses the same mask as its read block, so a view is only written with a
        // value freshly read in this pass. View 2 shows login, 3 recharge, 4 welfare, 5 download,
        // 6 game and 7 platform.
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringModelProblemTypeLoginGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringModelProblemTypeRechargeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringModelProblemTypeWelfareGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringModelProblemTypeDownloadGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringModelProblemTypeGameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringModelProblemTypePlatformGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.me.my_customer_service.MyCustomerServiceModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local so a concurrent setModel(null) cannot intervene
        // before onBack; clicks with no model are ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
