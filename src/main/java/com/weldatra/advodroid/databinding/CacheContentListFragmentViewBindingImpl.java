/*
 * Concrete binding for the cached-content list fragment, keeping the swipe refresh spinner and the
 * included feeds binding in step with two observable flags. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, pushes the current values into the views, and finally runs the include's own
 * pass. Slots 0 to 2 stand for the refreshing flag, the include and the loading flag, and
 * onFieldChange maps each slot to its bit.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;

public class CacheContentListFragmentViewBindingImpl extends CacheContentListFragmentViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The swipe container, slot 1, holds an include of base_feeds_list_layout whose binding
        // lands in slot 2. With the root in slot 0, the array needs 3 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"base_feeds_list_layout"},
            new int[] {2},
            new int[] { R.layout.base_feeds_list_layout});
        sViewsWithIds = null;
    }

    public CacheContentListFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CacheContentListFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (BaseFeedsFragmentBinding) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.feedCoordinator.setTag(null);
        setContainedBinding(this.include);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask tested in executeBindings (0xd, 0xc and 0x9), so
                // a full invalidate rewrites both targets. The include keeps its own flags and is
                // invalidated separately.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 routes to setFeedsRefreshing and 116 to setLoadingNewContent, matching the ids
        // each setter passes to notifyPropertyChanged. Any other id returns false.
        if (77 == variableId) {
            setFeedsRefreshing((ObservableBoolean) variable);
        }
        else if (116 == variableId) {
            setLoadingNewContent((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedsRefreshing(@Nullable ObservableBoolean FeedsRefreshing) {
        // Registering on slot 0 moves the listener from the previous ObservableBoolean to the new
        // one, so its later set() calls reach onChangeFeedsRefreshing. Passing null only
        // unregisters.
        updateRegistration(0, FeedsRefreshing);
        this.mFeedsRefreshing = FeedsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLoadingNewContent(@Nullable ObservableBoolean LoadingNewContent) {
        updateRegistration(2, LoadingNewContent);
        this.mLoadingNewContent = LoadingNewContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedsRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInclude((BaseFeedsFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLoadingNewContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedsRefreshing(ObservableBoolean FeedsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(BaseFeedsFragmentBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingNewContent(ObservableBoolean LoadingNewContent, int fieldId) {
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
        boolean feedsRefreshingGet = false;
        ObservableBoolean feedsRefreshing = mFeedsRefreshing;
        ObservableBoolean loadingNewContent = mLoadingNewContent;

        // Example: after setFeedsRefreshing alone, only bit 0x1 is set. 0x1 & 0xd is nonzero, so
        // the value is read; 0x1 & 0xc is zero, so the include is left alone; 0x1 & 0x9 is
        // nonzero, so the spinner is updated. A null flag leaves feedsRefreshingGet false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (feedsRefreshing != null) {
                    // read feedsRefreshing.get()
                    feedsRefreshingGet = feedsRefreshing.get();
                }


                // read loadingNewContent.get()
                if (loadingNewContent != null) {
                    loadingNewContent.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The include receives the ObservableBoolean itself, possibly null, rather than its
            // current value.
            this.include.setLoadingNewFeeds(loadingNewContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.swipeContainer.setRefreshing(feedsRefreshingGet);
        }
        // Runs after this binding's own updates, so the include's pass sees the flag just handed
        // to it.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedsRefreshing
        flag 1 (0x2L): include
        flag 2 (0x4L): loadingNewContent
        flag 3 (0x8L): null
    flag mapping end*/
}
