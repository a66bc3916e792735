/*
 * Binds a PillDataModel to a pill layout made of a button, a root LinearLayout and a separator
 * view. It keeps the button's text, selected state and click handling, and the separator's
 * visibility, in step with the model. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates just the views whose bits are set. Clicks reach the model through mCallback126, which
 * calls back into _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PillViewBindingImpl extends PillViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public PillViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 3-slot array: slot 0 holds the LinearLayout
        // root, slot 1 the button and slot 2 the separator, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PillViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the data model registered in
        // setData.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tag by which mapBindings located each view.
        this.button.setTag(null);
        this.layoutpill.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with just 0x10. Every mask in executeBindings
        // includes 0x10, so the first pass reads all model fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Only variable id 49 is accepted, the same id setData reports through
            // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
            if (49 == variableId) {
                setData((com.weldatra.advodroid.login.authentication.datamodels.PillDataModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.login.authentication.datamodels.PillDataModel Data) {
        // Registers Data as observed field 0 so its property changes arrive in onFieldChange; this
        // happens before the field is assigned.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the model object itself was replaced. It is in every read mask, so a
            // new model re-reads all three properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.PillDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is handled like a new model and marks 0x1. Each other accepted id marks one bit:
     * 0x2 feeds getIsSelected (mask 0x13), 0x4 feeds getButtonText (mask 0x15) and 0x8 feeds
     * getDividerInVisibile (mask 0x19). Unknown ids return false and mark nothing.
     */
    private boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.PillDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelected = false;
        java.lang.String dataButtonText = null;
        boolean dataDividerInVisibile = false;
        int dataDividerInVisibileViewINVISIBLEViewVISIBLE = 0;
        com.weldatra.advodroid.login.authentication.datamodels.PillDataModel data = mData;

        // 0x1f is the union of all five bits, and every mask tested below is a subset of it, so
        // with no bit set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read data.isSelected
            if (((dirtyFlags & 0x13L) != 0) && (data != null)) {
                // With a null model, dataIsSelected stays false and dataButtonText stays null, and
                // the views are still updated with those defaults.
                dataIsSelected = data.getIsSelected();
            }
            // read data.buttonText
            if (((dirtyFlags & 0x15L) != 0) && (data != null)) {
                dataButtonText = data.getButtonText();
            }

            // Example: a change that sets only 0x8 makes this test nonzero, so a true
            // getDividerInVisibile yields View.INVISIBLE. The text and selection branches, masks
            // 0x15 and 0x13, are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                // read data.dividerInVisibile
                dataDividerInVisibile = (data != null) ? data.getDividerInVisibile() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataDividerInVisibile) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read data.dividerInVisibile ? View.INVISIBLE : View.VISIBLE
                dataDividerInVisibileViewINVISIBLEViewVISIBLE = ((dataDividerInVisibile) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, dataButtonText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 0x10 is set only by invalidateAll, so the listener is attached on a full rebind
            // and not on each model change.
            this.button.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // initPillButton receives the separator as well as the button and the selected flag.
            // It runs when the model, the selection bit or a full rebind is flagged.
            com.weldatra.advodroid.login.authentication.datamodels.PillDataModel.initPillButton(this.button, dataIsSelected, this.separator);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // INVISIBLE keeps the separator's space in the layout, unlike GONE.
            this.separator.setVisibility(dataDividerInVisibileViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.weldatra.advodroid.login.authentication.datamodels.PillDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // The model is passed to its own onButtonClicked; with no model bound, a click does
            // nothing.
            data.onButtonClicked(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
