/*
 * Binds a layout whose root is a RelativeLayout holding a PhotoView to an ScImageModel data
 * variable. The constructor resolves the two views from the root, clears their tags and schedules
 * a first pass. setVariable sends the data id to setData, and a full-change report on observable
 * slot 0 marks bit 0x1 dirty. executeBindings takes and clears the dirty bits under the object
 * lock but writes nothing to the views.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class ScImageViewModelImpl extends ScImageViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.background goes to index 1 of the bindings array, which the private constructor
        // casts to PhotoView; index 0 is always the root.
        sViewsWithIds.put(R.id.background, 1);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ScImageViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: the root at 0 and the background view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScImageViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing it replaces any pending bits with a single
                // full-refresh marker.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock every writer uses, so a flag set on another
            // thread is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49: generated id of the "data" binding variable
        if (49 == variableId) {
            setData((com.weldatra.advodroid.customviews.datamodels.ScImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScImageModel Data) {
        // Only the reference is stored. The model is not registered for change callbacks and no
        // rebind is requested, so this alone schedules no pass.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.customviews.datamodels.ScImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.customviews.datamodels.ScImageModel Data, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set while a pass is
            // running are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
