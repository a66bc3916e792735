/*
 * Tracks which inputs changed in a bit mask and redraws the chip buttons in one pass. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the mask under the object lock, reads the current list from the LiveData and
 * passes it, with the action handler, to AssistantBinderAdapters.bindChipsButtons. All three bits
 * share the 0x7 mask, so a change to either variable rebuilds the whole button set.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;

public class AllCommandsFragmentLayoutBindingImpl extends AllCommandsFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AllCommandsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings collected two views: index 0 is the NestedScrollView and index 1 the
     * LinearLayout. Their tags are cleared after mapping, and invalidateAll runs last so a full
     * rebind is queued before any variable is set.
     */
    private AllCommandsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.root.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which the flag map labels null; it still falls inside
     * the 0x7 mask, so the next executeBindings redoes every binding.
     */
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
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((LiveData<List<ButtonItemModel>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * updateLiveDataRegistration drops the observer on the previous LiveData in slot 0 and
     * observes the new one, so a replaced LiveData no longer triggers rebinds; a null argument
     * just clears the slot.
     */
    public void setData(@Nullable LiveData<List<ButtonItemModel>> Data) {
        updateLiveDataRegistration(0, (LiveData<List<ButtonItemModel>>) Data);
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
                return onChangeData((LiveData<List<ButtonItemModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; setting bit 0x1 and returning true makes the
     * base class schedule a rebind. Any other id is ignored.
     */
    private boolean onChangeData(LiveData<List<ButtonItemModel>> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a setter running during this pass sets fresh bits
        // for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        androidx.lifecycle.LiveData<java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>> data = mData;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // getValue() is null while the LiveData holds no value, and the list also stays
                // null when data itself is null; that null is still passed on.
                if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setActionHandler the mask is 0x2; 0x2 & 0x7 is nonzero, so the
            // list is reread and the chips are rebound with the new handler.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindChipsButtons(this.root, dataGetValue, actionHandler, "ADV:AssistantSearch:AllCommands:Item:view");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
