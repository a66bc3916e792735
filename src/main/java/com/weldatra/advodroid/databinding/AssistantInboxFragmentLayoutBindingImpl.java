/*
 * Binds an inbox screen layout whose root ConstraintLayout holds a LinearLayout, a multi-state
 * view, a scroll view and a swipe-refresh view, all taken from a mapped bindings array. Its one
 * job is to pass the card model and the action handler to AssistantBinderAdapters.bindInboxItems,
 * which fills the LinearLayout. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags under the lock, and it
 * rebinds the list when any of the three bits is set. The constructor ends with invalidateAll, so
 * the first pass binds even when no variable has been set.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class AssistantInboxFragmentLayoutBindingImpl extends AssistantInboxFragmentLayoutBinding  {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots in the bindings array. Slots 0 and
     * 1 are not in this table and are filled by mapBindings from the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 must match the casts in the private constructor: 2 is the swipe-refresh
        // view, 3 the multi-state view and 4 the scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.multi_state, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistantInboxFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantInboxFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.cardsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field has been assigned, so the requested rebind never
        // touches an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that belongs to no variable. Assigning it replaces pending bits,
                // but all three bits fall under the 0x7 mask, so the next pass still rebinds
                // everything.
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
        // Ids this binding does not handle return false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // Order: store the value, mark bit 0x1, notify property 1, then schedule the rebind.
        // executeBindings reads the field only after it sees the flag.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel Data) {
        // Same steps as setActionHandler, but with bit 0x2 and property 49.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler androidxDatabindingViewDataBindingSafeUnboxActionHandler = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel<?> data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // read actionHandler
                androidxDatabindingViewDataBindingSafeUnboxActionHandler = actionHandler;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Either argument may be null. On the first pass after construction both are null
                // unless a setter ran first.
                com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindInboxItems(this.cardsList, data, androidxDatabindingViewDataBindingSafeUnboxActionHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
