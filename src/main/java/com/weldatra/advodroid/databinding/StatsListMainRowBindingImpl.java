/*
 * Shows one submission statistic in a row whose root ConstraintLayout holds a single
 * TitledTextView, with the count as title text and the description as body text. setData and
 * change notifications from the bound model set bits in mDirtyFlags under this object's lock and
 * ask for a rebind. executeBindings later takes and clears those bits and writes only the values
 * they cover. A full invalidation, done once by the constructor, sets bit 0x4; this refreshes the
 * text and is the only case that calls the accent binding adapter.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StatsListMainRowBindingImpl extends StatsListMainRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a rebind that runs before the constructor finishes treats all
     * values as dirty; every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public StatsListMainRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root ConstraintLayout and index 1 is the
        // TitledTextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatsListMainRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the data model that setData registers.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.ui.common.TitledTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submissinStatsIcon.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write the text and the accent for a freshly bound
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // that every branch of executeBindings tests.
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
        if (137 == variableId) {
            setPosition((Integer) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data) {
        // Moves listener slot 0 from the previous model to this one, so the model's later change
        // notifications reach onFieldChange with localFieldId 0.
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
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data, int fieldId) {
        // Field id 0 signals a change of the whole object; changes to single properties return
        // false and request no rebind.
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCount = 0;
        java.lang.String dataCountInt0 = null;
        java.lang.String dataDescription = null;

        com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel data = mData;

        // Mask 0x5 covers the data bit and the full-refresh bit. With a null model, dataCount
        // stays 0, so the title shows "0" and the body text is null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read String.valueOf(data.count)
                dataCountInt0 = java.lang.String.valueOf(dataCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.submissinStatsIcon.setBodyText(dataDescription);
            this.submissinStatsIcon.setTitleText(dataCountInt0);
        }
        // Only a full invalidation reaches this call, which passes null as the second argument.
        if ((dirtyFlags & 0x4L) != 0) {

            com.weldatra.advodroid.ui.UiBinderAdapters.bindAccentAcolor(this.submissinStatsIcon, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
