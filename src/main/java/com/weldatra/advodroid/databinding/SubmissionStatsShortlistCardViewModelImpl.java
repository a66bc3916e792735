/*
 * Binds a LinearLayout whose content is an included short_list_card layout, passing a click
 * handler and a ShortListCardModel down to the included ShortlistCardBinding. Setters and observed
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, pushes just the changed values to the child, then runs the
 * child's own pending bindings. Observation uses two local field slots, 0 for the included binding
 * and 1 for the data model, and both are routed through onFieldChange.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.R;

public class SubmissionStatsShortlistCardViewModelImpl extends SubmissionStatsShortlistCardViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: setIncludes(0, ...) says the view in slot 0 holds the short_list_card
        // include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"short_list_card"},
            new int[] {1},
            new int[] {R.layout.short_list_card});
        sViewsWithIds = null;
    }

    public SubmissionStatsShortlistCardViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 is the root LinearLayout and index 1 the
        // included binding, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubmissionStatsShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.ShortlistCardBinding) bindings[1]
            );
        this.root.setTag(null);
        setContainedBinding(this.shortListCardItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside both masks used in executeBindings (0xc and 0xa), so the next
                // pass pushes the handler and the data even when both are null.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views refresh on the same pass.
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 49 are the ids for the click handler and the data; any other id leaves state
        // untouched and returns false.
        if (28 == variableId) {
            setCardClickHandler((com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardClickHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data) {
        // Moves observation slot 1 to the new model, so later changes on it arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shortListCardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortListCardItem((com.weldatra.advodroid.databinding.ShortlistCardBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortListCardItem(com.weldatra.advodroid.databinding.ShortlistCardBinding ShortListCardItem, int fieldId) {
        // Only a change reported with field id 0 marks this binding dirty; any other field id
        // returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 matches neither mask in executeBindings, so a change here only leads to the
            // unconditional executeBindingsOn call.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Same bit as setData, so a change inside the model sends it to the child again.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;

        // 0xc is handler (0x4) or full refresh (0x8); after only setCardClickHandler the flags are
        // 0x4, so this branch runs and the data branch is skipped because 0x4 & 0xa = 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.shortListCardItem.setCardClickHandler(cardClickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.shortListCardItem.setData(data);
        }
        // Runs the child's pending bindings now rather than waiting for its own scheduled pass.
        executeBindingsOn(shortListCardItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortListCardItem
        flag 1 (0x2L): data
        flag 2 (0x4L): cardClickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
