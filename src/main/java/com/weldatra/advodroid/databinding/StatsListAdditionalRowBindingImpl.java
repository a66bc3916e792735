/*
 * Observes the card model through slot 0, so either setData or a property change on the model sets
 * bit 0x1. executeBindings then hands the text view and the model to
 * SubmissionStatsDataModel.bindStatsItemInfo. The position variable is stored, but no binding step
 * reads it, so setting only the position causes no rebind.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

public class StatsListAdditionalRowBindingImpl extends StatsListAdditionalRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatsListAdditionalRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by binding tag: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatsListAdditionalRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by updateRegistration(0, ...) in setData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (137 == variableId) {
            // The cast unboxes an Integer into an int parameter, so passing null under this id
            // throws a NullPointerException.
            setPosition((Integer) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind request, and
        // executeBindings never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable SubmissionStatsCardDataModel Data) {
        // Moves slot 0's observation to the new model and drops the previous one, so later changes
        // on it reach onChangeData.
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
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SubmissionStatsCardDataModel Data, int fieldId) {
        // Only field id 0 marks the data dirty; any other field id reports no change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel data = mData;
        // 0x5 is the data bit 0x1 or the full-refresh bit 0x4 set by invalidateAll. A null model
        // is still passed through to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel.bindStatsItemInfo(this.view1, data, 24);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
