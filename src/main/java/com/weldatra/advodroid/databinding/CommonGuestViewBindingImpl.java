/*
 * Keeps the guest-state views in step with an observed EmptyListDataModel. setData and the model's
 * property-change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings then
 * re-reads only the properties whose bits are set. Title and info show primaryText and
 * secondaryText with no visibility rule, the button is hidden when buttonText is blank, and the
 * image is set from the model's emptyImage value. The single click listener on the button forwards
 * to the model's handleButtonClick.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonGuestViewBindingImpl extends CommonGuestViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so every view is collected from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only click listener, source id 1, attached to the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public CommonGuestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: 0 root LinearLayout, 1 image, 2 title, 3 info, 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonGuestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single model observed at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Queues a full rebind, so the first pass fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every update mask in executeBindings, so this bit alone refreshes all
                // views; it replaces any pending bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted and routed to setData; any other id returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel Data) {
        // Observes the new model at local slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every model-driven mask, so a new model refreshes all four views, but
            // not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel Data, int fieldId) {
        // Field id 0 marks the whole model with bit 0x1; each other id sets one bit: 0x2
        // emptyImage, 0x4 primaryText, 0x8 secondaryText, 0x10 buttonText. Ids 138, 160 and 26
        // guard the same properties here as in the empty-list binding, though the bit values
        // differ.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
        // Snapshot and clear under the lock, so bits set during the pass trigger another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSecondaryText = null;
        java.lang.String dataPrimaryText = null;
        java.lang.String dataButtonText = null;
        boolean dataButtonTextIsNotBlank = false;
        int dataButtonTextViewVISIBLEViewGONE = 0;
        int dataEmptyImage = 0;
        com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data = mData;

        if ((dirtyFlags & 0x3fL) != 0) {

            // With a null model these locals keep their defaults: null text here, and 0 for the
            // image value below.
            if ((dirtyFlags & 0x29L) != 0 && data != null) {
                // read data.secondaryText
                dataSecondaryText = data.getSecondaryText();
            }
            if ((dirtyFlags & 0x25L) != 0 && data != null) {
                // read data.primaryText
                dataPrimaryText = data.getPrimaryText();
            }
            // Example: buttonText of a single space is blank, so the button gets View.GONE rather
            // than showing an empty label.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                }

                    // read StringUtils.isNotBlank(data.buttonText)
                    dataButtonTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataButtonText);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataButtonTextIsNotBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read StringUtils.isNotBlank(data.buttonText) ? View.VISIBLE : View.GONE
                dataButtonTextViewVISIBLEViewGONE = ((dataButtonTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves dataEmptyImage at 0, and that 0 is still passed to the adapter
            // below.
            if ((dirtyFlags & 0x23L) != 0 && data != null) {
                // read data.emptyImage
                dataEmptyImage = data.getEmptyImage();
            }
        }
        // The listener is attached on a full rebind only, since it does not depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setOnClickListener(mCallback26);
        }
        // Each write uses the same mask as its read block, so a view is written only from values
        // read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.button.setVisibility(dataButtonTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, dataButtonText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setImageViewResource(this.image, dataEmptyImage);
        }
        // This class never changes the visibility of info or title, even when their text is null.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataSecondaryText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataPrimaryText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With one clickable view sourceId is not checked; a click while no model is set is
        // ignored.
        boolean dataNotNull = false;
        com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data = mData;
        // localize variables for thread safety
        // data != null
        dataNotNull = (data) != (null);
        // data != null
        if (dataNotNull) {

            data.handleButtonClick(button, data);
        }
    }
    // dirty flag
    // bit 0: data, bits 1-4: properties of data, bit 5: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
