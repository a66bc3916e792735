/*
 * Keeps listLoadingView and an inner LinearLayout in step with two ObservableBoolean variables for
 * the feed list layout. Setters register the observable in a local slot and set a dirty bit, and
 * changes inside an observable arrive through onFieldChange and set the same bit. executeBindings
 * snapshots and clears the dirty mask under the instance lock, reads only the observables whose
 * bits are set, and calls BindingAdapters.setVisibility for the affected views. Bits 0x1 and 0x2
 * track the two variables, and 0x4 marks a full invalidate.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class BaseFeedsFragmentBindingImpl extends BaseFeedsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 3 to 5 here, so mapBindings
        // places each at that index and the constructor can cast it by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_state, 3);
        sViewsWithIds.put(R.id.feed, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public BaseFeedsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 2 hold the bound views and slots 3 to 5
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseFeedsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the registration indexes 0 and 1 that the
        // two setters use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            );
        // Tags on the bound views only served to locate them during mapBindings and are cleared
        // once each view is captured, while setRootTag ties the root to this binding.
        this.listLoadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Scheduling a first pass here applies the initial visibility even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both masks in executeBindings (0x5 and 0x6) contain it,
                // so a full invalidate refreshes both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so a caller can tell that this layout does not
        // declare the variable.
        if (118 == variableId) {
            setLoadingNewFeeds((ObservableBoolean) variable);
        }
        else if (196 == variableId) {
            setViewAttachedToRecyclerView((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingNewFeeds(@Nullable ObservableBoolean LoadingNewFeeds) {
        // Slot 0 must match the case in onFieldChange; the previous observable in that slot is
        // unregistered and the new one is registered when it is not null.
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for this variable, so property listeners on
        // the binding see the change.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setViewAttachedToRecyclerView(@Nullable ObservableBoolean ViewAttachedToRecyclerView) {
        // Slot 1 pairs with case 1 in onFieldChange and with dirty bit 0x2 below.
        updateRegistration(1, ViewAttachedToRecyclerView);
        this.mViewAttachedToRecyclerView = ViewAttachedToRecyclerView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for loadingNewFeeds and 1 for
        // viewAttachedToRecyclerView; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingNewFeeds((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewAttachedToRecyclerView((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingNewFeeds(ObservableBoolean LoadingNewFeeds, int fieldId) {
        // An ObservableBoolean notifies with field id 0 when its own value changes, so only that
        // id marks the bit and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewAttachedToRecyclerView(ObservableBoolean ViewAttachedToRecyclerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock so that changes arriving mid-pass set fresh
        // bits and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingNewFeedsGet = false;
        androidx.databinding.ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        boolean viewAttachedToRecyclerViewBoolean = false;
        boolean loadingNewFeedsInvViewAttachedToRecyclerViewViewGoneViewVisible = false;
        androidx.databinding.ObservableBoolean viewAttachedToRecyclerView = mViewAttachedToRecyclerView;

        // 0x5 combines loadingNewFeeds (0x1) with full invalidate (0x4); for example, a dirtyFlags
        // of 0x2 skips this read and leaves mboundView2 untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (loadingNewFeeds != null) {
                    // read loadingNewFeeds.get()
                    loadingNewFeedsGet = loadingNewFeeds.get();
                }
        }
        // 0x6 combines viewAttachedToRecyclerView (0x2) with full invalidate (0x4); a null
        // observable reads as false, so the negated value passed below becomes true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewAttachedToRecyclerView != null) {
                    // read viewAttachedToRecyclerView.get()
                    viewAttachedToRecyclerViewBoolean = viewAttachedToRecyclerView.get();
                }
                // read !viewAttachedToRecyclerView.get()
                loadingNewFeedsInvViewAttachedToRecyclerViewViewGoneViewVisible = !viewAttachedToRecyclerViewBoolean;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.listLoadingView, loadingNewFeedsInvViewAttachedToRecyclerViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView2 follows loadingNewFeeds directly, while listLoadingView above receives
            // the negation of viewAttachedToRecyclerView.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView2, loadingNewFeedsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingNewFeeds
        flag 1 (0x2L): viewAttachedToRecyclerView
        flag 2 (0x4L): null
    flag mapping end*/
}
