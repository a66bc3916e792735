/*
 * Binds two observable booleans to a feed list screen that contains an included
 * base_feeds_list_layout binding. The loading flag is handed on to the included binding, and the
 * refreshing flag drives the SwipeRefreshLayout spinner. The setters and the change callbacks OR
 * bits into mDirtyFlags under the object's lock. executeBindings takes a snapshot of those bits
 * and clears them, pushes only the values whose masks match, and then runs the included binding's
 * own pending work. invalidateAll sets the catch-all bit here and invalidates the included binding
 * as well.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilteredFeedsFragmentViewModelImpl extends FilteredFeedsFragmentViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 5 matches the five binding slots that mapBindings fills in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layout sits inside the view at binding index 1, the swipe container, and
        // its binding object is stored in slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"base_feeds_list_layout"},
            new int[] {2},
            new int[] {com.weldatra.advodroid.R.layout.base_feeds_list_layout});
        // Views that have ids but no binding expressions still get slots, 3 and 4 here, so that
        // the super constructor can cast them out of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.join_now, 3);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.join_now_button, 4);
    }

    public FilteredFeedsFragmentViewModelImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilteredFeedsFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the slots handled in onFieldChange: 0 for the loading
        // flag, 1 for the refreshing flag and 2 for the included binding.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other uses.
        this.feedCoordinator.setTag(null);
        // Registers the included binding as a child, so its pending state and rebinds are tied to
        // this binding.
        setContainedBinding(this.include);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views show the current values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested in executeBindings, 0x9 and 0xa, so the
                // next pass runs every block.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included binding still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 118 and 77 are the two flags. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (118 == variableId) {
            setLoadingNewFeeds((androidx.databinding.ObservableBoolean) variable);
        }
        else if (77 == variableId) {
            setFeedsRefreshing((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingNewFeeds(@Nullable androidx.databinding.ObservableBoolean LoadingNewFeeds) {
        // Moves the slot 0 listener to the new ObservableBoolean, so its later set() calls reach
        // onChangeLoadingNewFeeds.
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized(this) {
            // Bit 0x1 matches only the 0x9 mask, so the loading block runs but the swipe container
            // is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setFeedsRefreshing(@Nullable androidx.databinding.ObservableBoolean FeedsRefreshing) {
        // Slot 1 listener, so changes to the refreshing value reach onChangeFeedsRefreshing.
        updateRegistration(1, FeedsRefreshing);
        this.mFeedsRefreshing = FeedsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with this binding's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingNewFeeds((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFeedsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInclude((com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingNewFeeds(androidx.databinding.ObservableBoolean LoadingNewFeeds, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is how a boolean set() is
        // reported. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedsRefreshing(androidx.databinding.ObservableBoolean FeedsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(BaseFeedsFragmentBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        androidx.databinding.ObservableBoolean feedsRefreshing = mFeedsRefreshing;
        boolean feedsRefreshingGet = false;

        if ((dirtyFlags & 0x9L) != 0) {

                if (loadingNewFeeds != null) {
                    loadingNewFeeds.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null observable leaves feedsRefreshingGet false. For example,
                // setFeedsRefreshing(obs) with obs true sets 0x2; 0x2 & 0xa is not zero, so
                // setRefreshing(true) runs, while 0x2 & 0x9 is zero, so the included binding is
                // left alone.
                if (feedsRefreshing != null) {
                    // read feedsRefreshing.get()
                    feedsRefreshingGet = feedsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the ObservableBoolean object itself, not its current value, to the included
            // binding.
            this.include.setLoadingNewFeeds(loadingNewFeeds);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.swipeContainer.setRefreshing(feedsRefreshingGet);
        }
        // The included binding's pending work runs after this layout's own views, within the same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingNewFeeds
        flag 1 (0x2L): feedsRefreshing
        flag 2 (0x4L): include
        flag 3 (0x8L): null
    flag mapping end*/
}
