/*
 * Binds one resource list item to a ResourcesCardItemModel: title, description, and an icon chosen
 * from the whole model, with a click on the root view passed to
 * AssistantUserActionsHandler.viewResourceItem. The model itself is registered in slot 0, so both
 * its whole-object change notifications and setData set bit 0x1 and rerun the text and icon
 * writes. Bit 0x2 marks the handler and 0x4 a full invalidate; executeBindings clears the bits and
 * writes only the views whose mask matches.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssistantResourceItemViewBindingImpl extends AssistantResourceItemViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every view that mapBindings finds is bound.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    // one bit per binding expression that needs to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the layout's four views into slots 0 to 3.
     */
    public AssistantResourceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantResourceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.attributes.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // The callback must exist before the first pass attaches it under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both the 0x5 mask and the listener check, so a full pass follows.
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
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches no view mask, so nothing is redrawn; the click callback reads the handler
     * when the click happens.
     */
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel Data) {
        // Registers before storing the field, which moves the listener from the old model to the
        // new one; passing null just removes it.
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
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (field id 0) mark the data dirty; a notification for a single
     * property is ignored and returns false.
     */
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel Data, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel data = mData;
        java.lang.String dataDescription = null;
        java.lang.String dataTitle = null;

        // A null model leaves both strings null, which clears the two text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.description
                    dataDescription = data.description;
                    // read data.title
                    dataTitle = data.title;
                }
        }

                // The listener is constant, so it is attached only on a full invalidate.
                if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback79);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributes, dataDescription);
            // The icon adapter receives the whole model, even when it is null.
            com.weldatra.advodroid.util.BindingAdapters.bindResourceImage(this.icon, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }

    /**
     * Runs on a click on the root item. It reads the handler and model at click time and does
     * nothing without a handler, while a null model is still passed through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel data = mData;
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            actionHandler.viewResourceItem(data);
        }
    }
}
