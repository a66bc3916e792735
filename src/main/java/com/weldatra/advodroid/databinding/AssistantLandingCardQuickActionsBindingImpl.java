/*
 * Concrete binding for the quick-actions card. It keeps the root scroll view and the inner linear
 * layout, and fills the linear layout with chip buttons built from the card model's items list.
 * Setters and list-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, registers a listener on the current items
 * list and passes the list and the action handler to AssistantBinderAdapters.bindChipsButtons.
 * Every flag falls inside mask 0xf, so any change rebuilds the chips: a new handler, a new card
 * model, edited list contents or a full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public class AssistantLandingCardQuickActionsBindingImpl extends AssistantLandingCardQuickActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AssistantLandingCardQuickActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for two tagged views under root. Index 0 is the scroll view and index
        // 1 is the linear layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AssistantLandingCardQuickActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot. Slot 0 holds the items list that executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag, so the first binding pass runs with whatever variables
        // are set before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 on its own already passes the only mask
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = actionHandler, 49 = data
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout does not declare the given variable id.
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses, so the flag cannot be lost
            // while that method reads and clears the bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the items list, so this cast matches what
                // updateRegistration stored there.
                return onChangeDataItems((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataItems(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> DataItems, int fieldId) {
        // Only fieldId 0 sets bit 0. Any other id returns false, and no rebind is requested.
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
            // Takes a snapshot and clears the bits under the lock. A setter that runs during this
            // pass then leaves its bit set for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataItems = null;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataItemsAndroidxDatabindingObservableArrayListDynamicData = null;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {
                if (data != null) {
                    // read data.items
                    dataItems = data.items;
                }
                // Moves the slot 0 listener onto the current list. If the card model is null,
                // dataItems is null, which drops any earlier registration so a replaced list no
                // longer triggers rebinds.
                updateRegistration(0, dataItems);

                    dataItemsAndroidxDatabindingObservableArrayListDynamicData = dataItems;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setActionHandler alone, dirtyFlags is 0x2 and 0x2 & 0xf is nonzero,
            // so the chips are rebuilt with the same list and the new handler.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindChipsButtons(this.mboundView1, dataItemsAndroidxDatabindingObservableArrayListDynamicData, actionHandler, (String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.items
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
