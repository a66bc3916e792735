/*
 * Binds a BaseFullCardModelItem to a ConstraintLayout row, showing the item's attribution in a
 * TextView and its iconUrl in an ImageView through BindingAdapters.bindImageUrl. Setters record
 * what changed as bits in mDirtyFlags under a lock and then request a rebind. executeBindings
 * later takes and clears those bits in one step and pushes the data into the views. Bit 0x1 marks
 * new data and 0x2 marks a full invalidation, and either one refreshes both views. The model is
 * not observed, so edits to its fields appear only after setData or invalidateAll is called again.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.models.BaseFullCardModelItem;
import com.weldatra.advodroid.util.BindingAdapters;

public class AssistantTodoAdditionalInfoConnectionRequestBindingImpl extends AssistantTodoAdditionalInfoConnectionRequestBinding  {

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
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and collects three tagged views into an array: 0 is the root layout,
     * 1 the icon and 2 the attributes text. The private constructor then unpacks that array.
     */
    public AssistantTodoAdditionalInfoConnectionRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantTodoAdditionalInfoConnectionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so the model is never registered for change
        // callbacks.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Drops the tags that mapBindings used to find these views.
        this.attributes.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flags with 0x2, so the first pass refreshes every
        // view. If no data has been set yet, both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only variable id 49 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (49 == variableId) {
            setData((BaseFullCardModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseFullCardModelItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses the same lock that executeBindings uses to take and reset the flags. A bit set
            // after that snapshot is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAttribution = null;
        BaseFullCardModelItem data = mData;
        String dataIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so the text is cleared and bindImageUrl
                // receives a null URL.
                if (data != null) {
                    // read data.attribution
                    dataAttribution = data.attribution;
                    // read data.iconUrl
                    dataIconUrl = data.iconUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.attributes, dataAttribution);
            BindingAdapters.bindImageUrl(this.icon, dataIconUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
