/*
 * Binds an apps card: it shows the model's observable title in a TextView and passes the model and
 * action handler to AssistantBinderAdapters.populateCardItems to fill the dataList LinearLayout.
 * The setters OR in a dirty bit and request a rebind; executeBindings takes and clears the bits
 * under the lock and runs only the updates they select. The model object itself is not observed.
 * Instead, its title ObservableField is registered as local field 0 during executeBindings, so
 * setting a new title string rebinds only the text.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssistantLandingCardAppsBindingImpl extends AssistantLandingCardAppsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, every view is reached through the
        // bindings array by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AssistantLandingCardAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title, and 2 the dataList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantLandingCardAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dataList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x8 is part of both 0xd and 0xe, so a single pass rewrites the
                // title and repopulates the list.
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
        // Id 1 is the action handler and id 49 the model; any other id returns false.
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
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The model is stored but not registered; only its title field is observed, and that
            // registration happens in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) of the title field marks bit 0x1.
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
            // Snapshot and clear under the lock, so a change made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel<?> data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title field (0x1), data (0x4) or full refresh (0x8). An action-handler change
            // alone (0x2) skips reading the title.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                // Re-registers slot 0 on the current title field, replacing the old one, so after
                // a model swap only the new title is watched. A null model or title registers
                // null.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
        }
        // 0xe is action handler, data or full refresh, the two inputs of populateCardItems. For
        // example, flags 0x1 from a title edit skip this call and only update the text.
        if ((dirtyFlags & 0xeL) != 0) {

            // data may be null here if no model was set.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.dataList, data, actionHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or title leaves dataTitleGet null, and the TextView is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
