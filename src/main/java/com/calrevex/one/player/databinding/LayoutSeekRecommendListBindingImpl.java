/*
 * Binds a list of up to five recommended games plus a title and a "see more" link to a SeekModel
 * held in mModel. Each model value is an ObservableField, and each one has its own bit in
 * mDirtyFlags, as listed in the flag mapping at the end. When a field changes, onFieldChange sets
 * that field's bit and asks for a rebind. executeBindings then takes and clears the bits, re-reads
 * only the fields whose masks match, and pushes the values into image, text and visibility
 * setters. Clicks and title edits go the other way: six click callbacks reach
 * _internalCallbackOnClick, and the title's inverse listener writes typed text back into the
 * model.
 */
package com.calrevex.one.player.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.calrevex.one.basesdk.binding.image.ViewAdapter;

/**
 * Implements the click Listener so that every OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id. One method then handles all six clickable
 * views.
 */
public class LayoutSeekRecommendListBindingImpl extends LayoutSeekRecommendListBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings finds the views only through their binding tags:
     * there are no included layouts and no views located by id alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView titleRecommendView;
    /**
     * Each view field is filled once in the constructor from a fixed index of the bindings array,
     * for example title at 1, see-more at 2 and the first row at 3 with its name at 5. The indices
     * must match the layout's tags.
     */
    private final TextView threeRecommendNameView;
    private final RelativeLayout fourRecommendLayout;
    private final TextView fourRecommendNameView;
    private final RelativeLayout fiveRecommendLayout;
    private final TextView fiveRecommendNameView;
    private final TextView recommendSeeMoreView;
    private final RelativeLayout oneRecommendLayout;
    private final TextView oneRecommendNameView;
    private final RelativeLayout twoRecommendLayout;
    private final TextView twoRecommendNameView;
    private final RelativeLayout threeRecommendLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source ids are 1 for see-more and 2 to 6 for rows one to five. mCallback43 is id 1, and
     * mCallback44 through mCallback48 are ids 2 through 6. These ids are the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleRecommendInverseListener = new InverseBindingListener() {
        // Runs when titleRecommendView's text changes, because executeBindings registers this
        // listener through setTextWatcher. It writes the text into model.titleRecommendContext.
        // That write sets flag 11 and triggers a rebind, and TextViewBindingAdapter.setText leaves
        // the view alone when the text is unchanged, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of model.titleRecommendContext.get()
            //         is model.titleRecommendContext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleRecommendView);
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.seek.SeekModel model = mModel;
            // model.titleRecommendContext != null
            boolean modelTitleRecommendContextJavaLangObjectNull = false;
            // model.titleRecommendContext
            androidx.databinding.ObservableField<java.lang.String> modelTitleRecommendContext = null;



            // mModel is read once into a local, so a setModel on another thread cannot swap the
            // model partway through. With no model, the typed text is simply not stored anywhere.
            modelTitleRecommendContextJavaLangObjectNull = (model) != (null);
            if (modelTitleRecommendContextJavaLangObjectNull) {


                modelTitleRecommendContext = model.getTitleRecommendContext();

                // The same boolean is reused to test the field itself. If the model exposes no
                // titleRecommendContext, the edit is dropped.
                modelTitleRecommendContextJavaLangObjectNull = (modelTitleRecommendContext) != (null);
                if (modelTitleRecommendContextJavaLangObjectNull) {




                    modelTitleRecommendContext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per entry in the flag mapping: bits 0 to 17 are model fields, bit 18 is the
     * model itself and bit 19 is a full rebind. The constructor's invalidateAll replaces the
     * all-ones starting value with only bit 19. All access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 18 tagged views, indices 0 to 17, into the array that the private
     * constructor unpacks by index.
     */
    public LayoutSeekRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSeekRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 18, is the number of observable slots, matching onFieldChange cases
        // 0 to 17. The superclass keeps the five icon ImageViews and the root LinearLayout at
        // indices 16, 13, 4, 10, 7 and 0.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, so a
        // tag-based lookup cannot find the view again.
        this.layoutGameIconFive.setTag(null);
        this.layoutGameIconFour.setTag(null);
        this.layoutGameIconOne.setTag(null);
        this.layoutGameIconThree.setTag(null);
        this.layoutGameIconTwo.setTag(null);
        this.llItemTypeOne.setTag(null);
        // The remaining text views and row layouts are private to this class and are cast to their
        // concrete types from their binding indices.
        this.titleRecommendView = (android.widget.TextView) bindings[1];
        this.titleRecommendView.setTag(null);
        this.threeRecommendNameView = (android.widget.TextView) bindings[11];
        this.threeRecommendNameView.setTag(null);
        this.fourRecommendLayout = (android.widget.RelativeLayout) bindings[12];
        this.fourRecommendLayout.setTag(null);
        this.fourRecommendNameView = (android.widget.TextView) bindings[14];
        this.fourRecommendNameView.setTag(null);
        this.fiveRecommendLayout = (android.widget.RelativeLayout) bindings[15];
        this.fiveRecommendLayout.setTag(null);
        this.fiveRecommendNameView = (android.widget.TextView) bindings[17];
        this.fiveRecommendNameView.setTag(null);
        this.recommendSeeMoreView = (android.widget.TextView) bindings[2];
        this.recommendSeeMoreView.setTag(null);
        this.oneRecommendLayout = (android.widget.RelativeLayout) bindings[3];
        this.oneRecommendLayout.setTag(null);
        this.oneRecommendNameView = (android.widget.TextView) bindings[5];
        this.oneRecommendNameView.setTag(null);
        this.twoRecommendLayout = (android.widget.RelativeLayout) bindings[6];
        this.twoRecommendLayout.setTag(null);
        this.twoRecommendNameView = (android.widget.TextView) bindings[8];
        this.twoRecommendNameView.setTag(null);
        this.threeRecommendLayout = (android.widget.RelativeLayout) bindings[9];
        this.threeRecommendLayout.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        // The callbacks are created before invalidateAll, because the first executeBindings
        // attaches them to views and must not see null fields.
        mCallback43 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        // Runs last, once every field is set, and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 19 on its own is enough for a complete pass. Every mask tested in
                // executeBindings includes 0x80000, and the click and text-watcher hookup runs
                // only when this bit is set.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single field change or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1, "model", is handled. Any other id returns false so the caller knows
        // the variable does not belong to this layout. A non-SeekModel value for id 1 throws
        // ClassCastException in the cast.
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
    public void setModel(com.calrevex.one.player.ui.seek.SeekModel Model) {
        // The field is assigned before bit 18 (0x40000) is set. Every field mask includes bit 18,
        // so a new model re-reads all 18 fields and moves every observer registration onto the new
        // model's fields. The listener hookup is not repeated, because it tests bit 19 alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Property id 1 is the same id setVariable uses for "model", so observers of this binding
        // learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and it also
        // gives the flag bit as 1 << id. For example, id 11 (titleRecommendContext) sets 0x800,
        // and id 15 (picRound) sets 0x8000.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOneRecommendGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelThreeRecommendGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTwoRecommendGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelFourRecommendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelFourRecommendGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelFourRecommendGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelOneRecommendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelThreeRecommendGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelTwoRecommendGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelOneRecommendGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelThreeRecommendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelTitleRecommendContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelRecommendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelFiveRecommendGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelTwoRecommendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelPicRound((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelFiveRecommendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelFiveRecommendGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, which means no bit is set and no rebind is requested.
        return false;
    }
    private boolean onChangeModelOneRecommendGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelOneRecommendGameIcon, int fieldId) {
        // An ObservableField reports set() with field id 0. Only that whole-value change marks the
        // field dirty, and any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThreeRecommendGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelThreeRecommendGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoRecommendGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelTwoRecommendGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFourRecommendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelFourRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFourRecommendGameName(androidx.databinding.ObservableField<java.lang.String> ModelFourRecommendGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFourRecommendGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelFourRecommendGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneRecommendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelOneRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThreeRecommendGameName(androidx.databinding.ObservableField<java.lang.String> ModelThreeRecommendGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoRecommendGameName(androidx.databinding.ObservableField<java.lang.String> ModelTwoRecommendGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneRecommendGameName(androidx.databinding.ObservableField<java.lang.String> ModelOneRecommendGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThreeRecommendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelThreeRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleRecommendContext(androidx.databinding.ObservableField<java.lang.String> ModelTitleRecommendContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecommendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFiveRecommendGameIcon(androidx.databinding.ObservableField<java.lang.String> ModelFiveRecommendGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoRecommendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelTwoRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPicRound(androidx.databinding.ObservableField<java.lang.Integer> ModelPicRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // picRound's bit, 0x8000, is part of all five icon masks, so a change to it
                    // reloads every icon.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFiveRecommendVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelFiveRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFiveRecommendGameName(androidx.databinding.ObservableField<java.lang.String> ModelFiveRecommendGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one consistent model even if setModel
        // runs meanwhile.
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;
        ObservableField<java.lang.String> modelOneRecommendGameIcon = null;
        ObservableField<java.lang.String> modelTwoRecommendGameIcon = null;
        ObservableField<java.lang.String> modelThreeRecommendGameIcon = null;
        ObservableField<java.lang.String> modelFourRecommendGameIcon = null;
        ObservableField<java.lang.String> modelFiveRecommendGameIcon = null;
        ObservableField<java.lang.Integer> modelPicRound = null;
        int modelRecommendVisibilityGet = 0;
        int modelOneRecommendVisibilityGet = 0;
        int modelTwoRecommendVisibilityGet = 0;
        int modelThreeRecommendVisibilityGet = 0;
        int modelFourRecommendVisibilityGet = 0;
        int modelFiveRecommendVisibilityGet = 0;
        java.lang.String modelTitleRecommendContextGet = null;
        java.lang.String modelOneRecommendGameNameGet = null;
        java.lang.String modelTwoRecommendGameNameGet = null;
        java.lang.String modelThreeRecommendGameNameGet = null;
        java.lang.String modelFourRecommendGameNameGet = null;
        java.lang.String modelFiveRecommendGameNameGet = null;

        // 0xfffff covers bits 0 to 19, every flag in the mapping. Any pending bit therefore enters
        // the read phase.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc8001 is bits 19, 18, 15 and 0. A picRound change re-fetches this icon field
            // because loadImage needs the field itself, not only the radius.
            if ((dirtyFlags & 0xc8001L) != 0) {
                if (model != null) {
                    // read model.oneRecommendGameIcon
                    modelOneRecommendGameIcon = model.getOneRecommendGameIcon();
                }
                // Moves slot 0's observer to the current field. When the model or the field is
                // null, the slot is unregistered, so the binding stops listening to an old model.
                updateRegistration(0, modelOneRecommendGameIcon);
            }
            if ((dirtyFlags & 0xc8002L) != 0) {
                if (model != null) {
                    // read model.threeRecommendGameIcon
                    modelThreeRecommendGameIcon = model.getThreeRecommendGameIcon();
                }
                updateRegistration(1, modelThreeRecommendGameIcon);
            }
            if ((dirtyFlags & 0xc8004L) != 0) {
                if (model != null) {
                    // read model.twoRecommendGameIcon
                    modelTwoRecommendGameIcon = model.getTwoRecommendGameIcon();
                }
                updateRegistration(2, modelTwoRecommendGameIcon);
            }
            // 0xc0008 is bits 19, 18 and 3. Visibility fields need only their own bit, so a
            // picRound change skips them.
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<java.lang.Integer> modelFourRecommendVisibility = null;
                if (model != null) {
                    // read model.fourRecommendVisibility
                    modelFourRecommendVisibility = model.getFourRecommendVisibility();
                }
                updateRegistration(3, modelFourRecommendVisibility);
                // safeUnbox turns a null field or null value into 0, which is View.VISIBLE. A
                // missing visibility value therefore shows the row instead of hiding it.
                modelFourRecommendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFourRecommendVisibility != null ? modelFourRecommendVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<java.lang.String> modelFourRecommendGameName = null;
                if (model != null) {
                    // read model.fourRecommendGameName
                    modelFourRecommendGameName = model.getFourRecommendGameName();
                }
                updateRegistration(4, modelFourRecommendGameName);
                // A missing field leaves the name null, and the setText later in this method then
                // clears the text view.
                if (modelFourRecommendGameName != null) {
                    // read model.fourRecommendGameName.get()
                    modelFourRecommendGameNameGet = modelFourRecommendGameName.get();
                }
            }
            if ((dirtyFlags & 0xc8020L) != 0) {
                if (model != null) {
                    // read model.fourRecommendGameIcon
                    modelFourRecommendGameIcon = model.getFourRecommendGameIcon();
                }
                updateRegistration(5, modelFourRecommendGameIcon);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<java.lang.Integer> modelOneRecommendVisibility = null;
                if (model != null) {
                    // read model.oneRecommendVisibility
                    modelOneRecommendVisibility = model.getOneRecommendVisibility();
                }
                updateRegistration(6, modelOneRecommendVisibility);
                modelOneRecommendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelOneRecommendVisibility != null ? modelOneRecommendVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<java.lang.String> modelThreeRecommendGameName = null;
                if (model != null) {
                    // read model.threeRecommendGameName
                    modelThreeRecommendGameName = model.getThreeRecommendGameName();
                }
                updateRegistration(7, modelThreeRecommendGameName);
                if (modelThreeRecommendGameName != null) {
                    // read model.threeRecommendGameName.get()
                    modelThreeRecommendGameNameGet = modelThreeRecommendGameName.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<java.lang.String> modelTwoRecommendGameName = null;
                if (model != null) {
                    // read model.twoRecommendGameName
                    modelTwoRecommendGameName = model.getTwoRecommendGameName();
                }
                updateRegistration(8, modelTwoRecommendGameName);
                if (modelTwoRecommendGameName != null) {
                    // read model.twoRecommendGameName.get()
                    modelTwoRecommendGameNameGet = modelTwoRecommendGameName.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<java.lang.String> modelOneRecommendGameName = null;
                if (model != null) {
                    // read model.oneRecommendGameName
                    modelOneRecommendGameName = model.getOneRecommendGameName();
                }
                updateRegistration(9, modelOneRecommendGameName);
                if (modelOneRecommendGameName != null) {
                    // read model.oneRecommendGameName.get()
                    modelOneRecommendGameNameGet = modelOneRecommendGameName.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<java.lang.Integer> modelThreeRecommendVisibility = null;
                if (model != null) {
                    // read model.threeRecommendVisibility
                    modelThreeRecommendVisibility = model.getThreeRecommendVisibility();
                }
                updateRegistration(10, modelThreeRecommendVisibility);
                modelThreeRecommendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelThreeRecommendVisibility != null ? modelThreeRecommendVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<java.lang.String> modelTitleRecommendContext = null;
                if (model != null) {
                    // read model.titleRecommendContext
                    modelTitleRecommendContext = model.getTitleRecommendContext();
                }
                updateRegistration(11, modelTitleRecommendContext);
                if (modelTitleRecommendContext != null) {
                    // read model.titleRecommendContext.get()
                    modelTitleRecommendContextGet = modelTitleRecommendContext.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<java.lang.Integer> modelRecommendVisibility = null;
                if (model != null) {
                    // read model.recommendVisibility
                    modelRecommendVisibility = model.getRecommendVisibility();
                }
                updateRegistration(12, modelRecommendVisibility);
                modelRecommendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelRecommendVisibility != null ? modelRecommendVisibility.get() : null);
            }
            // 0xca000 is bits 19, 18, 15 and 13, and the same mask later drives the fifth icon's
            // loadImage, so the field is always fetched before it is used.
            if ((dirtyFlags & 0xca000L) != 0) {
                if (model != null) {
                    // read model.fiveRecommendGameIcon
                    modelFiveRecommendGameIcon = model.getFiveRecommendGameIcon();
                }
                updateRegistration(13, modelFiveRecommendGameIcon);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<java.lang.Integer> modelTwoRecommendVisibility = null;
                if (model != null) {
                    // read model.twoRecommendVisibility
                    modelTwoRecommendVisibility = model.getTwoRecommendVisibility();
                }
                updateRegistration(14, modelTwoRecommendVisibility);
                modelTwoRecommendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelTwoRecommendVisibility != null ? modelTwoRecommendVisibility.get() : null);
            }
            // 0xca027 is the union of the five icon masks: bits 19, 18, 15, 13, 5, 2, 1 and 0.
            // picRound is therefore fetched whenever any icon is about to be reloaded, and no
            // loadImage call gets a stale null radius field.
            if ((dirtyFlags & 0xca027L) != 0) {
                if (model != null) {
                    // read model.picRound
                    modelPicRound = model.getPicRound();
                }
                updateRegistration(15, modelPicRound);
            }
            // 0xd0000 is bits 19, 18 and 16. Bit 16 is listed out of numeric order because of how
            // slot numbers were assigned, not because of row order.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<java.lang.Integer> modelFiveRecommendVisibility = null;
                if (model != null) {
                    // read model.fiveRecommendVisibility
                    modelFiveRecommendVisibility = model.getFiveRecommendVisibility();
                }
                updateRegistration(16, modelFiveRecommendVisibility);
                modelFiveRecommendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFiveRecommendVisibility != null ? modelFiveRecommendVisibility.get() : null);
            }
            // 0xe0000 is bits 19, 18 and 17, the fifth name field.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<java.lang.String> modelFiveRecommendGameName = null;
                if (model != null) {
                    // read model.fiveRecommendGameName
                    modelFiveRecommendGameName = model.getFiveRecommendGameName();
                }
                updateRegistration(17, modelFiveRecommendGameName);
                if (modelFiveRecommendGameName != null) {
                    // read model.fiveRecommendGameName.get()
                    modelFiveRecommendGameNameGet = modelFiveRecommendGameName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xca000L) != 0) {
            // loadImage receives the ObservableFields themselves plus picRound, with the two
            // middle arguments always null. Each icon's mask here equals its fetch mask above, so
            // the field passed is the one just read.
            ViewAdapter.loadImage(this.layoutGameIconFive, modelFiveRecommendGameIcon, (ObservableField) null, (ObservableField) null, modelPicRound);
        }
        if ((dirtyFlags & 0xc8020L) != 0) {
            ViewAdapter.loadImage(this.layoutGameIconFour, modelFourRecommendGameIcon, (ObservableField) null, (ObservableField) null, modelPicRound);
        }
        if ((dirtyFlags & 0xc8001L) != 0) {
            ViewAdapter.loadImage(this.layoutGameIconOne, modelOneRecommendGameIcon, (ObservableField) null, (ObservableField) null, modelPicRound);
        }
        if ((dirtyFlags & 0xc8002L) != 0) {
            ViewAdapter.loadImage(this.layoutGameIconThree, modelThreeRecommendGameIcon, (ObservableField) null, (ObservableField) null, modelPicRound);
        }
        if ((dirtyFlags & 0xc8004L) != 0) {
            ViewAdapter.loadImage(this.layoutGameIconTwo, modelTwoRecommendGameIcon, (ObservableField) null, (ObservableField) null, modelPicRound);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // llItemTypeOne is the root LinearLayout at index 0, so recommendVisibility shows or
            // hides the whole list at once. A null value yields 0, which is visible.
            this.llItemTypeOne.setVisibility(modelRecommendVisibilityGet);
        }
        // The title text is pushed here, and the watcher attached in the next block is the one
        // that feeds user edits back.
        if ((dirtyFlags & 0xc0800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRecommendView, modelTitleRecommendContextGet);
        }
        // This block runs only on bit 19, which is set by invalidateAll. The listeners are
        // attached once and read mModel at click time, so a later setModel needs no reattachment.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleRecommendView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleRecommendInverseListener);
            // Rows four and five get source ids 5 and 6, and see-more gets id 1. These ids pick
            // the model method in _internalCallbackOnClick.
            this.fourRecommendLayout.setOnClickListener(mCallback47);
            this.fiveRecommendLayout.setOnClickListener(mCallback48);
            this.recommendSeeMoreView.setOnClickListener(mCallback43);
            this.oneRecommendLayout.setOnClickListener(mCallback44);
            this.twoRecommendLayout.setOnClickListener(mCallback45);
            this.threeRecommendLayout.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeRecommendNameView, modelThreeRecommendGameNameGet);
        }
        // The fourth row's visibility is applied only when bit 3, 18 or 19 is set.
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            this.fourRecommendLayout.setVisibility(modelFourRecommendVisibilityGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourRecommendNameView, modelFourRecommendGameNameGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // api target 1

            this.fiveRecommendLayout.setVisibility(modelFiveRecommendVisibilityGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fiveRecommendNameView, modelFiveRecommendGameNameGet);
        }
        // Rows one to three apply their visibility in the same way, each from its own bit: 6, 14
        // and 10.
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            this.oneRecommendLayout.setVisibility(modelOneRecommendVisibilityGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneRecommendNameView, modelOneRecommendGameNameGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // api target 1

            this.twoRecommendLayout.setVisibility(modelTwoRecommendVisibilityGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoRecommendNameView, modelTwoRecommendGameNameGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            this.threeRecommendLayout.setVisibility(modelThreeRecommendVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;



        // sourceId is the id given to each OnClickListener in the constructor. Every case checks
        // the model first, so a click made before setModel, or after the model is set to null,
        // does nothing.
        switch(sourceId) {
            case 5: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onFourRecommendGameDetail();
                }
                break;
            }
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 1 comes from recommendSeeMoreView, the only clickable text view. The
                    // other ids come from the five row layouts.
                    model.onRecommendSeeMove();
                }
                break;
            }
            case 6: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onFiveRecommendGameDetail();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 belongs to the first row. The ids run in row order up to 6 for the
                    // fifth row, while the switch lists them as 5, 1, 6, 2, 3, 4.
                    model.onOneRecommendGameDetail();
                }
                break;
            }
            case 3: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTwoRecommendGameDetail();
                }
                break;
            }
            case 4: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 4 is the third row's layout, mCallback46, attached to
                    // threeRecommendLayout.
                    model.onThreeRecommendGameDetail();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.oneRecommendGameIcon
        flag 1 (0x2L): model.threeRecommendGameIcon
        flag 2 (0x4L): model.twoRecommendGameIcon
        flag 3 (0x8L): model.fourRecommendVisibility
        flag 4 (0x10L): model.fourRecommendGameName
        flag 5 (0x20L): model.fourRecommendGameIcon
        flag 6 (0x40L): model.oneRecommendVisibility
        flag 7 (0x80L): model.threeRecommendGameName
        flag 8 (0x100L): model.twoRecommendGameName
        flag 9 (0x200L): model.oneRecommendGameName
        flag 10 (0x400L): model.threeRecommendVisibility
        flag 11 (0x800L): model.titleRecommendContext
        flag 12 (0x1000L): model.recommendVisibility
        flag 13 (0x2000L): model.fiveRecommendGameIcon
        flag 14 (0x4000L): model.twoRecommendVisibility
        flag 15 (0x8000L): model.picRound
        flag 16 (0x10000L): model.fiveRecommendVisibility
        flag 17 (0x20000L): model.fiveRecommendGameName
        flag 18 (0x40000L): model
        flag 19 (0x80000L): null
    flag mapping end*/
}
