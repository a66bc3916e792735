/*
 * Binds an AssistantInboxItem and an action handler to a swipeable inbox row. It fills the text
 * and icon, wires swipe-to-delete and forwards a tap on the row content. Setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings later applies only the groups whose bits
 * were set. Nothing is observed: the local field count is 0 and onFieldChange always returns
 * false, so edits inside an item show only after setData is called again.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssistantLandingItemInboxBindingImpl extends AssistantLandingItemInboxBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.weldatra.advodroid.customviews.SwipeLayout mboundView0;
    /**
     * Row content inside the swipe root; it carries the click listener, not the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback68;

    public AssistantLandingItemInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the SwipeLayout root, 1 the content container, 2 icon, 3 title, 4
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantLandingItemInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so neither variable is watched for internal changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.weldatra.advodroid.customviews.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback68 exists, because the first full pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces every group, since it lies inside masks 0x6 and 0x7.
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
        // The ids match those raised by the setters; unknown ids return false.
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.api.model.assistant.AssistantInboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // Bit 0x1 reaches only the 0x7 group, so a new handler re-runs the swipe setup but leaves
        // the texts and icon alone.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.api.model.assistant.AssistantInboxItem Data) {
        // Bit 0x2 lies inside masks 0x6 and 0x7, so a new item refreshes the texts, the icon and
        // the swipe setup.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        java.lang.String dataButtonImageUrl = null;
        java.lang.String dataAttribution = null;
        java.lang.String dataInboxItemText = null;
        com.weldatra.advodroid.api.model.assistant.AssistantInboxItem data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // The item's fields are read only when the item changed or a full refresh is due.
                // A null item leaves all three values null.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (data != null) {
                            // read data.buttonImageUrl
                            dataButtonImageUrl = data.buttonImageUrl;
                            // read data.attribution
                            dataAttribution = data.attribution;
                            // read data.inboxItemText
                            dataInboxItemText = data.inboxItemText;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // attribution goes to the description view, and inboxItemText goes to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataAttribution);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataButtonImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataInboxItemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives both variables on any change, so the swipe action always sees the current
            // item and handler.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setupSwipeToDelete(this.mboundView0, data, actionHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full refresh; the click reads mActionHandler and mData at tap time.
            this.mboundView1.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.api.model.assistant.AssistantInboxItem data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // With no handler the tap does nothing; a null item is still passed to the handler.
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.viewSmartNotificationCardItem(data);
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
