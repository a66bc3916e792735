/*
 * Binds one ProgramDataModel into a list row: the model's program name is shown in programName,
 * and a click anywhere on the root LinearLayout reports the row's current model to the
 * ActionCallback. Setters and change callbacks OR bits into mDirtyFlags, requestRebind schedules
 * executeBindings, and that pass clears the bits and updates only the views they select. The click
 * listener is attached once and reads mCallback and mData at click time, so changing the callback
 * needs no view update.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgramListRowBindingImpl extends ProgramListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, both slots of the two-slot bindings array come from tags: slot 0
        // is the root LinearLayout and slot 1 is the name text.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProgramListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgramListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programName.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is built per binding and reused; it forwards clicks
        // to _internalCallbackOnClick.
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; both masks in executeBindings contain it, so
                // the next pass sets the name and attaches the click listener.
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
        // Id 27 goes to setCallback and id 49 to setData, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (27 == variableId) {
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind changes no view; the new
            // callback still takes effect because clicks read mCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel Data) {
        // Moves the change listener from the previous model to this one, so only the current
        // model's changes mark the row dirty.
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
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 144 sets the name bit 0x4, which executeBindings checks through mask 0xd.
        if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        java.lang.String dataProgramName = null;
        com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data = mData;

        // 0xd = 0x1 | 0x4 | 0x8, so a new model, a name change or a full invalidation rereads the
        // name; with no model the name is set to null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.programName
                    dataProgramName = data.getProgramName();
                }
        }
        // Only a full invalidation reattaches the listener; it is the same object every time, so
        // later data or callback changes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        // data
        com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data = mData;



        callbackJavaLangObjectNull = (callback) != (null);
        // sourceId is not checked because there is one listener. A null callback makes the click
        // do nothing, while a null model is still passed to onClick when a callback is set.
        if (callbackJavaLangObjectNull) {



            callback.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): callback
        flag 2 (0x4L): data.programName
        flag 3 (0x8L): null
    flag mapping end*/
}
