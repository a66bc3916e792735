/*
 * Implements the player screen binding: it fills a seven-slot view array, nests the bottom action
 * bar binding and drives the loading spinner's visibility from the VideoPlayerModel. Setting a
 * variable, or a change in an observed object, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then pushes the bar data and click handler into the nested binding, updates the
 * spinner and finally runs the nested binding's pending work. The bits are: 0x1 nested binding
 * changed, 0x2 bar data, 0x4 player model, 0x8 handler, 0x10 a model property, 0x20 full
 * invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerActivityViewModelImpl extends PlayerActivityViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the root at index 0 includes sc_action_layout, whose binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"sc_action_layout"}
            , new int[] {2}
            , new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id: the player view in slot 3, controls
        // root in 4, retry button in 5 and track selection button in 6. The spinner in slot 1 is
        // not in this map.
        sViewsWithIds.put(com.weldatra.advodroid.R.id.player_view, 3);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.controls_root, 4);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.retry_button, 5);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.select_tracks_button, 6);
    }

    public PlayerActivityViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerActivityViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observed slots handled in onFieldChange: 0
        // the nested binding, 1 the bar data, 2 the player model.
        super(bindingComponent, root, 3
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.weldatra.advodroid.videoplayer.exoplayer.StyledPlayerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            );
        // Makes this binding the parent of the nested one; onFieldChange expects that binding at
        // local field 0.
        this.setContainedBinding(this.bottomactionbar);
        this.loading.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x20 and also invalidates the nested
                // binding, so both redo everything on the next pass.
                mDirtyFlags = 0x20L;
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
        // Pending work in the nested binding counts as pending here too, because executeBindings
        // flushes it.
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts ids 18, 49 and 17, the same ids each setter passes to notifyPropertyChanged.
            // Any other id returns false and changes nothing.
            if (18 == variableId) {
                setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
            }
            else if (49 == variableId) {
                setData((com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel) variable);
            }
            else if (17 == variableId) {
                setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Observed at local field 1, so a change inside the bar data marks bit 0x2 through
        // onChangeBottomBarData.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel Data) {
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // Unlike the other setters, this one does not register the handler for observation; only
        // replacing it marks bit 0x8.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomactionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Any field id other than 0 from the nested binding returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks 0x4, the same as a new model. Field 58 marks 0x10, which executeBindings
     * includes in the spinner mask 0x34. Other ids are ignored.
     */
    private boolean onChangeData(com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so changes made during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        boolean dataDisplayProgressBar = false;
        com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel data = mData;
        int dataDisplayProgressBarViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x34 combines the model bit, its property bit 0x10 and full invalidation; a null model
        // yields false, which hides the spinner with GONE. Example: setData(model) sets 0x4, so
        // this block runs and the spinner updates. Masks 0x22 and 0x28 are zero, so the nested
        // binding's variables are not pushed again.
        if ((dirtyFlags & 0x34L) != 0) {
            // read data.displayProgressBar
            dataDisplayProgressBar = (data != null) ? data.getDisplayProgressBar() : false;
            if((dirtyFlags & 0x34L) != 0) {
                if(dataDisplayProgressBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read data.displayProgressBar ? View.VISIBLE : View.GONE
            dataDisplayProgressBarViewVISIBLEViewGONE = ((dataDisplayProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Pushed when the bar data is replaced or on a full rebind; a null value is passed
            // through as is.
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.loading.setVisibility(dataDisplayProgressBarViewVISIBLEViewGONE);
        }
        // Runs on every pass, even when no bit above matched, so the nested binding's own pending
        // changes are applied together with this one.
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
