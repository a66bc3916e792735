/*
 * Drives base_feeds_list_layout by tying one observable loading flag to one inner LinearLayout.
 * The constructor maps the layout's views into a six-slot array and hands four of them to the
 * parent's typed fields. Setting the flag, or a change inside it, sets a dirty bit and requests a
 * rebind. executeBindings then reads the flag under the lock, clears the bits and passes the value
 * to BindingAdapters.setVisibility.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.util.BindingAdapters;

public class BaseFeedsFragmentViewModelImpl extends BaseFeedsFragmentViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left for the two
        // LinearLayouts that are held directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_state, 2);
        sViewsWithIds.put(R.id.feed, 3);
        sViewsWithIds.put(R.id.feed_empty_view, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so pending bindings are reported until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public BaseFeedsFragmentViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the two directly held layouts plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BaseFeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot 0 that setLoadingNewFeeds
        // registers and onFieldChange checks.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[5]
                , (SCMultiStateView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. Bit 0x1 marks a flag change. executeBindings acts on
            // either one through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated binding id of loadingNewFeeds
        if (4 == variableId) {
            setLoadingNewFeeds((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingNewFeeds(@Nullable ObservableBoolean LoadingNewFeeds) {
        // Moves the change listener from any earlier flag to this one. Passing null only drops the
        // old registration.
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingNewFeeds((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingNewFeeds(ObservableBoolean LoadingNewFeeds, int fieldId) {
        // An ObservableBoolean reports a change in its value with field id 0, so only that id
        // marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change arriving during
            // the rebind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        // When the flag is null, false is passed on.
        boolean loadingNewFeedsGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (loadingNewFeeds != null) {
                // read loadingNewFeeds.get()
                loadingNewFeedsGet = loadingNewFeeds.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibility(this.mboundView1, loadingNewFeedsGet);
        }
    }
}
