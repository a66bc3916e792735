/*
 * Binds a PermissionDialogDataModel to the permission dialog's title, description and title image,
 * and sends clicks on the permission and cancel buttons to a PermissionDialogClickHandler. Setters
 * and observed model changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads only the changed properties, and updates the matching views. Bit
 * 0x20 marks the one-time setup pass and is in each per-view mask, so invalidateAll refreshes
 * everything. Both buttons share _internalCallbackOnClick and are told apart by the source id
 * given to each listener.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler;
import com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel;

public class PermissionDialogViewModelImpl extends PermissionDialogViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three guidelines have ids but no bound values. They take slots 6 to 8, matching the
        // Guideline casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_left, 6);
        sViewsWithIds.put(R.id.constraint_right, 7);
        sViewsWithIds.put(R.id.constraint_divider_70, 8);
    }
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * mCallback48 (source id 1) serves the permission button and mCallback49 (source id 2) the
     * cancel button; executeBindings attaches them in its setup pass.
     */
    private final View.OnClickListener mCallback48;

    public PermissionDialogViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all: slot 0 is the root container, slots 1 to 5 are the tagged views, and
        // slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PermissionDialogViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the data model, which setData registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.description.setTag(null);
        this.permissionButton.setTag(null);
        this.rootViewContainer.setTag(null);
        this.title.setTag(null);
        this.titleImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh, since 0x25, 0x29 and 0x31 each include
                // it.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable PermissionDialogClickHandler ClickHandler) {
        // Bit 0x2 appears in no mask of executeBindings. A new handler needs no view update,
        // because the click callbacks read mClickHandler at the moment of the click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PermissionDialogDataModel Data) {
        // Watches the new model in slot 0, so its property changes reach onFieldChange.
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
                return onChangeData((PermissionDialogDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PermissionDialogDataModel Data, int fieldId) {
        // Field id 0, the whole model, sets the same bit as setData. 183 feeds the title mask
        // 0x25, 52 the description mask 0x29 and 157 the resource-id mask 0x31, each combined with
        // the model and setup bits. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 157) {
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
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataResourceId = 0;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler clickHandler = mClickHandler;
        com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel data = mData;

        // 0x3d joins the model bit, the three property bits and the setup bit. The handler bit is
        // left out, so a handler change alone skips every read here.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                    // read data != null
                        // read data.title

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }


                // A null model leaves dataResourceId at 0, and that value is still passed to
                // bindImageResource.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read data != null
                        // read data.resourceId

                        if (data != null) {
                            // read data.resourceId
                            dataResourceId = data.getResourceId();
                        }
                }


                if ((dirtyFlags & 0x29L) != 0) {
                    // read data != null
                        // read data.description

                        if (data != null) {
                            // read data.description
                            dataDescription = data.getDescription();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Setup pass only: it installs both click listeners and calls bindAccentAcolor on the
            // permission button with a null second argument.
            this.cancelButton.setOnClickListener(mCallback49);
            com.weldatra.advodroid.ui.UiBinderAdapters.bindAccentAcolor(this.permissionButton, null);
            this.permissionButton.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldatra.advodroid.ui.UiBinderAdapters.bindImageResource(this.titleImage, dataResourceId, 46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the permission button and 2 from the cancel button. Each case
        // reads the handler at click time and does nothing when none is set; any other id takes no
        // action.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onAllowClicked();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
