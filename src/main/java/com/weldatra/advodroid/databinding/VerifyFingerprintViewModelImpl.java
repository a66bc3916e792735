/*
 * Keeps the fingerprint dialog views in step with a VerifyFingerprintModel. setData and the
 * model's change callbacks OR bits into mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later takes and clears those bits and applies only the matching updates.
 * Cancel clicks are forwarded to the model through _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class VerifyFingerprintViewModelImpl extends VerifyFingerprintViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The fingerprint image is found by id rather than by tag and goes to slot 4, which is why the
     * constructor reads bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fingerprintImage, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built with source id 1 and this binding as its Listener, so cancel clicks reach
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public VerifyFingerprintViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyFingerprintViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which setData uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.fingerprintoutline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        mCallback118 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested in executeBindings, so a full invalidation
                // reapplies the listener, the image setup and the text.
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
        // Only id 49, the id that setData reports through notifyPropertyChanged, is accepted. Any
        // other id returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel Data) {
        // Observes Data in slot 0 so that its property changes reach onFieldChange. Passing null
        // stops observing the previous model.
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
                return onChangeData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel Data, int fieldId) {
        // fieldId 0 (the whole model) sets 0x1 and fieldId 54 sets 0x2. Both bits lie inside the
        // 0x7 mask, so either one refreshes the text. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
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
        // The flags are taken and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDialogText = null;
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.dialogText
                    dataDialogText = data.getDialogText();
                }
        }
        // Example: after setData the flags are 0x1. Since 0x1 & 0x4 is zero, the listener and
        // initImage are skipped here, while 0x1 & 0x7 is nonzero, so the text below is still set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback118);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel.initImage(this.fingerprintoutline, fingerprintImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, dataDialogText);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel data = mData;



        // With no model set the click is dropped. sourceId and the view are unused because this
        // binding has one callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onCancelButtonClicked();
        }
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll. Every later
     * access happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.dialogText
        flag 2 (0x4L): null
    flag mapping end*/
}
