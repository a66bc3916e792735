package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class ItemAssistantContentAcknowledgBindingImpl extends ItemAssistantContentAcknowledgBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three views that have ids but no binding tags to fixed slots 10, 11 and 12 of the
        // bindings array, so mapBindings places the barrier, divider and bt_icon views there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_barrier, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
        sViewsWithIds.put(R.id.bt_icon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Each listener keeps a source id that _internalCallbackOnClick switches on; which view gets
     * which listener is decided at the end of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    public ItemAssistantContentAcknowledgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indexes 0 to 12, from the inflated root; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAssistantContentAcknowledgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, index 0, that updateRegistration uses for
        // data.additionalItems.items.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each view's tag drops the marker that mapBindings used to locate it.
        this.additionalInfoContainer.setTag(null);
        this.attributes.setTag(null);
        this.btRejectView.setTag(null);
        this.btText.setTag(null);
        this.description.setTag(null);
        this.details.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback92 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Id 2 goes to details, id 3 to btRejectView and id 1 to the root layout.
        mCallback93 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings binds every
        // view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every 0xf and 0xa test in executeBindings and is the only bit that
                // installs the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this binding has no child bindings
            // to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id leaves both variables untouched and returns false, so the caller can
        // tell this layout does not declare that variable.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel) variable);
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
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel Data) {
        // The field is written before the flag, so the rebind reads the new value; bit 0x2 falls
        // in both the 0xa text-and-image test and the 0xf list test.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x4 & 0xa is 0, so a new handler re-runs populateCardItems but not the text and
            // image setters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered by updateRegistration; no other local field
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAdditionalItemsItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAdditionalItemsItems(androidx.databinding.ObservableArrayList DataAdditionalItemsItems, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other field id is ignored and returns false.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageUrl = null;
        boolean dataAdditionalItemsJavaLangObjectNull = false;
        java.lang.String dataActionButtonText = null;
        com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel<?> data = mData;
        java.lang.String dataAdditionalText = null;
        androidx.databinding.ObservableArrayList<?> dataAdditionalItemsItems = null;
        com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel<?> dataAdditionalItems = null;
        int dataAdditionalItemsJavaLangObjectNullDataAdditionalItemsItemsSizeInt0 = 0;
        java.lang.String dataPrimaryText = null;
        java.lang.String dataIconUrl = null;
        java.lang.String dataBackgroundColor = null;
        java.lang.String dataAttribution = null;
        int dataAdditionalItemsItemsSize = 0;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;

        // Any of bits 0x1 to 0x8 reaches this block. For example, a call to setActionHandler alone
        // (0x4) still re-reads data.additionalItems, so populateCardItems gets current arguments.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa means data changed or a full invalidate occurred; with null data every string
            // stays null and is bound as null.
            if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.getActionButtonText()
                    dataActionButtonText = data.getActionButtonText();
                    // read data.additionalText
                    dataAdditionalText = data.additionalText;
                    // read data.primaryText
                    dataPrimaryText = data.primaryText;
                    // read data.iconUrl
                    dataIconUrl = data.iconUrl;
                    // read data.backgroundColor
                    dataBackgroundColor = data.backgroundColor;
                    // read data.attribution
                    dataAttribution = data.attribution;
                }
            }


                if (data != null) {
                    // read data.additionalItems
                    dataAdditionalItems = data.additionalItems;
                }


                // read data.additionalItems != null
                dataAdditionalItemsJavaLangObjectNull = (dataAdditionalItems) != (null);
            // Sets 0x20 or 0x10 in the local dirtyFlags only, depending on whether additionalItems
            // exists; mDirtyFlags never holds these two bits.
            if((dirtyFlags & 0xfL) != 0) {
                if(dataAdditionalItemsJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataAdditionalItems != null) {
                    // read data.additionalItems.items
                    dataAdditionalItemsItems = dataAdditionalItems.items;
                }
            // Registers the current items list as local field 0, or drops the registration when it
            // is null, so later list changes come back through onFieldChange.
            updateRegistration(0, dataAdditionalItemsItems);


                if (dataAdditionalItemsItems != null) {
                    // read data.additionalItems.items.size()
                    dataAdditionalItemsItemsSize = dataAdditionalItemsItems.size();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read data.additionalItems != null ? data.additionalItems.items.size() : 0
                dataAdditionalItemsJavaLangObjectNullDataAdditionalItemsItemsSizeInt0 = ((dataAdditionalItemsJavaLangObjectNull) ? (dataAdditionalItemsItemsSize) : (0));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the raw additionalItems, which may be null, together with the count and the
            // current handler.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.additionalInfoContainer, dataAdditionalItems, dataAdditionalItemsJavaLangObjectNullDataAdditionalItemsItemsSizeInt0, actionHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, dataAttribution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btText, dataActionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataAdditionalText);
            com.weldatra.advodroid.util.BindingAdapters.bindImageUrl(this.icon, dataIconUrl);
            // The half_padding dimension is read in pixels from the image's resources on each pass
            // and passed with RoundCornerType.LEFT and the background color string.
            com.weldatra.advodroid.util.BindingAdapters.bindImageViewUrlWithBGColor(this.image, dataImageUrl, this.image.getResources().getDimension(R.dimen.half_padding), com.weldatra.advodroid.imageloading.RoundCornerType.LEFT, dataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataPrimaryText);
        }
        // Listeners are attached only on a full invalidate. They read mData and mActionHandler
        // when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btRejectView.setOnClickListener(mCallback93);
            this.details.setOnClickListener(mCallback92);
            this.mboundView0.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Both variables were read at click time above, so a click after setData or
        // setActionHandler uses the newest values.
        switch(sourceId) {
            case 1: {
                // actionHandler != null
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // A root click needs both a handler and data, because data.getAction() is called
                // on data.
                if (actionHandlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {




                        // data.getAction()
                        com.weldatra.advodroid.api.model.iaction.Action dataAction = data.getAction();


                        actionHandler.handleAction(dataAction);
                    }
                }
                break;
            }
            case 2: {
                // actionHandler != null
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // A details click needs only a handler; data is passed through as is and may be
                // null.
                if (actionHandlerJavaLangObjectNull) {




                    actionHandler.actionButtonClick(data, 1);
                }
                break;
            }
            case 3: {
                // actionHandler != null
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // The reject view follows the same path as details, with the same arguments.
                if (actionHandlerJavaLangObjectNull) {




                    actionHandler.actionButtonClick(data, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.additionalItems.items
        flag 1 (0x2L): data
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): data.additionalItems == null
        flag 5 (0x20L): data.additionalItems != null
    flag mapping end*/
}
