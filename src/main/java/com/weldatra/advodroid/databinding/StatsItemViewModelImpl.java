/*
 * setData stores a Stats object, sets bit 0x1 and requests a rebind; executeBindings then reads
 * the icon, label and value from it and writes them to the three views. No view carries an id and
 * nothing is observed. Changes inside a Stats object therefore show only after setData is called
 * again or the binding is invalidated.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.activityfeed.stats.model.Stats;

public class StatsItemViewModelImpl extends StatsItemViewModel {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatsItemViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by their binding tags: the root at index 0, then the icon, label
        // and value at 1 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatsItemViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statsIcon.setTag(null);
        this.statsType.setTag(null);
        this.statsValue.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills all three views even before setData
        // is called.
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
        // 49 is the id setData also passes to notifyPropertyChanged; any other id returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.stats.model.Stats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Stats Data) {
        this.mData = Data;
        synchronized(this) {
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
        java.lang.String statsValueJavaLangStringValueOfDataValue = null;
        com.weldatra.advodroid.activityfeed.stats.model.Stats data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataLabel = null;
        // The value is a primitive, so it stays 0 when there is no Stats object.
        int dataValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.value
                    dataValue = data.getValue();
                }


                // read String.valueOf(data.value)
                statsValueJavaLangStringValueOfDataValue = java.lang.String.valueOf(dataValue);
        }
        // 0x3 is the data bit or the full-refresh bit; both branches test the same mask, so all
        // three views update together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.weldatra.advodroid.activityfeed.stats.StatsCardModel.bindStatsIcon(this.statsIcon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsType, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsValue, statsValueJavaLangStringValueOfDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
