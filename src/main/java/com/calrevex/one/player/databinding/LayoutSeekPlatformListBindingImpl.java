/*
 * Binds a SeekModel to a layout made of a root container, a title text, a clickable text and five
 * rows, each row holding a clickable container, an image and a name text. It pushes model values
 * into those views and routes clicks and title edits back to the model. One long of dirty bits is
 * the shared state: bits 0 to 17 stand for the eighteen observable model fields, bit 18 for a
 * newly set model and bit 19 for a full invalidation. Field change callbacks and setModel set bits
 * under a lock and request a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers only the flagged fields, and updates only the views whose masks match. Clicks pass
 * through six numbered callbacks into _internalCallbackOnClick, which switches on the number and
 * calls the model.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * All views are final fields set once in the constructor. The model is read again inside each
 * listener and callback, so a model swapped in later still gets clicks and title edits without any
 * listener being reattached.
 */
@SuppressWarnings("unchecked")
public class LayoutSeekPlatformListBindingImpl extends LayoutSeekPlatformListBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings fills the 18 slots only from the layout's bound
     * views: none come from included layouts and none from plain ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text, bound both ways: it shows titlePlatformContext, and user edits are written back
     * through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Rows follow a fixed slot pattern: container at 3k, icon at 3k+1 and name at 3k+2, for rows k
     * = 1 to 5. Slot 11 is therefore the third row's name, set from threePlatformGameName.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Fourth row container; its visibility comes from fourPlatformVisibility, and a click is sent
     * as source id 5 to onFourPlatformGameDetail.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Fourth row name, set from fourPlatformGameName.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Fifth row container; its visibility comes from fivePlatformVisibility, and a click is sent
     * as source id 6 to onFivePlatformGameDetail.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Fifth row name, set from fivePlatformGameName.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Clickable text with no text binding; a click is sent as source id 1 to onPlatformSeeMove.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * First row container; its visibility comes from onePlatformVisibility, and a click is sent as
     * source id 2 to onOnePlatformGameDetail.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * First row name, set from onePlatformGameName.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Second row container; its visibility comes from twoPlatformVisibility, and a click is sent
     * as source id 3 to onTwoPlatformGameDetail.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Second row name, set from twoPlatformGameName.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Third row container; its visibility comes from threePlatformVisibility, and a click is sent
     * as source id 4 to onThreePlatformGameDetail.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each callback carries a fixed source id that _internalCallbackOnClick switches on. The
     * number in a field's name is not that id: mCallback129 carries id 5, and mCallback125 carries
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the title text changes in the view. It reads the current text and stores it
        // into the model's titlePlatformContext field. Setting that field fires its change
        // callback, which marks bit 0x20, and the next bind writes the same text back to the view.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so this
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of model.titlePlatformContext.get()
            //         is model.titlePlatformContext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.seek.SeekModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.titlePlatformContext != null
            boolean modelTitlePlatformContextJavaLangObjectNull = false;
            // model.titlePlatformContext
            androidx.databinding.ObservableField<java.lang.String> modelTitlePlatformContext = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The field is fetched from the current model at edit time, so the text goes into
                // whichever field object that model returns now.
                modelTitlePlatformContext = model.getTitlePlatformContext();

                modelTitlePlatformContextJavaLangObjectNull = (modelTitlePlatformContext) != (null);
                // When either the model or its field is null, the edit is kept only in the view
                // and is not stored anywhere.
                if (modelTitlePlatformContextJavaLangObjectNull) {




                    modelTitlePlatformContext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to bit 19.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's bound views into an array indexed by slot, 0 to 17. The
     * count of 18 must cover every index the private constructor reads.
     */
    public LayoutSeekPlatformListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSeekPlatformListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageViews at slots 16, 13, 4, 10 and 7 are handed to the base class, which holds
        // them as the five layoutGameIcon fields used by the loadImage calls.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Every view was found through a lookup tag. Each tag is cleared once the view is held in
        // a field.
        this.layoutGameIconFive.setTag(null);
        this.layoutGameIconFour.setTag(null);
        this.layoutGameIconOne.setTag(null);
        this.layoutGameIconThree.setTag(null);
        this.layoutGameIconTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to its root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        // All six callbacks must exist before invalidateAll below, because the first
        // executeBindings attaches them to their views.
        mCallback129 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        mCallback125 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback126 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        mCallback127 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; only that bind, and any later invalidateAll, attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 19 alone rather than OR-ing it in. Any bits dropped this way are
     * harmless, because every read mask and every view mask includes bit 19, so the next pass
     * re-reads and redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until executeBindings takes the flags and clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1, the model, belongs to this layout; any other id returns false. An object passed
     * for id 1 that is not a SeekModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Sets bit 18 rather than invalidating everything, so all eighteen fields are re-read from the
     * new model and re-registered, while the click listeners and the text watcher stay as
     * attached. A null model unregisters every field: texts become null and every visibility
     * becomes 0.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.seek.SeekModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Property id 1 is the model, the same id that setVariable accepts; this tells observers
        // of the binding itself that its model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and slot n always
     * sets bit 1<<n. For example, slot 5 (titlePlatformContext) sets 0x20. Returning true tells
     * the base class that a rebind is needed, so the slot, the cast type and the bit must all stay
     * in step with executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelThreePlatformVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelFivePlatformGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelThreePlatformGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelOnePlatformVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelFourPlatformGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTitlePlatformContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelFourPlatformVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelFivePlatformGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelTwoPlatformGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelFivePlatformVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelPlatformVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelTwoPlatformGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelOnePlatformGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelFourPlatformGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelThreePlatformGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelOnePlatformGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelTwoPlatformVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelPicRound((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // A slot that matches no case requests no rebind.
        return false;
    }
    /**
     * Only change id 0 counts, the id that ObservableField.set reports for a whole-value change;
     * any other id is ignored and requests no rebind. Each handler below follows this same rule
     * with its own bit.
     */
    private boolean onChangeModelThreePlatformVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelThreePlatformVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFivePlatformGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelFivePlatformGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThreePlatformGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelThreePlatformGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnePlatformVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelOnePlatformVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFourPlatformGameName(androidx.databinding.ObservableField<java.lang.String> ModelFourPlatformGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is also the path that title edits take back from mboundView1androidTextAttrChanged.
     */
    private boolean onChangeModelTitlePlatformContext(androidx.databinding.ObservableField<java.lang.String> ModelTitlePlatformContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFourPlatformVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelFourPlatformVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFivePlatformGameName(androidx.databinding.ObservableField<java.lang.String> ModelFivePlatformGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoPlatformGameName(androidx.databinding.ObservableField<java.lang.String> ModelTwoPlatformGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFivePlatformVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelFivePlatformVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlatformVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelPlatformVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoPlatformGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelTwoPlatformGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnePlatformGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelOnePlatformGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFourPlatformGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelFourPlatformGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThreePlatformGameName(androidx.databinding.ObservableField<java.lang.String> ModelThreePlatformGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnePlatformGameName(androidx.databinding.ObservableField<java.lang.String> ModelOnePlatformGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoPlatformVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelTwoPlatformVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is part of all five icon masks in executeBindings, so a picRound change reloads
     * all five images.
     */
    private boolean onChangeModelPicRound(androidx.databinding.ObservableField<java.lang.Integer> ModelPicRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any reads. A change that arrives
     * while binding is under way sets fresh bits, which get their own later pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below uses this one local copy of the model, so a model set during the pass
        // cannot mix two models in a single bind.
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;
        // The defaults are what the views receive when the model or a field is null: strings stay
        // null and visibility ints stay 0.
        androidx.databinding.ObservableField<java.lang.Integer> modelThreePlatformVisibility = null;
        int modelThreePlatformVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> modelFivePlatformGameIcon = null;
        java.lang.String modelFivePlatformGameIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelThreePlatformGameIcon = null;
        java.lang.String modelThreePlatformGameIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelOnePlatformVisibility = null;
        int modelOnePlatformVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> modelFourPlatformGameName = null;
        java.lang.String modelFourPlatformGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitlePlatformContext = null;
        java.lang.String modelTitlePlatformContextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelFourPlatformVisibility = null;
        int modelFourPlatformVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> modelFivePlatformGameName = null;
        java.lang.String modelFivePlatformGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTwoPlatformGameName = null;
        java.lang.String modelTwoPlatformGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelFivePlatformVisibility = null;
        int modelFivePlatformVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelPlatformVisibility = null;
        int modelPlatformVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTwoPlatformGameIcon = null;
        java.lang.String modelTwoPlatformGameIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOnePlatformGameIcon = null;
        java.lang.String modelOnePlatformGameIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFourPlatformGameIcon = null;
        java.lang.String modelFourPlatformGameIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelThreePlatformGameName = null;
        java.lang.String modelThreePlatformGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOnePlatformGameName = null;
        java.lang.String modelOnePlatformGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTwoPlatformVisibility = null;
        int modelTwoPlatformVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelPicRound = null;
        java.lang.Integer modelPicRoundGet = null;

        // 0xfffff covers all 20 bits in use; with none of them set, no field is read.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is the field's own bit OR 0xc0000, which is bit 18 (new model) plus
            // bit 19 (invalidate). For example, a change to threePlatformVisibility gives flags
            // 0x1, so this block runs and then only mboundView9's visibility is updated.
            if ((dirtyFlags & 0xc0001L) != 0) {

                if (model != null) {
                    // read model.threePlatformVisibility
                    modelThreePlatformVisibility = model.getThreePlatformVisibility();
                }
                // Registers a listener for this field under slot 0. Passing null drops the old
                // registration, so after the model changes to null the old field no longer
                // triggers binds.
                updateRegistration(0, modelThreePlatformVisibility);
                // safeUnbox turns a missing Integer into 0. Since 0 is View.VISIBLE, a null model
                // or null value leaves the third row shown.
                modelThreePlatformVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(modelThreePlatformVisibility != null ? modelThreePlatformVisibility.get() : null);
            }
            // Icon masks also include bit 17 (picRound), because loadImage takes the icon and
            // picRound together: 0xe0002 is bits 19, 18, 17 and 1.
            if ((dirtyFlags & 0xe0002L) != 0) {

                if (model != null) {
                    // read model.fivePlatformGameIcon
                    modelFivePlatformGameIcon = model.getFivePlatformGameIcon();
                }
                updateRegistration(1, modelFivePlatformGameIcon);

                // The narrower mask 0xc0002 leaves out bit 17, so a picRound change alone
                // re-registers the icon field but does not read its current string.
                if ((dirtyFlags & 0xc0002L) != 0 && modelFivePlatformGameIcon != null) {
                    // read model.fivePlatformGameIcon.get()
                    modelFivePlatformGameIconGet = modelFivePlatformGameIcon.get();
                }
            }
            if ((dirtyFlags & 0xe0004L) != 0) {

                if (model != null) {
                    // read model.threePlatformGameIcon
                    modelThreePlatformGameIcon = model.getThreePlatformGameIcon();
                }
                updateRegistration(2, modelThreePlatformGameIcon);

                if ((dirtyFlags & 0xc0004L) != 0 && modelThreePlatformGameIcon != null) {
                    // read model.threePlatformGameIcon.get()
                    modelThreePlatformGameIconGet = modelThreePlatformGameIcon.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                if (model != null) {
                    // read model.onePlatformVisibility
                    modelOnePlatformVisibility = model.getOnePlatformVisibility();
                }
                updateRegistration(3, modelOnePlatformVisibility);
                modelOnePlatformVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(modelOnePlatformVisibility != null ? modelOnePlatformVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                if (model != null) {
                    // read model.fourPlatformGameName
                    modelFourPlatformGameName = model.getFourPlatformGameName();
                }
                updateRegistration(4, modelFourPlatformGameName);

                // A null field leaves the string null, and setText below then clears the fourth
                // row's name.
                if (modelFourPlatformGameName != null) {
                    // read model.fourPlatformGameName.get()
                    modelFourPlatformGameNameGet = modelFourPlatformGameName.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                if (model != null) {
                    // read model.titlePlatformContext
                    modelTitlePlatformContext = model.getTitlePlatformContext();
                }
                // Registering at slot 5 is what makes the stored title edits come back through bit
                // 0x20.
                updateRegistration(5, modelTitlePlatformContext);

                if (modelTitlePlatformContext != null) {
                    // read model.titlePlatformContext.get()
                    modelTitlePlatformContextGet = modelTitlePlatformContext.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                if (model != null) {
                    // read model.fourPlatformVisibility
                    modelFourPlatformVisibility = model.getFourPlatformVisibility();
                }
                updateRegistration(6, modelFourPlatformVisibility);
                modelFourPlatformVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(modelFourPlatformVisibility != null ? modelFourPlatformVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                if (model != null) {
                    // read model.fivePlatformGameName
                    modelFivePlatformGameName = model.getFivePlatformGameName();
                }
                updateRegistration(7, modelFivePlatformGameName);

                if (modelFivePlatformGameName != null) {
                    // read model.fivePlatformGameName.get()
                    modelFivePlatformGameNameGet = modelFivePlatformGameName.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                if (model != null) {
                    // read model.twoPlatformGameName
                    modelTwoPlatformGameName = model.getTwoPlatformGameName();
                }
                updateRegistration(8, modelTwoPlatformGameName);

                if (modelTwoPlatformGameName != null) {
                    // read model.twoPlatformGameName.get()
                    modelTwoPlatformGameNameGet = modelTwoPlatformGameName.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                if (model != null) {
                    // read model.fivePlatformVisibility
                    modelFivePlatformVisibility = model.getFivePlatformVisibility();
                }
                updateRegistration(9, modelFivePlatformVisibility);
                modelFivePlatformVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(modelFivePlatformVisibility != null ? modelFivePlatformVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                if (model != null) {
                    // read model.platformVisibility
                    modelPlatformVisibility = model.getPlatformVisibility();
                }
                updateRegistration(10, modelPlatformVisibility);
                modelPlatformVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(modelPlatformVisibility != null ? modelPlatformVisibility.get() : null);
            }
            if ((dirtyFlags & 0xe0800L) != 0) {

                if (model != null) {
                    // read model.twoPlatformGameIcon
                    modelTwoPlatformGameIcon = model.getTwoPlatformGameIcon();
                }
                updateRegistration(11, modelTwoPlatformGameIcon);

                if ((dirtyFlags & 0xc0800L) != 0 && modelTwoPlatformGameIcon != null) {
                    // read model.twoPlatformGameIcon.get()
                    modelTwoPlatformGameIconGet = modelTwoPlatformGameIcon.get();
                }
            }
            if ((dirtyFlags & 0xe1000L) != 0) {

                if (model != null) {
                    // read model.onePlatformGameIcon
                    modelOnePlatformGameIcon = model.getOnePlatformGameIcon();
                }
                updateRegistration(12, modelOnePlatformGameIcon);

                if ((dirtyFlags & 0xc1000L) != 0 && modelOnePlatformGameIcon != null) {
                    // read model.onePlatformGameIcon.get()
                    modelOnePlatformGameIconGet = modelOnePlatformGameIcon.get();
                }
            }
            if ((dirtyFlags & 0xe2000L) != 0) {

                if (model != null) {
                    // read model.fourPlatformGameIcon
                    modelFourPlatformGameIcon = model.getFourPlatformGameIcon();
                }
                updateRegistration(13, modelFourPlatformGameIcon);

                if ((dirtyFlags & 0xc2000L) != 0 && modelFourPlatformGameIcon != null) {
                    // read model.fourPlatformGameIcon.get()
                    modelFourPlatformGameIconGet = modelFourPlatformGameIcon.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                if (model != null) {
                    // read model.threePlatformGameName
                    modelThreePlatformGameName = model.getThreePlatformGameName();
                }
                updateRegistration(14, modelThreePlatformGameName);

                if (modelThreePlatformGameName != null) {
                    // read model.threePlatformGameName.get()
                    modelThreePlatformGameNameGet = modelThreePlatformGameName.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                if (model != null) {
                    // read model.onePlatformGameName
                    modelOnePlatformGameName = model.getOnePlatformGameName();
                }
                updateRegistration(15, modelOnePlatformGameName);

                if (modelOnePlatformGameName != null) {
                    // read model.onePlatformGameName.get()
                    modelOnePlatformGameNameGet = modelOnePlatformGameName.get();
                }
            }
            // 0xd0000 is bits 19, 18 and 16, the second row's visibility.
            if ((dirtyFlags & 0xd0000L) != 0) {

                if (model != null) {
                    // read model.twoPlatformVisibility
                    modelTwoPlatformVisibility = model.getTwoPlatformVisibility();
                }
                updateRegistration(16, modelTwoPlatformVisibility);
                modelTwoPlatformVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(modelTwoPlatformVisibility != null ? modelTwoPlatformVisibility.get() : null);
            }
            // 0xe3806 is bits 19, 18 and 17 plus the five icon bits 13, 12, 11, 2 and 1. The
            // picRound field is therefore fetched whenever any icon is redrawn, and loadImage
            // always gets the current field. For example, if only twoPlatformGameIcon changes
            // (0x800), this block runs and then only layoutGameIconTwo is reloaded.
            if ((dirtyFlags & 0xe3806L) != 0) {

                if (model != null) {
                    // read model.picRound
                    modelPicRound = model.getPicRound();
                }
                updateRegistration(17, modelPicRound);

                // The value itself is read only for the picRound, model or invalidate bits,
                // 0xe0000.
                if ((dirtyFlags & 0xe0000L) != 0 && modelPicRound != null) {
                    // read model.picRound.get()
                    modelPicRoundGet = modelPicRound.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xe0002L) != 0) {

            // read com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(layoutGameIconFive, model.fivePlatformGameIcon, null, null, model.picRound)
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.layoutGameIconFive, modelFivePlatformGameIcon, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, modelPicRound);
        }
        // Each image is loaded from the field objects themselves, with the two middle
        // ObservableField arguments passed as null; this one runs for bits 19, 18, 17 and 13.
        if ((dirtyFlags & 0xe2000L) != 0) {

            // read com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(layoutGameIconFour, model.fourPlatformGameIcon, null, null, model.picRound)
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.layoutGameIconFour, modelFourPlatformGameIcon, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, modelPicRound);
        }
        // First row icon; it runs for bits 19, 18, 17 and 12.
        if ((dirtyFlags & 0xe1000L) != 0) {

            // read com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(layoutGameIconOne, model.onePlatformGameIcon, null, null, model.picRound)
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.layoutGameIconOne, modelOnePlatformGameIcon, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, modelPicRound);
        }
        // Third row icon; it runs for bits 19, 18, 17 and 2.
        if ((dirtyFlags & 0xe0004L) != 0) {

            // read com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(layoutGameIconThree, model.threePlatformGameIcon, null, null, model.picRound)
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.layoutGameIconThree, modelThreePlatformGameIcon, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, modelPicRound);
        }
        // Second row icon; it runs for bits 19, 18, 17 and 11.
        if ((dirtyFlags & 0xe0800L) != 0) {

            // read com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(layoutGameIconTwo, model.twoPlatformGameIcon, null, null, model.picRound)
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.layoutGameIconTwo, modelTwoPlatformGameIcon, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, modelPicRound);
        }
        // The whole layout's visibility follows platformVisibility. A missing value unboxes to 0,
        // which keeps the layout shown.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.mboundView0.setVisibility(modelPlatformVisibilityInt);
        }
        // Writes the title text; TextViewBindingAdapter skips the write when the text already
        // matches, which matters for round trips from the inverse listener.
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitlePlatformContextGet);
        }
        // Only bit 19 triggers this, so it runs on invalidateAll, including the constructor's
        // call, but not on setModel. The listeners stay attached across model changes because each
        // one reads the model at event time.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The watcher forwards every text change of mboundView1 to
            // mboundView1androidTextAttrChanged; the three null arguments install no before,
            // during or after hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Container slots 12, 15, 3, 6 and 9 map to source ids 5, 6, 2, 3 and 4, and slot 2
            // maps to id 1.
            this.mboundView12.setOnClickListener(mCallback129);
            this.mboundView15.setOnClickListener(mCallback130);
            this.mboundView2.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback126);
            this.mboundView6.setOnClickListener(mCallback127);
            this.mboundView9.setOnClickListener(mCallback128);
        }
        // Third row name, slot 11, updated on bit 14 or the model and invalidate bits.
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelThreePlatformGameNameGet);
        }
        // Fourth row container, slot 12, is hidden or shown by bit 6.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.mboundView12.setVisibility(modelFourPlatformVisibilityInt);
        }
        // Fourth row name, slot 14, updated on bit 4.
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelFourPlatformGameNameGet);
        }
        // Fifth row container, slot 15, follows bit 9.
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.mboundView15.setVisibility(modelFivePlatformVisibilityInt);
        }
        // Fifth row name, slot 17, updated on bit 7.
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelFivePlatformGameNameGet);
        }
        // First row container, slot 3, follows bit 3.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView3.setVisibility(modelOnePlatformVisibilityInt);
        }
        // First row name, slot 5, updated on bit 15.
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelOnePlatformGameNameGet);
        }
        // Second row container, slot 6, follows bit 16.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.mboundView6.setVisibility(modelTwoPlatformVisibilityInt);
        }
        // Second row name, slot 8, updated on bit 8.
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTwoPlatformGameNameGet);
        }
        // Third row container, slot 9, follows bit 0.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.mboundView9.setVisibility(modelThreePlatformVisibilityInt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is the number given to each callback in the constructor. Every case checks the
        // model read above, so a click while no model is set does nothing; an id outside 1 to 6
        // also does nothing.
        switch(sourceId) {
            // Id 5 comes from mboundView12, the fourth row container.
            case 5: {
                // model.onFourPlatformGameDetail()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onFourPlatformGameDetail();
                }
                break;
            }
            // Id 6 comes from mboundView15, the fifth row container.
            case 6: {
                // model.onFivePlatformGameDetail()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onFivePlatformGameDetail();
                }
                break;
            }
            // Id 1 comes from mboundView2, the clickable text outside the rows.
            case 1: {
                // model.onPlatformSeeMove()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPlatformSeeMove();
                }
                break;
            }
            // Id 2 comes from mboundView3, the first row container.
            case 2: {
                // model.onOnePlatformGameDetail()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onOnePlatformGameDetail();
                }
                break;
            }
            // Id 3 comes from mboundView6, the second row container.
            case 3: {
                // model.onTwoPlatformGameDetail()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTwoPlatformGameDetail();
                }
                break;
            }
            // Id 4 comes from mboundView9, the third row container.
            case 4: {
                // model.onThreePlatformGameDetail()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onThreePlatformGameDetail();
                }
                break;
            }
        }
    }
}
