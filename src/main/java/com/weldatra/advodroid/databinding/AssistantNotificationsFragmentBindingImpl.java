/*
 * Concrete binding for the notifications fragment that shows or hides progressView from the
 * loadingNewData flag. setLoadingNewData registers the ObservableBoolean at local id 1, marks bit
 * 0x2 and requests a rebind. A later set on that flag reports through onFieldChange and raises the
 * same bit. executeBindings clears the flags under the lock and, when bit 0x2 or the full-refresh
 * bit 0x4 is set, reads the flag and passes it to BindingAdapters.setVisibility.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class AssistantNotificationsFragmentBindingImpl extends AssistantNotificationsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are located by id into slots 2 to 5; container at slot 0 and progressView at
        // slot 1 come from tagged views.
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.content_list_multistate, 3);
        sViewsWithIds.put(R.id.content_list, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    private long mDirtyFlags = -1L;

    public AssistantNotificationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the indices 0 to 5 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssistantNotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: onFieldChange handles local id 0 as emptyState and local id 1 as
        // loadingNewData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Only container and progressView are cleared, matching the two slots not listed in
        // sViewsWithIds.
        this.container.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x6 mask, so the first bind after construction
                // already applies the loading visibility.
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
        // Any id other than the two handled returns false and leaves the variable unapplied.
        if (66 == variableId) {
            setEmptyState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (117 == variableId) {
            setLoadingNewData((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyState(@Nullable androidx.databinding.ObservableBoolean EmptyState) {
        this.mEmptyState = EmptyState;
    }
    public void setLoadingNewData(@Nullable androidx.databinding.ObservableBoolean LoadingNewData) {
        // Registering at local id 1 routes this flag's notifications to onChangeLoadingNewData; a
        // null argument clears the previous registration, so the old flag no longer triggers
        // rebinds.
        updateRegistration(1, LoadingNewData);
        this.mLoadingNewData = LoadingNewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingNewData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingNewData(androidx.databinding.ObservableBoolean LoadingNewData, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other id returns false and causes no rebind.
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
            // Snapshot and clear under the lock so bits raised during the bind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when loadingNewData is null, and that false is what setVisibility receives.
        boolean loadingNewDataGet = false;
        androidx.databinding.ObservableBoolean loadingNewData = mLoadingNewData;

        // Bit 0x2 (flag replaced or changed) or 0x4 (full refresh) triggers a read. Flags of
        // exactly 0x1 fall outside the 0x6 mask and leave progressView as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                if (loadingNewData != null) {
                    // read loadingNewData.get()
                    loadingNewDataGet = loadingNewData.get();
                }
        }
        // Uses the same mask as the read above, so setVisibility always receives the value just
        // read rather than the false default from a skipped read.
        if ((dirtyFlags & 0x6L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.progressView, loadingNewDataGet);
        }
    }
}
