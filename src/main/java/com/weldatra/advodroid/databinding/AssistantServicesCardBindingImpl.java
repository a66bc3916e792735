/*
 * Implements the services card binding: it collects the card's six views and listens to four
 * observable members of the card model. On each rebind it sets the title, icon, view state, item
 * list and retry action. Setters and observable callbacks only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings reads the mask once, re-reads and re-registers each model
 * member whose own bit or the data bit is set, then updates only the views whose masks match.
 * Replacing data refreshes everything, while a change in one observable member touches just its
 * own view.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class AssistantServicesCardBindingImpl extends AssistantServicesCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only see_all is found by id, at slot 5; slots 0 to 4 hold the five views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.see_all, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistantServicesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssistantServicesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots for title, view state, item count and icon id, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.dataList.setTag(null);
        this.icon.setTag(null);
        // The root ConstraintLayout is kept only in this private field, and its tag is cleared
        // like those of the other slot views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiState.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, present in every mask in executeBindings.
                mDirtyFlags = 0x80L;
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
        // 78, 1 and 49 are the ids each setter passes to notifyPropertyChanged; other ids return
        // false.
        if (78 == variableId) {
            setFetcher((com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ServicesCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFetcher(@Nullable com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper Fetcher) {
        // The fetcher is not observed; only a new call here rebinds the retry action.
        this.mFetcher = Fetcher;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // Only the item list uses the handler, so its bit 0x20 appears only in mask 0xe4.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ServicesCardModel Data) {
        // Registers no listeners itself; executeBindings reads the new model's members and moves
        // the four registrations onto them.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each slot is one ObservableField or ObservableInt of the current data, registered in
            // executeBindings.
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataItemsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and request nothing, and the three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewState(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItemsCount(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconResId(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while views update wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper fetcher = mFetcher;
        androidx.databinding.ObservableInt dataViewState = null;
        java.lang.String dataTitleGet = null;
        int dataItemsCountGet = 0;
        androidx.databinding.ObservableInt dataItemsCount = null;
        int dataIconResIdGet = 0;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.ServicesCardModel data = mData;
        int dataViewStateGet = 0;
        androidx.databinding.ObservableInt dataIconResId = null;

        // 0xff means any bit; each inner block also needs its member's bit, the data bit 0x40 or
        // the full bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                    }
                    // Also runs when data is null, passing null so slot 0 no longer refers to the
                    // title of an earlier model.
                    updateRegistration(0, dataTitle);


                // A null field leaves the title null.
                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.viewState
                        dataViewState = data.viewState;
                    }
                    updateRegistration(1, dataViewState);


                if (dataViewState != null) {
                    // read data.viewState.get()
                    dataViewStateGet = dataViewState.get();
                }
            }
            // 0xe4 includes 0x20, so a new action handler alone re-reads the item count and
            // repopulates the list with it.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (data != null) {
                        // read data.itemsCount
                        dataItemsCount = data.itemsCount;
                    }
                    updateRegistration(2, dataItemsCount);


                if (dataItemsCount != null) {
                    // read data.itemsCount.get()
                    dataItemsCountGet = dataItemsCount.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.iconResId
                        dataIconResId = data.iconResId;
                    }
                    updateRegistration(3, dataIconResId);


                // With null data the icon id stays 0, and setImageResource(0) leaves the ImageView
                // with no drawable.
                if (dataIconResId != null) {
                    // read data.iconResId.get()
                    dataIconResIdGet = dataIconResId.get();
                }
            }
        }
        // Example: itemsCount goes from 3 to 5, onChangeDataItemsCount sets 0x4, and only this
        // step and the 0xe4 read run, so the list is rebuilt with 5 while the title, icon and
        // state stay as they are.
        if ((dirtyFlags & 0xe4L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.dataList, data, dataItemsCountGet, actionHandler);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.icon.setImageResource(dataIconResIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The state is 0 when the model or its viewState field is null.
            this.multiState.setViewState(dataViewStateGet);
        }
        // 0xd0 means fetcher, data or full refresh; this step reads no observables, only the data
        // and fetcher references.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindLandingRetryAction(this.multiState, data, fetcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null title is passed as is to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.viewState
        flag 2 (0x4L): data.itemsCount
        flag 3 (0x8L): data.iconResId
        flag 4 (0x10L): fetcher
        flag 5 (0x20L): actionHandler
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
