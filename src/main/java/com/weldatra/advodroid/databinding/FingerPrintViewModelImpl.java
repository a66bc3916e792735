/*
 * Implements the fingerprint screen binding: one FingerprintIdentityModel drives the help text,
 * and a one-time step sets up the images and the text colour. setData and the model's change
 * notifications set bits in mDirtyFlags. executeBindings snapshots and clears those bits, then
 * updates only the views whose masks match. Bit 0x4 is set only by invalidateAll, so the setup of
 * the images and the text colour runs on the first pass and after any later full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FingerPrintViewModelImpl extends FingerPrintViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline and the outline image have ids but no expressions, and take slots 3 and 4.
        sViewsWithIds.put(com.weldatra.advodroid.R.id.guideline, 3);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.fingerprintoutline, 4);
    }

    public FingerPrintViewModelImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 for the root container, 1 for circles, 2 for helpText, 3 for the
        // guideline and 4 for the outline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FingerPrintViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the data model registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views at slots 0 to 2 have their tags cleared. The guideline and the outline
        // keep theirs.
        this.circles.setTag(null);
        this.container.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes both the 0x4 and the 0x7 masks true, so the first pass runs the
                // setup and also sets the help text.
                mDirtyFlags = 0x4L;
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
        // Variable id 49 is the data model. Any other id returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel Data) {
        // Subscribes to the model in slot 0, so its change notifications reach onChangeData
        // through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel Data, int fieldId) {
        // A fieldId of 0 means the whole model changed, and 88 is a change to the help text
        // property. Both bits fall inside the 0x7 mask, so either one makes the next pass read
        // getHelpText again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHelpText = null;
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel data = mData;

        // Example: a help text notification sets 0x2. 0x2 & 0x7 is not zero, so the text is read
        // again, but 0x2 & 0x4 is zero, so the images are not set up again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.helpText
                    dataHelpText = data.getHelpText();
                }
        }
        // Calls the static helpers with both image views and with a null SessionGuardModel for the
        // text colour.
        if ((dirtyFlags & 0x4L) != 0) {

            com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel.initImage(this.circles, this.fingerprintoutline);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.initTextColor(this.helpText, (com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When mData is null, dataHelpText stays null and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, dataHelpText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.helpText
        flag 2 (0x4L): null
    flag mapping end*/
}
