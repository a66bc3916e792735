/*
 * Keeps the header, loading and empty-state views of the details screen in step with three
 * variables. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit. Observable slot 0 watches the header's title field and is registered in executeBindings,
 * not in setHeaderData; slots 1 and 2 watch the two ObservableBoolean variables. Bit 0x10 from
 * invalidateAll falls in every mask, so the first pass fills all views.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class AssistantDetailsFragmentViewModelImpl extends AssistantDetailsFragmentViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These six id-mapped views fill slots 7 to 12. Slots 0 to 6 hold the other views the
        // constructor reads, giving the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_details, 7);
        sViewsWithIds.put(R.id.appbar_stub, 8);
        sViewsWithIds.put(R.id.content_list_multistate, 9);
        sViewsWithIds.put(R.id.swipe_container, 10);
        sViewsWithIds.put(R.id.content_list, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }

    public AssistantDetailsFragmentViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssistantDetailsFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the header's title field, 1 for loadingNewData and 2 for
        // emptyState.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.container.setTag(null);
        this.description.setTag(null);
        this.emptyImageView.setTag(null);
        this.headerImage.setTag(null);
        this.icon.setTag(null);
        this.progressView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10 alone, which is contained in 0x19, 0x18, 0x12
                // and 0x14, so every view is rewritten.
                mDirtyFlags = 0x10L;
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
        // Ids 87, 117 and 66 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (87 == variableId) {
            setHeaderData((com.weldatra.advodroid.assistantredux.models.HeaderCardModel) variable);
        }
        else if (117 == variableId) {
            setLoadingNewData((androidx.databinding.ObservableBoolean) variable);
        }
        else if (66 == variableId) {
            setEmptyState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable com.weldatra.advodroid.assistantredux.models.HeaderCardModel HeaderData) {
        // The header itself is not registered as an observable, so image, icon and description
        // refresh only when a header is set through this method.
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // 0x8 falls in masks 0x19 and 0x18, so title, description, header image and icon are
            // all redone, and the slot 0 watch moves to the new header's title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setLoadingNewData(@Nullable androidx.databinding.ObservableBoolean LoadingNewData) {
        // Registers the ObservableBoolean at slot 1, so flipping its value later reaches
        // onChangeLoadingNewData.
        updateRegistration(1, LoadingNewData);
        this.mLoadingNewData = LoadingNewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable androidx.databinding.ObservableBoolean EmptyState) {
        // Registers the empty-state flag at slot 2, so later value flips reach onChangeEmptyState.
        updateRegistration(2, EmptyState);
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; the cast at slot 0 matches the
        // ObservableField<String> registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingNewData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDataTitle(androidx.databinding.ObservableField<java.lang.String> HeaderDataTitle, int fieldId) {
        // Observable fields report a value change with field id 0. Bit 0x1 meets only mask 0x19,
        // so only the title text is rebuilt, not image or description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingNewData(androidx.databinding.ObservableBoolean LoadingNewData, int fieldId) {
        // Bit 0x2 meets only mask 0x12, so only the progressView visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyState, int fieldId) {
        // Bit 0x4 meets only mask 0x14, so only the empty view's visibility is redone.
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
            // Takes and clears the bits in one locked step, so a change flagged while views are
            // being set stays pending for the next pass.
            mDirtyFlags = 0;
        }
        boolean loadingNewDataGet = false;
        androidx.databinding.ObservableField<java.lang.String> headerDataTitle = null;
        java.lang.String headerDataImageUrl = null;
        com.weldatra.advodroid.assistantredux.models.HeaderCardModel headerData = mHeaderData;
        java.lang.String headerDataDescription = null;
        androidx.databinding.ObservableBoolean loadingNewData = mLoadingNewData;
        boolean emptyStateGet = false;
        java.lang.String headerDataTitleGet = null;
        androidx.databinding.ObservableBoolean emptyState = mEmptyState;

        // Example: a title change sets 0x1. Since 0x1 & 0x19 = 0x1 this block runs, while 0x1 &
        // 0x18 = 0 skips the image and description reads.
        if ((dirtyFlags & 0x19L) != 0) {


                // With no header, headerDataTitle stays null and the title view is given null
                // text.
                if (headerData != null) {
                    // read headerData.title
                    headerDataTitle = headerData.title;
                }
                // Re-registers slot 0 on each pass through this block, so the watch follows
                // whichever header is current.
                updateRegistration(0, headerDataTitle);


                if (headerDataTitle != null) {
                    // read headerData.title.get()
                    headerDataTitleGet = headerDataTitle.get();
                }
                // Image URL and description are plain fields, read only when the header was
                // replaced or everything was invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (headerData != null) {
                        // read headerData.imageUrl
                        headerDataImageUrl = headerData.imageUrl;
                        // read headerData.description
                        headerDataDescription = headerData.description;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null flag object leaves loadingNewDataGet at false, and false is what
            // setVisibility receives.
            if (loadingNewData != null) {
                // read loadingNewData.get()
                loadingNewDataGet = loadingNewData.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null empty-state object likewise leaves emptyStateGet at false.
            if (emptyState != null) {
                // read emptyState.get()
                emptyStateGet = emptyState.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, headerDataDescription);
            // Both images come from the same header: the whole model goes to bindHeaderCardImage,
            // and only its imageUrl goes to the icon, with 10.0f and RoundCornerType.ALL.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindHeaderCardImage(this.headerImage, headerData);
            com.weldatra.advodroid.util.BindingAdapters.bindImageViewUrl(this.icon, headerDataImageUrl, 10.0f, com.weldatra.advodroid.imageloading.RoundCornerType.ALL);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.emptyImageView, emptyStateGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.progressView, loadingNewDataGet);
        }
        // Uses the same mask as the block that read headerDataTitleGet, so the title is set only
        // when its value was read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerDataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData.title
        flag 1 (0x2L): loadingNewData
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): headerData
        flag 4 (0x10L): null
    flag mapping end*/
}
