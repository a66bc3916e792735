/*
 * Binds a NotificationFullListCardItem, an AssistantUserActionsHandler and a list position to the
 * notification row, and routes two clicks to the handler. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under a lock, then
 * redraws text, avatar, image and visibility when data changed or on a full invalidate. Listeners
 * on the root and the avatar carry source ids 1 and 2 into _internalCallbackOnClick, which reads
 * data, handler and position when the click happens. No observable fields are registered, so only
 * setter calls trigger a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class ItemAssistantNotificationBindingImpl extends ItemAssistantNotificationBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings finds every view through its tag and handles no included
        // layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 4 whose visibility follows data.hasContentData().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Source id 2 is given to the avatar and id 1 to the root layout in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback101;

    public ItemAssistantNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indexes 0 to 6. Slots 0 and 4 are kept here, and the rest
        // go to the parent's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssistantNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.assistantText.setTag(null);
        this.attribution.setTag(null);
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds the data block and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xa mask and is the only bit tested for listener setup.
                mDirtyFlags = 0x8L;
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
        // Id 137 goes to position, 49 to data and 1 to the handler; any other id returns false
        // without storing anything.
        if (137 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so a new position reaches only the click
            // path, which reads mPosition when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem Data) {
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
            // 0x4 also lies outside both masks; the handler is used only at click time and is
            // never bound to views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every field change is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mPosition = this.mPosition;
        java.lang.String dataImageUrl = null;
        boolean stringUtilsIsNotBlankDataImageUrl = false;
        java.lang.Integer dataBackgroundImageColor = null;
        boolean dataHasContentData = false;
        java.lang.String dataNotificationText = null;
        java.lang.String dataAttribution = null;
        java.lang.String dataText = null;
        boolean stringUtilsIsNotBlankDataText = false;
        com.weldatra.advodroid.api.model.AvatarInfo dataAvatarInfo = null;
        com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem<?> data = mData;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler mActionHandler = this.mActionHandler;

        // 0xa means data changed (0x2) or a full invalidate occurred (0x8); with null data every
        // value stays null or false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.avatarInfo
                    dataAvatarInfo = data.avatarInfo;
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.text
                    dataText = data.text;
                    // read data.getNotificationText()
                    dataNotificationText = data.getNotificationText();
                    // read data.backgroundImageColor
                    dataBackgroundImageColor = data.backgroundImageColor;
                    // read data.hasContentData()
                    dataHasContentData = data.hasContentData();
                    // read data.attribution
                    dataAttribution = data.attribution;
                }
                // read StringUtils.isNotBlank(data.imageUrl)
                stringUtilsIsNotBlankDataImageUrl = org.apache.commons.lang3.StringUtils.isNotBlank(dataImageUrl);
                // read StringUtils.isNotBlank(data.text)
                stringUtilsIsNotBlankDataText = org.apache.commons.lang3.StringUtils.isNotBlank(dataText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantText, dataText);
            // The visibility flag comes from isNotBlank, which is false for null, empty or
            // whitespace-only text. For example, a text of two spaces is still set but passes
            // false.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.assistantText, stringUtilsIsNotBlankDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, dataAttribution);
            // The default avatar drawable is passed with the avatar info, which is null when data
            // is null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindAssistantAvatar(this.avatar, dataAvatarInfo, R.drawable.assistant_default_avatar);
            // Tint, visibility and URL are applied to the same image view in this order, and the
            // visibility flag is isNotBlank of the URL.
            com.weldatra.advodroid.util.BindingAdapters.bindViewTint(this.image, dataBackgroundImageColor);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.image, stringUtilsIsNotBlankDataImageUrl);
            com.weldatra.advodroid.util.BindingAdapters.bindImageViewUrl(this.image, dataImageUrl, this.image.getResources().getDimension(R.dimen.assistant_corner_radius), com.weldatra.advodroid.imageloading.RoundCornerType.LEFT);
            // The container's visibility follows data.hasContentData(), which is false when data
            // is null.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView4, dataHasContentData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataNotificationText);
        }
        // Listeners are set only on a full invalidate, because they read the variables when
        // clicked and need no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(mCallback102);
            this.mboundView0.setOnClickListener(mCallback101);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;



        switch(sourceId) {
            // A root click needs only a handler; data and position pass through and may be null.
            case 1: {
                // actionHandler != null
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {




                    actionHandler.notificationItemClick(data, position);
                }
                break;
            }
            case 2: {
                // actionHandler != null
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // An avatar click needs both a handler and data, because getAvatarUrl is called on
                // data before viewDeeplink.
                if (actionHandlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {




                        // data.getAvatarUrl()
                        java.lang.String dataGetAvatarUrl = data.getAvatarUrl();


                        actionHandler.viewDeeplink(dataGetAvatarUrl);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
