/*
 * Binds a ButtonItemModel to the auto-complete item. The button text goes into the attribution
 * TextView, and the button image URL is handed to
 * AssistantBinderAdapters.loadNotificationItemImage for the icon. setData watches the model in
 * observable slot 0 and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears these bits under the lock and, if either is set, reads data.buttonModel and updates both
 * views together.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public class AssistantAutoCompleteItemImpl extends AssistantAutoCompleteItem {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AssistantAutoCompleteItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the ConstraintLayout root, 1 the icon and 2 the
        // attribution.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantAutoCompleteItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.attribution.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which does no harm because mask 0x3 covers both
                // bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false and changes nothing.
        if (49 == variableId) {
            setData((ButtonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ButtonItemModel Data) {
        // Points slot 0 at the new model, so its property changes come back through onFieldChange
        // with localFieldId 0.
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
                return onChangeData((ButtonItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ButtonItemModel Data, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id of the model returns false
        // and causes no rebind.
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
            // Clearing under the lock means a change made during binding sets new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataButtonModelButtonText = null;
        com.weldatra.advodroid.api.model.ApiButtonModel dataButtonModel = null;
        java.lang.String dataButtonModelButtonImageUrl = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null buttonModel leaves both the text and the URL null, and
                // both views are still written with those nulls.
                if (data != null) {
                    // read data.buttonModel
                    dataButtonModel = data.buttonModel;
                }


                if (dataButtonModel != null) {
                    // read data.buttonModel.buttonText
                    dataButtonModelButtonText = dataButtonModel.getButtonText();
                    // read data.buttonModel.buttonImageUrl
                    dataButtonModelButtonImageUrl = dataButtonModel.getButtonImageUrl();
                }
        }
        // One mask covers every read, so text and icon are always updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.attribution, dataButtonModelButtonText);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataButtonModelButtonImageUrl);
        }
    }
}
