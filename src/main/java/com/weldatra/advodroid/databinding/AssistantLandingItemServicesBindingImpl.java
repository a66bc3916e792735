/*
 * Binds a services card item view to a ServicesCardItemModel and an AssistantUserActionsHandler.
 * The setters and the observable-field callback only raise bits in mDirtyFlags and schedule a
 * rebind. executeBindings later snapshots and clears those bits under the lock and pushes only the
 * affected values into the title, description, icon and buttons container. Bit 0x1 stands for the
 * data model, 0x2 for the action handler and 0x4 for a full refresh, which is also the only case
 * that attaches the root click listener. A tap on the root calls viewServiceDetails on the current
 * handler with the current model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class AssistantLandingItemServicesBindingImpl extends AssistantLandingItemServicesBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only icon_sellall is located by id, into slot 5; slots 0 to 4 come from tagged views, so
        // the indices cast in the private constructor must match these slots.
        sViewsWithIds.put(R.id.icon_sellall, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
     * first executeBindings does a full pass.
     */
    private long mDirtyFlags = -1L;

    public AssistantLandingItemServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the root and the five child views handed to the
        // super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssistantLandingItemServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only the data model is
        // registered, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag slot free for
        // other use.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.servicesButtonsContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside every mask tested in
                // executeBindings (0x4, 0x5 and 0x7) and so forces every branch.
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
        // Routes a variable by id to its setter; any other id returns false, so a caller can tell
        // the variable was not applied.
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data) {
        // Registers the model at local id 0 so its change notifications reach onFieldChange;
        // passing null drops the previous registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel Data, int fieldId) {
        // Only fieldId 0 marks the data dirty; a notification with any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means bits set by a setter during the bind
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataButtons = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



            // Title, image and description are reread only when the model or a full refresh is
            // dirty; with only the handler changed (0x2) the text views keep their current values.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                        // read data.imageUrl
                        dataImageUrl = data.imageUrl;
                        // read data.description
                        dataDescription = data.description;
                    }
            }
            // Buttons are read under the wider 0x7 mask because bindChipsButtons also takes the
            // handler. For example, flags 0x2 rereads data.buttons and rebinds the chips with the
            // new handler while leaving the text views untouched.
            if (data != null) {
                // read data.buttons
                dataButtons = data.buttons;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            // A null model leaves these strings null, and null is what the text and image adapters
            // receive rather than the calls being skipped.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Needed only on a full refresh, since mCallback is final and never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindChipsButtons(this.servicesButtonsContainer, dataButtons, actionHandler, (java.lang.String) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // A null handler makes the tap a no-op; the model is passed as is, even when it is null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.viewServiceDetails(data, "ADV:Resources:Item:Tap");
        }
    }
}
