/*
 * Keeps the empty-state views in step with an observed EmptyListDataModel. setData and the model's
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits under the lock, re-reads just the model properties whose bits are
 * set, and pushes text, visibility and images into the views. Blank or missing text hides its view
 * with GONE, and hideImage hides the error image. Clicks on the promo text and the button come
 * back through _internalCallbackOnClick, which forwards them to the model.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonEmptyViewBindingImpl extends CommonEmptyViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor extra id-only views exist here, so mapBindings collects
        // views purely from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Background image view at binding index 1; filled by setBackgroundImage only on a whole-model
     * change or a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Secondary text view at binding index 4; shown only when secondaryText is not blank.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listener with source id 1, attached to promo; clicks end up in openFeed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Listener with source id 2, attached to button; clicks end up in handleButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public CommonEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views indexed by binding
        // tag, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single model registered at
        // slot 0 in setData. Slot map: 0 root FrameLayout, 1 background image, 2 errorImage, 3
        // errorTitle, 4 secondary text, 5 promo, 6 button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the layout's binding marker now that the view is held in a
        // field.
        this.button.setTag(null);
        this.errorImage.setTag(null);
        this.errorTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.promo.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback80 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Queues a full rebind, so the first executeBindings sets listeners, images, text and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces every view update, because every update mask in
                // executeBindings includes 0x40; assignment replaces any pending bits instead of
                // adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work outstanding.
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
        // 49 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the value was not applied.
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
        // Replaces whatever is registered at local slot 0 with the new model, so that model's
        // property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every model-driven mask, so a new model refreshes every text,
            // visibility and image, but not the click listeners, which only bit 0x40 sets.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 49 changed before the rebind is queued.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object: the model registered in setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel Data, int fieldId) {
        // Field id 0 reports a change to the whole model and sets bit 0x1. Each other field id
        // sets the one bit guarding a single property read in executeBindings: 0x2 hideImage, 0x4
        // primaryText, 0x8 secondaryText, 0x10 promoteText, 0x20 buttonText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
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
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false reports that this change does not affect the layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by another thread during this pass stay in
        // mDirtyFlags and are handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSecondaryText = null;
        int dataButtonTextViewVISIBLEViewGONE = 0;
        boolean dataHideImage = false;
        java.lang.String dataPromoteText = null;
        int dataPrimaryTextViewVISIBLEViewGONE = 0;
        int dataHideImageViewGONEViewVISIBLE = 0;
        java.lang.String dataButtonText = null;
        // Read once into a local, so a concurrent setData cannot swap the model partway through
        // the pass.
        com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data = mData;
        boolean dataPrimaryTextIsNotBlank = false;
        boolean dataButtonTextIsNotBlank = false;
        boolean dataSecondaryTextIsNotBlank = false;
        int dataSecondaryTextViewVISIBLEViewGONE = 0;
        int dataPromoteTextViewVISIBLEViewGONE = 0;
        boolean dataPromoteTextIsNotBlank = false;
        java.lang.String dataPrimaryText = null;

        // 0x7f covers bits 0 to 6; the model is read only if at least one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a hideImage change sets 0x2, and 0x2 & 0x43 is non-zero, so hideImage is
            // re-read, while the blocks masked 0x45, 0x49, 0x51 and 0x61 are skipped.
            if ((dirtyFlags & 0x43L) != 0) {
                // With a null model hideImage stays false, so the error image is left VISIBLE.
                if (data != null) {
                    // read data.hideImage
                    dataHideImage = data.getHideImage();
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dataHideImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read data.hideImage ? View.GONE : View.VISIBLE
                dataHideImageViewGONEViewVISIBLE = ((dataHideImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isNotBlank treats null, empty and whitespace-only strings alike, so a null model or
            // text of a single space gives GONE.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.secondaryText
                    dataSecondaryText = data.getSecondaryText();
                }

                    // read StringUtils.isNotBlank(data.secondaryText)
                    dataSecondaryTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataSecondaryText);
                if((dirtyFlags & 0x49L) != 0) {
                    if(dataSecondaryTextIsNotBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read StringUtils.isNotBlank(data.secondaryText) ? View.VISIBLE : View.GONE
                dataSecondaryTextViewVISIBLEViewGONE = ((dataSecondaryTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for promoteText, which drives the promo view.
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.promoteText
                    dataPromoteText = data.getPromoteText();
                }

                    // read StringUtils.isNotBlank(data.promoteText)
                    dataPromoteTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataPromoteText);
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataPromoteTextIsNotBlank) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read StringUtils.isNotBlank(data.promoteText) ? View.VISIBLE : View.GONE
                dataPromoteTextViewVISIBLEViewGONE = ((dataPromoteTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // primaryText drives both errorTitle's text and its visibility.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.primaryText
                    dataPrimaryText = data.getPrimaryText();
                }

                    // read StringUtils.isNotBlank(data.primaryText)
                    dataPrimaryTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataPrimaryText);
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataPrimaryTextIsNotBlank) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read StringUtils.isNotBlank(data.primaryText) ? View.VISIBLE : View.GONE
                dataPrimaryTextViewVISIBLEViewGONE = ((dataPrimaryTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // buttonText sets both the button label and whether the button shows; a blank label
            // hides it.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                }

                    // read StringUtils.isNotBlank(data.buttonText)
                    dataButtonTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataButtonText);
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataButtonTextIsNotBlank) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read StringUtils.isNotBlank(data.buttonText) ? View.VISIBLE : View.GONE
                dataButtonTextViewVISIBLEViewGONE = ((dataButtonTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write block uses the same mask as the read block that filled its locals, so a view
        // is never written from a default that was not read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.button.setVisibility(dataButtonTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, dataButtonText);
        }
        // Listeners are attached only on a full rebind, since they do not depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(mCallback81);
            this.promo.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.errorImage.setVisibility(dataHideImageViewGONEViewVISIBLE);
        }
        // The model class's image adapters run only when the model object itself changed or on a
        // full rebind, not on single property changes; they receive the model, which may be null.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel.setEmptyImage(this.errorImage, data);
            com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel.setBackgroundImage(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.errorTitle.setVisibility(dataPrimaryTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, dataPrimaryText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(dataSecondaryTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSecondaryText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.promo.setVisibility(dataPromoteTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promo, dataPromoteText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean dataNotNull = false;
        com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data = mData;
        // localize variables for thread safety
        // data != null
        dataNotNull = (data) != (null);
        // sourceId is the id each listener was built with: 1 for promo, 2 for button. A click
        // while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // data != null
                if (dataNotNull) {

                    // Both the clicked view and the model are passed to the model's method.
                    data.openFeed(promo, data);
                }
                break;
            }
            case 2: {
                // data != null
                if (dataNotNull) {

                    data.handleButtonClick(button, data);
                }
                break;
            }
        }
    }
    // dirty flag
    // bit 0: data, bits 1-5: properties of data, bit 6: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
