/*
 * Binds one AssistantMessageModel to the carousel: setData stores the model, sets a dirty bit and
 * asks for a rebind, and executeBindings later passes the carousel and the model to
 * AssistantBinderAdapters.bindCarouselItem. The model is observed in registration slot 0, so a
 * whole-object change notification from it also marks the binding dirty. mDirtyFlags is shared by
 * these paths and is read or changed only while holding the instance lock.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public class AssistantBotItemViewModelImpl extends AssistantBotItemViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the data variable changed and 0x2 means a full invalidation; the starting
     * value -1 has every bit set, so the first executeBindings always binds.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotItemViewModelImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the one bound view into slot 0 of the array, which the private
        // constructor casts to the carousel; this layout uses no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AssistantBotItemViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to super is the number of observable slots, used here only by the data
        // model.
        super(bindingComponent, root, 1
           , (com.weldatra.advodroid.customviews.HorizontalOptRecyclerView) bindings[0]
        );
        this.carousel.setTag(null);
        setRootTag(root);
        // Queues the first bind so the carousel is filled from mData, which is still null at this
        // point, once pending bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 belongs to this layout; any other id returns false so the caller
        // knows the variable was not applied.
        if (49 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable AssistantMessageModel Data) {
        // Registering before storing moves slot 0 to the new model, so change events from a
        // previously set model no longer mark this binding dirty.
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
                return onChangeData((AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AssistantMessageModel Data, int fieldId) {
        // Only field id 0, a change of the whole object, sets the data bit; for any other field id
        // it returns false, telling the library that no rebind is needed.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding is in progress sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssistantMessageModel data = mData;
        // The mask 0x3 covers the data bit and the invalidation bit; for example, after setData
        // only 0x1 is set and 0x1 & 0x3 is 0x1, so the carousel is rebound, even when the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCarouselItem(this.carousel, data);
        }
    }
}
