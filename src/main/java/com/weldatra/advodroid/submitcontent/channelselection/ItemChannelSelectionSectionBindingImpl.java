/*
 * Concrete binding for the section item that records pending work in a dirty-flag bitmask and, on
 * rebind, writes the model's section-name string resource into the text view. setData and field-0
 * change reports from the observed model set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * applies the update whenever either bit (mask 0x3) is set.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChannelSelectionSectionBindingImpl extends ItemChannelSelectionSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so any early check sees pending work. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChannelSelectionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannelSelectionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.section.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id this binding accepts for its data variable, and it is the same id that
        // setData notifies. Any other id is reported back as not set.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel Data) {
        // Moves change observation from the previous model to this one before storing it, so later
        // property changes on the model reach onFieldChange.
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
                return onChangeData((com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel Data, int fieldId) {
        // Only notifications with field id 0 mark the binding dirty. Any other field id returns
        // false and causes no rebind.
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
            // Copying and clearing the flags under the lock means a setData that arrives during
            // the update sets new bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sectionNameResIdData = 0;
        com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.sectionNameResId
                    sectionNameResIdData = data.getSectionNameResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the int overload of setText, so the value is read as a string resource id
            // and is not shown as a number.
            this.section.setText(sectionNameResIdData);
        }
    }
}
