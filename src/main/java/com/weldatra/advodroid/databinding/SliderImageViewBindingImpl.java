/*
 * Keeps a bit mask of which inputs changed and pushes only those into the views on the next
 * binding pass. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * then snapshots and clears the mask, writes the caption text and visibility from the feed's
 * description, and forwards the bar data and handler into the included action bar binding. Only
 * the bar data and the included binding are observed, through slots 1 and 0, so their change
 * callbacks set bits without any setter call. Invalidation and pending checks cascade into the
 * included binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public class SliderImageViewBindingImpl extends SliderImageViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views take part: the root at index 0 includes sc_action_layout at index 2, and the
        // id map places the other views with ids at 3 to 6, leaving index 1 for the caption view.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {2},
            new int[] {R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SliderImageViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SliderImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration and onFieldChange: slot 0
        // for the included binding, slot 1 for the bottom bar data.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.weldatra.advodroid.customviews.TouchSafeViewPager) bindings[4]
            );
        setContainedBinding(this.bottomactionbar);
        this.captionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of every mask executeBindings
                // tests, so all three view groups update on the next pass.
                mDirtyFlags = 0x10L;
        }
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id leaves
        // all state unchanged and returns false.
        if (18 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.api.model.feed.Feed) variable);
        }
        else if (17 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(@Nullable ScBottomActionBar BottomBarData) {
        // Moves slot 1's observation to the new object and drops the old one, so later property
        // changes on it reach onChangeBottomBarData.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Feed Data) {
        // The feed is not registered for observation, so edits inside the same Feed object appear
        // only after setData is called again or the binding is invalidated.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Only field id 0 marks the bar dirty; any other field id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a setter that runs during
            // this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.api.model.feed.Feed data = mData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        boolean stringUtilsIsNotBlankDataDescription = false;

        // 0x14 is the data bit 0x4 or the full-refresh bit 0x10. After setData alone the mask is
        // 0x4, and 0x4 & 0x14 = 0x4, so the caption is recomputed while both bar branches are
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {


                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read StringUtils.isNotBlank(data.description)
                stringUtilsIsNotBlankDataDescription = org.apache.commons.lang3.StringUtils.isNotBlank(dataDescription);
        }
        // 0x12 covers the bar data bit 0x2 or a full refresh, so a change reported through slot 1
        // also re-pushes the same object into the included bar.
        if ((dirtyFlags & 0x12L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, dataDescription);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.captionView, stringUtilsIsNotBlankDataDescription);
        }
        // Runs the included binding's pending work at once, after the values above have been
        // handed to it.
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): bottomBarData
        flag 2 (0x4L): data
        flag 3 (0x8L): bottomBarButtonHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
