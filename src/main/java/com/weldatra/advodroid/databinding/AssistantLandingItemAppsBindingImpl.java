/*
 * Keeps the views of a service card in step with a ServicesCardItemModel and routes two taps to
 * the model or to the action handler. Setters and change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose inputs changed. The model and its isExpandedMode flag are
 * observed, so changes to them re-run the binding, while the action handler is only stored. Click
 * listeners report to _internalCallbackOnClick with an id that picks the action.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssistantLandingItemAppsBindingImpl extends AssistantLandingItemAppsBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Both listeners are created once in the constructor: mCallback116 reports id 1 for the card
     * container, and mCallback117 reports id 2 for the expand icon.
     */
    private final android.view.View.OnClickListener mCallback117;

    public AssistantLandingItemAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and the six views found in the layout; there are no included
        // layouts and no extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssistantLandingItemAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slot 0 for data and slot 1 for data.isExpandedMode. The array
        // order fixes the views: 0 root LinearLayout, 1 mainDataContainer, 2 icon, 3 title, 4
        // description, 5 expandIcon, 6 detailsData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.detailsData.setTag(null);
        this.expandIcon.setTag(null);
        this.icon.setTag(null);
        this.mainDataContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // This must come after both listeners are created, because the first full pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is a full refresh: it lies inside every mask used in
                // executeBindings (0x9, 0xb, 0xd). All view groups are therefore redone and both
                // click listeners are set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass, means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 1 are the same ones setData and setActionHandler raise through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data) {
        // Registering the model as observed slot 0 makes its own change notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // The handler is not registered, so the chips that depend on it refresh only when this
        // setter is called again.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model and slot 1 is its isExpandedMode flag, matching the
                // updateRegistration calls in setData and executeBindings.
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel) object, fieldId);
            case 1 :
                return onChangeDataIsExpandedMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsExpandedMode(androidx.databinding.ObservableBoolean DataIsExpandedMode, int fieldId) {
        // Marks only bit 0x2, so toggling the flag refreshes just the expand-related views under
        // mask 0xb, and text and chips are left alone.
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
        // The flags are copied and zeroed under the lock. A change during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        androidx.databinding.ObservableBoolean dataIsExpandedMode = null;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataButtons = null;
        int dataButtonsSize = 0;
        boolean dataButtonsSizeInt3 = false;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataButtonsSizeInt3DataButtonsSubListInt0Int3DataButtons = null;
        java.lang.String dataImageUrl = null;
        boolean dataIsExpandedModeGet = false;
        com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel data = mData;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataButtonsSubListInt0Int3 = null;

        // Mask 0xf covers bits 0 to 3; bits 0x10 and 0x20 are only set further down in this pass.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0x9: a new model or a full refresh rereads the title, image URL and
                // description. A null model leaves all three null, and those nulls are passed to
                // the view adapters.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.title;
                            // read data.imageUrl
                            dataImageUrl = data.imageUrl;
                            // read data.description
                            dataDescription = data.description;
                        }
                }
                // Mask 0xd: the chip buttons depend on the model and on the action handler, so a
                // change to either rebuilds them.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.buttons
                            dataButtons = data.buttons;
                        }


                        if (dataButtons != null) {
                            // read data.buttons.size()
                            dataButtonsSize = dataButtons.size();
                        }


                        // read data.buttons.size() > 3
                        dataButtonsSizeInt3 = (dataButtonsSize) > (3);
                    // Bits 0x20 and 0x10 record which branch of size > 3 applies, and only in this
                    // local copy. Example: 5 buttons set 0x20, so the subList below runs. Two
                    // buttons, or a null list counted as size 0, set 0x10.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataButtonsSizeInt3) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                // Mask 0xb: the flag is reread when the model changes, when the flag itself
                // changes, or on a full refresh.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (data != null) {
                            // read data.isExpandedMode
                            dataIsExpandedMode = data.isExpandedMode;
                        }
                        // Points observed slot 1 at the current model's flag, so swapping models
                        // moves the observation to the new ObservableBoolean. With no model, null
                        // is passed.
                        updateRegistration(1, dataIsExpandedMode);


                        // A missing flag reads as false.
                        if (dataIsExpandedMode != null) {
                            // read data.isExpandedMode.get()
                            dataIsExpandedModeGet = dataIsExpandedMode.get();
                        }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read data.buttons.subList(0, 3)
                if (dataButtons != null) {
                    // This runs only when size exceeds 3, so indices 0 to 3 are in range. The
                    // result is a view of the first three buttons.
                    dataButtonsSubListInt0Int3 = dataButtons.subList(0, 3);
                }
        }
        // Example: 5 buttons yield the three-item sub-list, 3 buttons yield the full list of 3,
        // and null buttons yield null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read data.buttons.size() > 3 ? data.buttons.subList(0, 3) : data.buttons
                dataButtonsSizeInt3DataButtonsSubListInt0Int3DataButtons = ((dataButtonsSizeInt3) ? (dataButtonsSubListInt0Int3) : (dataButtons));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both adapters get the same boolean, which keeps the details panel and the icon
            // rotation in step.
            com.weldatra.advodroid.util.BindingAdapters.setVisibilitywithAnimation(this.detailsData, dataIsExpandedModeGet);
            com.weldatra.advodroid.util.BindingAdapters.setViewRotationAnimation(this.expandIcon, dataIsExpandedModeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The chips go into detailsData, the same container whose visibility the expanded flag
            // controls.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindChipsButtons(this.detailsData, dataButtonsSizeInt3DataButtonsSubListInt0Int3DataButtons, actionHandler, (java.lang.String) null);
        }
        // Listeners are set only on a full refresh. They read mData and mActionHandler at tap
        // time, so later setter calls need no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.expandIcon.setOnClickListener(mCallback117);
            this.mainDataContainer.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // data
                com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data1 = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // actionHandler.viewServiceDetails(data,"ADV:AssistantExplore:Service:tap")



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // With no handler the tap is ignored; a null model is still passed through.
                if (actionHandlerJavaLangObjectNull) {




                    actionHandler.viewServiceDetails(Data1, "ADV:AssistantExplore:Service:tap");
                }
                break;
            }
            case 2: {
                // data
                com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel dataData = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.isExpandedMode
                androidx.databinding.ObservableBoolean dataIsExpandedMode = null;

                dataJavaLangObjectNull = (dataData) != (null);
                // Toggles the model's expanded state only when both the model and its flag exist.
                // No view is changed here; any refresh comes through the observed fields.
                if (dataJavaLangObjectNull) {


                    // data.isExpandedMode != null
                    boolean dataIsExpandedModeJavaLangObjectNull = false;




                    dataIsExpandedMode = dataData.isExpandedMode;

                    dataIsExpandedModeJavaLangObjectNull = (dataIsExpandedMode) != (null);
                    if (dataIsExpandedModeJavaLangObjectNull) {




                        dataData.setExpandedMode(!dataIsExpandedMode.get());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.isExpandedMode
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): data.buttons.size() > 3 ? data.buttons.subList(0, 3) : data.buttons
        flag 5 (0x20L): data.buttons.size() > 3 ? data.buttons.subList(0, 3) : data.buttons
    flag mapping end*/
}
