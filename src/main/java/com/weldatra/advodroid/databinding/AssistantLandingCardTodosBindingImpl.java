package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;

/**
 * Also acts as the click-callback listener, so the root view's click comes back to
 * _internalCallbackOnClick.
 */
public class AssistantLandingCardTodosBindingImpl extends AssistantLandingCardTodosBinding  implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included header layout is placed under the root view (index 0) at binding index 3.
        // The size 4 matches the four views that mapBindings collects.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assistant_landing_header"},
            new int[] {3},
            new int[] {com.weldatra.advodroid.R.layout.assistant_landing_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public AssistantLandingCardTodosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantLandingCardTodosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: data.viewState (0), header (1) and
        // data.itemsCount (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding) bindings[3]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
            );
        this.dataList.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings contains it, so every
                // view group rebinds. For example, 0x40 & 0x68 is nonzero, so the retry action is
                // rebound too.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the included header has unbound changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell this layout has no such variable.
        // Each id matches the one its setter passes to notifyPropertyChanged.
        if (78 == variableId) {
            setFetcher((com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ToDoCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFetcher(@Nullable com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper Fetcher) {
        this.mFetcher = Fetcher;
        synchronized(this) {
            // Apart from the outer 0x7d check, bit 0x8 is in mask 0x68 only, so a new fetcher
            // rebinds just the retry action.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Among the inner masks, bit 0x10 is in 0x74 only, so the card list is repopulated
            // with the new handler. The root click reads mActionHandler at click time and needs no
            // rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ToDoCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in every inner mask, so a new model refreshes the list, header, empty
            // state, view state and retry action.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so the included binding observes against the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. In each handler below, only
        // fieldId 0 marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeader((com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDataItemsCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewState(androidx.databinding.ObservableInt DataViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask in executeBindings, so a header change only makes this
                    // binding pending. The header rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItemsCount(androidx.databinding.ObservableInt DataItemsCount, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper fetcher = mFetcher;
        androidx.databinding.ObservableInt dataViewState = null;
        int dataViewStateGet = 0;
        androidx.databinding.ObservableInt dataItemsCount = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.ToDoCardModel data = mData;
        int dataItemsCountGet = 0;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel dataCardData = null;

        // 0x7d is every bit except the header's 0x2, so the model reads below are skipped when
        // only the header changed.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.viewState
                        dataViewState = data.viewState;
                    }
                    // Re-registers slot 0 on the current viewState. With a null model this passes
                    // null and stops observing the old field.
                    updateRegistration(0, dataViewState);


                    // A null model or a null field leaves the state at 0.
                    if (dataViewState != null) {
                        // read data.viewState.get()
                        dataViewStateGet = dataViewState.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (data != null) {
                        // read (BaseAssistantLandingCardModel) data
                        dataCardData = (com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel) data;
                    }
            }
            // Mask 0x74 covers reset, data, actionHandler and itemsCount, because
            // populateCardItems needs both the count and the handler. A change to the handler
            // alone (0x10) therefore still re-reads the count.
            if ((dirtyFlags & 0x74L) != 0) {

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
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // data may be null here, and then the count is 0.
            AssistantBinderAdapters.populateCardItems(this.dataList, data, dataItemsCountGet, actionHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setData(dataCardData);
            AssistantBinderAdapters.bindLandingEmptyState(this.multiState, data, (com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is set only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on reset, on new data or on a viewState change. A viewState change alone sets
            // 0x1, which is zero against 0x74, 0x60, 0x40 and 0x68, so only this call runs.
            this.multiState.setViewState(dataViewStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            AssistantBinderAdapters.bindLandingRetryAction(this.multiState, data, fetcher);
        }
        // Binds the included header in the same pass, after its data was set above.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {





            // Does nothing while no handler has been set.
            actionHandler.viewToDoCardItem();
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewState
        flag 1 (0x2L): header
        flag 2 (0x4L): data.itemsCount
        flag 3 (0x8L): fetcher
        flag 4 (0x10L): actionHandler
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
