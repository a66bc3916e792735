/*
 * Binds one list row to a MultitenantProgramDataModel and an ActionCallback by filling an image
 * and two text views and making the LinearLayout root clickable. Setters and observed model
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose masks match. Every access to mDirtyFlags happens
 * inside synchronized(this).
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class MultitenantProgramListRowBindingImpl extends MultitenantProgramListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the arrow view in slot 4 of the array that mapBindings fills; the private
        // constructor casts that slot to its first ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public MultitenantProgramListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads indices 0 to 4 of this 5-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MultitenantProgramListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 that setData
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.brandName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programImage.setTag(null);
        this.programName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks the bindings stale so the first executeBindings pass attaches the click listener,
        // which needs bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet every mask in executeBindings includes 0x20, so all
                // views refresh.
                mDirtyFlags = 0x20L;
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
        // Id 27 sets the callback and id 49 the data; any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        // No mask in executeBindings tests bit 0x2, so this binds nothing to views; clicks read
        // mCallback when they happen.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Data) {
        // Observes the model in slot 0 so its property changes reach onFieldChange.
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
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to bits: 0 sets 0x1, 143 sets 0x4, 144 sets 0x8 and 19 sets 0x10.
     * Returning true schedules a rebind, and unknown ids return false.
     */
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means changes that arrive during the
        // view updates set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProgramName = null;
        // Locals keep one callback and data for the whole pass even if a setter runs meanwhile.
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data = mData;
        java.lang.String dataBrandName = null;
        java.lang.String dataProgramImageUrl = null;

        // 0x3d is 0x29 | 0x31 | 0x25, so no getter runs when only bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // For example, 0x29 is 0x20 | 0x8 | 0x1: programName is re-read after full
            // invalidation, new data, or property id 144.
            if ((dirtyFlags & 0x29L) != 0) {
                // When data is null the strings stay null, and null goes to the views.
                if (data != null) {
                    // read data.programName
                    dataProgramName = data.getProgramName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.programImageUrl
                    dataProgramImageUrl = data.getProgramImageUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandName);
        }
        // Runs only on full invalidation, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel.setProgramImageData(this.programImage, dataProgramImageUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        // data
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Without a callback a click does nothing; data may be null when it is passed on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): callback
        flag 2 (0x4L): data.programImageUrl
        flag 3 (0x8L): data.programName
        flag 4 (0x10L): data.brandName
        flag 5 (0x20L): null
    flag mapping end*/
}
