/*
 * Fills a command row from the ApiButtonModel nested in a ButtonItemModel: button text into title,
 * the image URL into icon through AssistantBinderAdapters.loadNotificationItemImage, and
 * attribution into its TextView, whose visibility follows whether that text is not blank. Clicks
 * on the ConstraintLayout root go to the handler's launchCommandEvent. Setters and change
 * notifications from the model set dirty bits under the lock and request a rebind. executeBindings
 * then applies all four view updates together for any data change.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssistantCommandsItemLayoutBindingImpl extends AssistantCommandsItemLayoutBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public AssistantCommandsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: index 0 is the ConstraintLayout root, 1 the icon, 2 the attribution
        // and 3 the title, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantCommandsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the ButtonItemModel that setData registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.attribution.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 mask and the 0x4 mask, so a full invalidation fills all
                // views and attaches the click listener.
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
        // Id 1 routes to setActionHandler and 49 to setData, the same ids the setters report
        // through notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // The 0x2 bit matches no mask in executeBindings, so changing the handler refreshes no
            // view; the click callback reads mActionHandler at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data) {
        // Registering first moves the observer to the new model, so its later changes come back as
        // local field 0 through onFieldChange.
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
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data, int fieldId) {
        // Only fieldId 0 marks the model dirty; other property ids are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // view updates schedule another pass rather than be lost.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        boolean StringUtilsIsNotBlankDataButtonModelAttribution = false;
        com.weldatra.advodroid.api.model.ApiButtonModel buttonModel = null;
        java.lang.String buttonModelButtonImageUrl = null;
        java.lang.String buttonModelButtonText = null;
        java.lang.String buttonModelAttribution = null;

        // Example: a model change sets 0x1, which passes the 0x5 test, so all three getters are
        // read again and all four view calls run; 0x1 & 0x4 is zero, so the click listener is left
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {


            if (data != null) {
                // read data.buttonModel
                buttonModel = data.buttonModel;
            }


            // When the model or its buttonModel is null, the text, URL and attribution all stay
            // null.
            if (buttonModel != null) {
                // read ButtonModel.buttonText
                buttonModelButtonText = buttonModel.getButtonText();
                // read ButtonModel.buttonImageUrl
                buttonModelButtonImageUrl = buttonModel.getButtonImageUrl();
                // read ButtonModel.attribution
                buttonModelAttribution = buttonModel.getAttribution();
            }


            // read StringUtils.isNotBlank(DataButtonModelAttribution)
            StringUtilsIsNotBlankDataButtonModelAttribution = org.apache.commons.lang3.StringUtils.isNotBlank(buttonModelAttribution);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, buttonModelAttribution);
            // isNotBlank is false for null, empty or whitespace-only attribution, so a missing
            // model passes false while the attribution text is set to null.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.attribution, StringUtilsIsNotBlankDataButtonModelAttribution);
            // A missing model or image URL passes null to the adapter unchanged.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.icon, buttonModelButtonImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, buttonModelButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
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



        // A null handler makes the click do nothing.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            // A null model is passed on unchanged; nothing here checks it.
            actionHandler.launchCommandEvent(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
