/*
 * Concrete binding for the notifications card, turning a NotificationCardModel, an action handler
 * and a fetcher into the state of the clear button, the item container, the multi-state view and
 * the included header. Setters and observable changes each OR one bit into mDirtyFlags and request
 * a rebind. executeBindings then takes the bits, rereads only the model parts whose bits are set,
 * re-registers listeners on the model's observables and updates just the views that depend on
 * them. Two click listeners route back into _internalCallbackOnClick, which calls the action
 * handler. Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded
 * to the included header.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.BR;

public class AssistantLandingCardNotificationsBindingImpl extends AssistantLandingCardNotificationsBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root in slot 0 includes assistant_landing_header, whose binding
        // lands in slot 4, while slots 1 to 3 hold the multi-state view, item container and clear
        // button, as the constructor reads them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"assistant_landing_header"},
            new int[] {4},
            new int[] {com.weldatra.advodroid.R.layout.assistant_landing_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    public AssistantLandingCardNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantLandingCardNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
            );
        this.clear.setTag(null);
        // Links the header binding to this one as its container, so the header is bound as part of
        // this binding's passes.
        setContainedBinding(this.header);
        this.itemsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, and every mask tested in executeBindings
                // includes 0x100, so all views refresh; the header is invalidated too because its
                // state is bound separately.
                mDirtyFlags = 0x100L;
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
        // Pending work in the included header counts too, even when this binding has no dirty
        // bits.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 49, 78 and 1 are data, fetcher and action handler, the same ids each setter
        // sends to notifyPropertyChanged; unknown ids return false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.NotificationCardModel) variable);
        }
        else if (78 == variableId) {
            setFetcher((com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.NotificationCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit 0x20 is in every view-update mask except the one that attaches click
            // listeners, so a new model refreshes the header, items, clear button and multi-state
            // view together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFetcher(@Nullable com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper Fetcher) {
        this.mFetcher = Fetcher;
        synchronized(this) {
            // Among the view updates the fetcher bit 0x40 appears only in 0x160, so a new fetcher
            // just rebinds the retry action.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // The handler bit 0x80 is in 0x1a8 and 0x1a0, so a new handler repopulates the items
            // and rebinds the empty state; click listeners read mActionHandler at click time and
            // need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those passed to updateRegistration in executeBindings (0 viewState, 2
        // clearAllEndpoint, 3 itemsCount, 4 items), and 1 is the header. Each handler marks its
        // bit and returns true, which asks for a rebind, only for a whole-object change (BR._all).
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeader((com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDataClearAllEndpoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataItemsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataItems((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewState(androidx.databinding.ObservableInt DataViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataClearAllEndpoint(androidx.databinding.ObservableField<java.lang.String> DataClearAllEndpoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItemsCount(androidx.databinding.ObservableInt DataItemsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItems(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel> DataItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Locals default to null, 0 and false, so with a null model the multi-state view gets
        // state 0, the clear button is disabled and hidden, and the item count passed on is 0.
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel<?> dataBaseAssistantLandingCardModelData = null;
        int dataViewStateGet = 0;
        boolean dataItemsSizeInt0DataViewStateSCMultiStateViewVIEWSTATECONTENTBooleanFalse = false;
        com.weldatra.advodroid.assistantredux.models.NotificationCardModel data = mData;
        java.lang.String dataClearAllEndpointGet = null;
        com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper fetcher = mFetcher;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel> dataItems = null;
        int dataItemsSize = 0;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        androidx.databinding.ObservableInt dataViewState = null;
        boolean stringUtilsIsNotBlankDataClearAllEndpoint = false;
        boolean dataItemsSizeInt0 = false;
        int dataItemsCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataClearAllEndpoint = null;
        androidx.databinding.ObservableInt dataItemsCount = null;
        boolean dataViewStateSCMultiStateViewVIEWSTATECONTENT = false;

        // Dirty bits: 0x1 viewState, 0x2 header, 0x4 clearAllEndpoint, 0x8 itemsCount, 0x10 items,
        // 0x20 data, 0x40 fetcher, 0x80 action handler and 0x100 invalidateAll, while 0x200 and
        // 0x400 record the false and true outcomes of items.size() > 0 in the local copy; 0x1ff is
        // the union of the first nine.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    if (data != null) {
                        // read data.viewState
                        dataViewState = data.viewState;
                    }
                    // Registers a listener on the current viewState observable under local id 0,
                    // replacing any earlier one; a null value just unregisters.
                    updateRegistration(0, dataViewState);


                    if (dataViewState != null) {
                        // read data.viewState.get()
                        dataViewStateGet = dataViewState.get();
                    }
            }
            // The header receives the model only when the model itself changes or everything is
            // invalidated, not on changes inside it.
            if ((dirtyFlags & 0x120L) != 0) {

                    // read data
                    dataBaseAssistantLandingCardModelData = data;
            }
            // Clear button enablement: StringUtils.isNotBlank is false for null, empty and
            // whitespace-only endpoints, so for example " " leaves the button disabled.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (data != null) {
                        // read data.clearAllEndpoint
                        dataClearAllEndpoint = data.clearAllEndpoint;
                    }
                    updateRegistration(2, dataClearAllEndpoint);


                    if (dataClearAllEndpoint != null) {
                        // read data.clearAllEndpoint.get()
                        dataClearAllEndpointGet = dataClearAllEndpoint.get();
                    }


                    // read StringUtils.isNotBlank(data.clearAllEndpoint.get())
                    stringUtilsIsNotBlankDataClearAllEndpoint = org.apache.commons.lang3.StringUtils.isNotBlank(dataClearAllEndpointGet);
            }
            // Because 0x1a8 includes the action handler bit, the items are rebuilt when the
            // handler changes as well as when the count or model does; populateCardItems receives
            // the count, not the list size.
            if ((dirtyFlags & 0x1a8L) != 0) {
                    if (data != null) {
                        // read data.itemsCount
                        dataItemsCount = data.itemsCount;
                    }
                    updateRegistration(3, dataItemsCount);


                    if (dataItemsCount != null) {
                        // read data.itemsCount.get()
                        dataItemsCountGet = dataItemsCount.get();
                    }
            }
            // Items, viewState, the model or invalidation all recompute whether the list is
            // non-empty, and the outcome is recorded as 0x400 (non-empty) or 0x200 (empty) so the
            // next block knows whether viewState must be read.
            if ((dirtyFlags & 0x131L) != 0) {

                    if (data != null) {
                        // read data.items
                        dataItems = data.items;
                    }
                    updateRegistration(4, dataItems);


                    if (dataItems != null) {
                        // read data.items.size()
                        dataItemsSize = dataItems.size();
                    }


                    // read data.items.size() > 0
                    dataItemsSizeInt0 = (dataItemsSize) > (0);
                if((dirtyFlags & 0x131L) != 0) {
                    if(dataItemsSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Reached only for a non-empty list; viewState is read again here because the earlier read
        // is skipped when only the items changed, since 0x121 lacks the items bit.
        if ((dirtyFlags & 0x400L) != 0) {
                if (data != null) {
                    // read data.viewState
                    dataViewState = data.viewState;
                }
                updateRegistration(0, dataViewState);


                if (dataViewState != null) {
                    // read data.viewState.get()
                    dataViewStateGet = dataViewState.get();
                }


                // read data.viewState.get() == 0
                dataViewStateSCMultiStateViewVIEWSTATECONTENT = (dataViewStateGet) == (0);
        }
        // Clear button visibility is true only when the list has items and the view state is 0: 3
        // items with state 0 gives true, 0 items gives false without reading the state, and 3
        // items with state 2 gives false.
        if ((dirtyFlags & 0x131L) != 0) {

                // read (data.items.size() > 0) ? (data.viewState.get() == 0) : false
                dataItemsSizeInt0DataViewStateSCMultiStateViewVIEWSTATECONTENTBooleanFalse = ((dataItemsSizeInt0) ? (dataViewStateSCMultiStateViewVIEWSTATECONTENT) : (false));
        }

        // Listeners are attached only on invalidation, since they read the current handler and
        // model at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clear.setOnClickListener(mCallback123);
            this.mboundView0.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.clear.setEnabled(stringUtilsIsNotBlankDataClearAllEndpoint);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.clear, dataItemsSizeInt0DataViewStateSCMultiStateViewVIEWSTATECONTENTBooleanFalse);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.header.setData(dataBaseAssistantLandingCardModelData);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.itemsContainer, data, dataItemsCountGet, actionHandler);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The multi-state view shows the model's viewState, or 0 when the model or its
            // viewState is null.
            this.multiState.setViewState(dataViewStateGet);
        }
        // The empty state depends on the model and handler (0x1a0), and the retry action on the
        // model and fetcher (0x160).
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindLandingEmptyState(this.multiState, data, actionHandler);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindLandingRetryAction(this.multiState, data, fetcher);
        }
        // Runs the header's pending bindings last, after its setData above, so a new model reaches
        // the header's views in the same pass.
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.assistantredux.models.NotificationCardModel data = mData;



                // On a root click, the current model, which may be null, goes to
                // viewAllNotifications; nothing happens without a handler.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {



                    actionHandler.viewAllNotifications(data);
                }
                break;
            }
            case 2: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.assistantredux.models.NotificationCardModel data = mData;
                // data.clearAllEndpoint == null
                boolean dataClearAllEndpointJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.clearAllEndpoint
                androidx.databinding.ObservableField<java.lang.String> dataClearAllEndpoint = null;
                // data.clearAllEndpoint.get()
                java.lang.String dataClearAllEndpointGet = null;



                // A clear-all click needs a handler, a model and a non-null clearAllEndpoint
                // field; the endpoint string itself may still be null when passed on together with
                // the fixed label string.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        // read data.clearAllEndpoint
                        dataClearAllEndpoint = data.clearAllEndpoint;

                        // read data.clearAllEndpoint == null
                        dataClearAllEndpointJavaLangObjectNull = (dataClearAllEndpoint) == (null);
                        if (!dataClearAllEndpointJavaLangObjectNull) {



                            // read data.clearAllEndpoint.get()
                            dataClearAllEndpointGet = dataClearAllEndpoint.get();
                            actionHandler.dismissNotifications(dataClearAllEndpointGet, "ADV:NotificationCard:clearall");
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
