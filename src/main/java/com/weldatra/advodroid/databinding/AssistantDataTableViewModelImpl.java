/*
 * Binds one table row model to two text views. setData stores the row and registers it for change
 * callbacks, onFieldChange turns those callbacks into bits in mDirtyFlags, and executeBindings
 * later takes and clears the bits to decide which text view to refresh. Bits 0x1 (whole row), 0x2
 * (left text) and 0x4 (right text) come from the row, while 0x8 comes from invalidateAll. After
 * construction, every read and write of mDirtyFlags happens under the instance lock.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class AssistantDataTableViewModelImpl extends AssistantDataTableViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the guideline's view id to slot 3 of the bindings array; slots 0 to 2 hold the
        // container and the two text views that the private constructor reads.
        sViewsWithIds.put(R.id.centerGuideLine, 3);
    }

    public AssistantDataTableViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views under root into an array of four slots, 0 to 3, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantDataTableViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable is ever registered: the row, at
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views are held in fields, and setRootTag then ties the
        // root view to this binding.
        this.container.setTag(null);
        this.tableTextLeft.setTag(null);
        this.tableTextRight.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which all three masks in executeBindings (0xf, 0xd, 0xb) include,
        // so the first rebind fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x8 alone already meets every
                // mask and no pending bit needs keeping.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field callback that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow Data) {
        // Registers the new row at local slot 0 so that its property callbacks reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 49 that setVariable accepts, then schedules a rebind instead
        // of updating the views here.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow Data, int fieldId) {
        // Field id 0 marks the whole row as changed and sets the same bit as setData, so both
        // texts refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // Field 181 sets 0x2, which only mask 0xb includes, so only the left text refreshes.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // Field 182 sets 0x4, which only mask 0xd includes, so only the right text refreshes.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for any other field id means that change does not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a callback that arrives while the
            // views are being set marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTextRight = null;
        java.lang.String dataTextLeft = null;
        // Reads mData once, so both text reads use the same row.
        com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow data = mData;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8, meaning a new row, a right-text change or a full
                // invalidation. A null row leaves the text null, and null is passed on to the
                // view.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.mTextRight
                        dataTextRight = data.mTextRight;
                    }
                }
                // 0xb is 0x1|0x2|0x8. For example, a lone 0x2 from field 181 gives 0x2 & 0xb = 0x2
                // but 0x2 & 0xd = 0, so only the left text is read.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.mTextLeft
                        dataTextLeft = data.mTextLeft;
                    }
                }
        }
        // Uses the same mask as the read above, so the view is set only when its value was
        // actually read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTextLeft, dataTextLeft);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTextRight, dataTextRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.textLeft
        flag 2 (0x4L): data.textRight
        flag 3 (0x8L): null
    flag mapping end*/
}
