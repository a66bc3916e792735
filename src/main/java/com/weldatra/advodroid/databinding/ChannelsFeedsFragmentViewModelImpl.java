/*
 * Keeps a feeds screen in step with two ObservableBoolean flags: the refreshing flag drives the
 * swipe container's spinner, and the loading flag is handed to the included feeds list binding.
 * Setters and change callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings applies only the flagged updates and then runs the included binding's own pass.
 * The included binding shares this binding's invalidation, its pending-state check and its
 * lifecycle owner, so the two behave as one.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class ChannelsFeedsFragmentViewModelImpl extends ChannelsFeedsFragmentViewModel {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The included list layout sits inside view slot 1, the swipe container, and its binding
        // fills slot 2 of the three.
        sIncludes.setIncludes(1, 
            new String[] {"base_feeds_list_layout"},
            new int[] {2},
            new int[] {R.layout.base_feeds_list_layout});
        sViewsWithIds = null;
    }

    public ChannelsFeedsFragmentViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelsFeedsFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the loading flag, 1 for the refreshing flag and 2 for the
        // included binding.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.feedCoordinator.setTag(null);
        // Attaches the include as a child of this binding, whose executeBindings then drives it
        // through executeBindingsOn.
        setContainedBinding(this.include);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks 0x9 and 0xa, so both flags
                // are reapplied; the include is invalidated too, so it also redraws everything.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers that check this binding
        // need not check the child.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setLoadingNewFeeds(@Nullable androidx.databinding.ObservableBoolean LoadingNewFeeds) {
        // Moves the slot 0 observation to the new flag object, so later changes to it arrive
        // through onChangeLoadingNewFeeds.
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setFeedsRefreshing(@Nullable androidx.databinding.ObservableBoolean FeedsRefreshing) {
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
        // Forwarded so the included layout observes lifecycle-aware data against the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Field id 0 stands for the whole observable, and an ObservableBoolean reports its value
        // changes under that id.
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
    private boolean onChangeInclude(com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding Include, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        androidx.databinding.ObservableBoolean feedsRefreshing = mFeedsRefreshing;
        boolean feedsRefreshingGet = false;

        // Mask 0x9 is the loading bit 0x1 or the full refresh 0x8; mask 0xa is the refreshing bit
        // 0x2 or the full refresh.
        if ((dirtyFlags & 0x9L) != 0) {


                if (loadingNewFeeds != null) {
                    // read loadingNewFeeds.get()
                    loadingNewFeeds.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // A null refreshing flag leaves feedsRefreshingGet false, so the spinner is turned
                // off.
                if (feedsRefreshing != null) {
                    // read feedsRefreshing.get()
                    feedsRefreshingGet = feedsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The observable itself is passed down rather than its value, so the include can
            // observe later flips on its own.
            this.include.setLoadingNewFeeds(loadingNewFeeds);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.swipeContainer.setRefreshing(feedsRefreshingGet);
        }
        // Runs after this binding's own updates, so the include sees the loading flag set just
        // above within the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
