/*
 * Drives the submission container screen from four inputs: the stats model, an animation flag, the
 * container data model and the recent-activity adapter. Each input, and each nested observable
 * read from it, owns one bit in mDirtyFlags and, where observed, one of seven listener slots whose
 * numbers match the cases in onFieldChange. Setters and change callbacks OR bits in under the lock
 * and request a rebind. executeBindings snapshots the bits, reads and re-registers nested
 * observables for the dirty groups, and then calls binding adapters. It remembers the previous
 * stats model and card list so setEntries receives both the old and the new values.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;

public class SubmissionContainerViewModelImpl extends SubmissionContainerViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go into binding array slots 5 to 15. Slots 0 to
        // 4 hold the root and the views with expressions, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view_container, 5);
        sViewsWithIds.put(R.id.constraint_left, 6);
        sViewsWithIds.put(R.id.constraint_right, 7);
        sViewsWithIds.put(R.id.constraint_header_divider, 8);
        sViewsWithIds.put(R.id.constraint_divider_70, 9);
        sViewsWithIds.put(R.id.constraint_divider_85, 10);
        sViewsWithIds.put(R.id.statsDataList, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
        sViewsWithIds.put(R.id.submission_buttons_scroll_container, 13);
        sViewsWithIds.put(R.id.submission_buttons_container, 14);
        sViewsWithIds.put(R.id.submission_info_bottom_sheet, 15);
    }
    // variables
    private ObservableArrayList<SubmissionStatsCardDataModel> mOldStatsdataMStatsListCardModels;
    private SubmissionStatsDataModel mOldStatsdata;

    /**
     * Starts with all bits set so that any early rebind treats everything as dirty; it is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public SubmissionContainerViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index (15) used in sViewsWithIds
        // and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SubmissionContainerViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven listener slots, 0 to 6, one for each case in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.weldatra.advodroid.ui.common.DividerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.bottomchevron.setTag(null);
        this.rootView.setTag(null);
        this.statsInfoCard.setTag(null);
        this.submissionData.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 (0x800) is the full-refresh bit. Every mask tested in executeBindings
                // includes it, so one pass after this runs every branch, including the
                // resource-based top margin that only this bit triggers.
                mDirtyFlags = 0x800L;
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
        // Dispatches by variable id; an unknown id returns false so the caller can tell that this
        // layout lacks that variable.
        if (85 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (170 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else if (3 == variableId) {
            setAnimateState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) variable);
        }
        else if (155 == variableId) {
            setResentActivityAdapter((com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter) variable);
        }
        else if (2 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // Slot 0 now watches the new stats model; a whole-object change on it sets bit 0x1 through
        // onChangeStatsdata.
        updateRegistration(0, Statsdata);
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAnimateState(@Nullable androidx.databinding.ObservableBoolean AnimateState) {
        // Slot 2 watches the ObservableBoolean itself, so toggling its value sets 0x4 and re-runs
        // the chevron animation binding.
        updateRegistration(2, AnimateState);
        this.mAnimateState = AnimateState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data) {
        // Slot 4 watches the container model, whose property notifications are sorted into
        // separate bits by onChangeData.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setResentActivityAdapter(@Nullable com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter ResentActivityAdapter) {
        // The adapter is not observed; only its scrollToPosition field gets a listener, in slot 1,
        // which is registered during executeBindings.
        this.mResentActivityAdapter = ResentActivityAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unmatched slots or field
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
            case 1 :
                return onChangeResentActivityAdapterScrollToPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAnimateState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) object, fieldId);
            case 5 :
                return onChangeStatsdataMStatsListCardModels((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel>) object, fieldId);
            case 6 :
                return onChangeDataMultistateViewState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResentActivityAdapterScrollToPosition(androidx.databinding.ObservableInt ResentActivityAdapterScrollToPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimateState(androidx.databinding.ObservableBoolean AnimateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRefreshing(androidx.databinding.ObservableBoolean DataRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsdataMStatsListCardModels(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> StatsdataMStatsListCardModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMultistateViewState(androidx.databinding.ObservableInt DataMultistateViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps changes that arrive mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resentActivityAdapterScrollToPositionGet = 0;
        boolean dataRefreshingGet = false;
        boolean animateStateGet = false;
        int dataMultistateViewStateGet = 0;
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;
        androidx.databinding.ObservableInt resentActivityAdapterScrollToPosition = null;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> statsdataMStatsListCardModels = null;
        androidx.databinding.ObservableBoolean animateState = mAnimateState;
        com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel data = mData;
        com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter resentActivityAdapter = mResentActivityAdapter;
        androidx.databinding.ObservableBoolean dataRefreshing = null;
        androidx.databinding.ObservableInt dataMultistateViewState = null;

        // Mask 0x821 means the stats model, its card list or a full refresh. Slot 5 is re-pointed
        // at the list held by the current model, which is null when the model is null.
        if ((dirtyFlags & 0x821L) != 0) {

                if (statsdata != null) {
                    // read statsdata.mStatsListCardModels
                    statsdataMStatsListCardModels = statsdata.mStatsListCardModels;
                }
                updateRegistration(5, statsdataMStatsListCardModels);
        }
        if ((dirtyFlags & 0x804L) != 0) {

                if (animateState != null) {
                    // read animateState.get()
                    animateStateGet = animateState.get();
                }
        }
        // Mask 0x858 is the union of the two inner masks. For example, a refreshing change sets
        // only 0x8, so 0x8 & 0x818 is non-zero and 0x8 & 0x850 is zero, and only setRefreshing
        // runs later.
        if ((dirtyFlags & 0x858L) != 0) {

            if ((dirtyFlags & 0x818L) != 0) {

                    if (data != null) {
                        // read data.refreshing
                        dataRefreshing = data.getRefreshing();
                    }
                    updateRegistration(3, dataRefreshing);

                    // With a null model or flag, dataRefreshingGet stays false, which stops the
                    // refresh indicator.
                    if (dataRefreshing != null) {
                        // read data.refreshing.get()
                        dataRefreshingGet = dataRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x850L) != 0) {

                    if (data != null) {
                        // read data.multistateViewState
                        dataMultistateViewState = data.getMultistateViewState();
                    }
                    updateRegistration(6, dataMultistateViewState);

                    // A missing model or state leaves the state as 0 before it is passed to the
                    // multistate binding.
                    if (dataMultistateViewState != null) {
                        // read data.multistateViewState.get()
                        dataMultistateViewStateGet = dataMultistateViewState.get();
                    }
            }
        }
        // Mask 0xa02 covers a new adapter (0x200), a change of its scrollToPosition (0x2) or a
        // full refresh; slot 1 moves to the new adapter's field.
        if ((dirtyFlags & 0xa02L) != 0) {

                if (resentActivityAdapter != null) {
                    // read resentActivityAdapter.scrollToPosition
                    resentActivityAdapterScrollToPosition = resentActivityAdapter.scrollToPosition;
                }
                updateRegistration(1, resentActivityAdapterScrollToPosition);

                if (resentActivityAdapterScrollToPosition != null) {
                    // read resentActivityAdapter.scrollToPosition.get()
                    resentActivityAdapterScrollToPositionGet = resentActivityAdapterScrollToPosition.get();
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // A null animateState passes false to the animation adapter.
            com.weldatra.advodroid.util.BindingAdapters.bindViewAnimation(this.bottomchevron, animateStateGet, R.anim.bouncing);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The card is shifted down by the header height minus half the icon size; for example,
            // a header of 120 and an icon of 48 give 120 − 24 = 96. This depends only on
            // resources, so it runs only on a full refresh.
            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.setTopMargin(this.statsInfoCard, this.statsInfoCard.getResources().getDimension(R.dimen.submission_stats_header_size) - this.statsInfoCard.getResources().getDimension(R.dimen.submission_stats_info_icon_size)/2);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            // When both this and the next call run, as on a full refresh, the call with the stats
            // model comes last.
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStateViewForMultiStateView(this.statsInfoCard, dataMultistateViewStateGet);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStateViewForMultiStateView(this.statsInfoCard, (statsdata));
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Receives the previous list and model from the mOld fields before they are
            // overwritten below; updating them first would pass identical old and new values.
            com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel.setEntries(this.statsInfoCard, mOldStatsdataMStatsListCardModels, mOldStatsdata, statsdataMStatsListCardModels, statsdata);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Mask 0xa00 excludes 0x2, so a scroll change does not rebind the adapter. On a new
            // adapter, the adapter is set before the scroll call so the position applies to it.
            com.weldatra.advodroid.util.BindingAdapters.bindAdapter(this.submissionData, resentActivityAdapter);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The position defaults to 0 when the adapter or its scrollToPosition is null.
            com.weldatra.advodroid.util.BindingAdapters.bindScrollToPosition(this.submissionData, resentActivityAdapterScrollToPositionGet);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            this.swipeContainer.setRefreshing(dataRefreshingGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Comparisons are by identity, so a new list instance always replaces the stored one
            // even when its contents are equal.
            if (mOldStatsdataMStatsListCardModels != statsdataMStatsListCardModels) {
                mOldStatsdataMStatsListCardModels = statsdataMStatsListCardModels;
            }
            if (mOldStatsdata != statsdata) {
                mOldStatsdata = statsdata;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): statsdata
        flag 1 (0x2L): resentActivityAdapter.scrollToPosition
        flag 2 (0x4L): animateState
        flag 3 (0x8L): data.refreshing
        flag 4 (0x10L): data
        flag 5 (0x20L): statsdata.mStatsListCardModels
        flag 6 (0x40L): data.multistateViewState
        flag 9 (0x200L): resentActivityAdapter
        flag 11 (0x800L): null
    flag mapping end*/
}
