/*
 * Binds one notification row of the assistant landing list to a NotificationCardItemModel and an
 * AssistantUserActionsHandler. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits, and copies the title,
 * attribution and image fields into the views only when the data bit or the full-refresh bit is
 * set. The click listener on the root is attached during a full refresh.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.BR;

/**
 * Notification row implementation. Nothing inside the item is observed, so the views refresh only
 * through the setters or invalidateAll. A tap hands the item's action to the action handler.
 */
public class AssistantLandingItemNotificationBindingImpl extends AssistantLandingItemNotificationBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public AssistantLandingItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the clickable root at 0, the icon at 1, the title at 2 and the
        // attribution at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantLandingItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base class tracks no observable fields, which is why onFieldChange
        // returns false. The field named description receives bindings[3], which is filled from
        // data.attribution.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then links this
        // binding to its root.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Runs after every view and the listener are assigned, and replaces the all-ones field
        // initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but 0x4 lies inside the 0x6 mask, so the text,
                // the image and the listener are all bound on the next pass.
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
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.actionHandler == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // Setting only bit 0x1 updates no view, since 0x1 & 0x6 and 0x1 & 0x4 are both 0; the
        // handler is read when the row is tapped.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Reading and zeroing under the lock means a bit that a concurrent setter raises after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataAttribution = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataImageBackground = null;
        com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null data all four strings stay null and are passed on as null, so the row
                // does not keep the previous item's values.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.attribution
                    dataAttribution = data.attribution;
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.imageBackground
                    dataImageBackground = data.imageBackground;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataAttribution);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataImageUrl, dataImageBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setData and setActionHandler never reattach the listener, and they don't need to,
            // because the callback reads mActionHandler and mData when the row is tapped.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel data = mData;
        // data.action
        com.weldatra.advodroid.api.model.iaction.Action dataAction = null;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;

        // With no handler the tap is dropped. Without data a null action is passed, which
        // handleAction ignores.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {

            if (data != null) {
                dataAction = data.action;
            }
            // The tap uses whatever handler and data were last set, even if no rebind has run
            // since.
            actionHandler.handleAction(dataAction);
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
