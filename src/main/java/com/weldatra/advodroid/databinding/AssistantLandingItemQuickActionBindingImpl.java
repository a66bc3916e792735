/*
 * Binds one quick action button of the assistant landing screen to a ButtonItemModel and an
 * AssistantUserActionsHandler. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, then fills the title and the icon URL from the
 * model's nested button model when the data bit or the full-refresh bit is set. A tap on the root
 * hands the whole current model, not one of its fields, to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.BR;

/**
 * Quick action button implementation. Nothing inside the button model is observed, so the views
 * refresh only through the setters or invalidateAll. A tap goes to actionHandler.quickActionClicked.
 */
public class AssistantLandingItemQuickActionBindingImpl extends AssistantLandingItemQuickActionBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public AssistantLandingItemQuickActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the clickable root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantLandingItemQuickActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] are the icon and the title; the root, bindings[0], is cast
        // below and carries the click listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call, 0x4 & 0x6 and 0x4 & 0x4 are both nonzero, so the
                // title, the icon and the click listener are all bound.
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
        // Any other id returns false, and a value whose type does not match throws
        // ClassCastException.
        if (BR.actionHandler == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x1 alone triggers no view work in executeBindings, because neither the 0x6
            // check nor the 0x4 check covers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reloads the title and the icon
            // but leaves the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps any bit set by a
            // concurrent setter after this point for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.weldatra.advodroid.api.model.ApiButtonModel dataButtonModel = null;
        java.lang.String dataButtonModelButtonImageUrl = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.buttonModel
                    dataButtonModel = data.buttonModel;
                }
                // This check sits outside the data check: when data is null, dataButtonModel is
                // null too, so in both cases the URL stays null.
                if (dataButtonModel != null) {
                    // read data.buttonModel.buttonImageUrl
                    dataButtonModelButtonImageUrl = dataButtonModel.getButtonImageUrl();
                }
        }
        // The title and icon depend only on data (0x6), so changing just the handler does not
        // reload them.
        if ((dirtyFlags & 0x6L) != 0) {

            // Calls the two-argument loader, which gets no background value, unlike the
            // notification row.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataButtonModelButtonImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, which is enough because the
            // callback reads the fields at tap time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;

        // With no handler the tap is dropped. Data is passed even when null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            // mActionHandler and mData were read when tapped, so a handler or model set after the
            // last rebind still receives the click.
            actionHandler.quickActionClicked(data);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
