/*
 * Uses the bound ArticleCardModel to decide whether the attribution view is visible and what text
 * it is passed. setData and model change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and reads the attribution text. When
 * any of the low three bits is set, it updates visibility and calls
 * ArticleCardModel.setFeaturedIconColor with the view and the text.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.BR;

public class ArticleAttributionSectionBindingImpl extends ArticleAttributionSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArticleAttributionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Both mapped views have their tags cleared, and invalidateAll runs last so a full rebind is
     * queued before any model is set.
     */
    private ArticleAttributionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        this.attribution.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which lies inside the 0x7 mask, so the next pass rereads the model even
     * if nothing else changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation in slot 0 to the new model, so change callbacks from a
     * replaced model stop reaching onFieldChange.
     */
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data) {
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
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole model dirty (0x1); field id 6 marks 0x2, which the flag map names
     * data.attributionText. Both fall inside the 0x7 mask, so either reruns the same bindings.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String dataAttributionText = null;
        boolean attributionTextIsNotBlank = false;
        int attributionTextIsNotBlankViewGONEViewVISIBLE = 0;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the text null, which StringUtils.isNotBlank treats as blank.
                if (data != null) {
                    // read data.attributionText
                    dataAttributionText = data.getAttributionText();
                }


                // read StringUtils.isNotBlank(data.attributionText)
                attributionTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataAttributionText);
            if((dirtyFlags & 0x7L) != 0) {
                if(attributionTextIsNotBlank) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StringUtils.isNotBlank(data.attributionText) ? View.VISIBLE : View.GONE
                attributionTextIsNotBlankViewGONEViewVISIBLE = ((attributionTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: text of three spaces is blank, so the view is set to GONE; the text "Daily"
            // is not, so it is VISIBLE. setFeaturedIconColor still receives the raw text, null
            // included.
            this.attribution.setVisibility(attributionTextIsNotBlankViewGONEViewVISIBLE);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.setFeaturedIconColor(this.attribution, dataAttributionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.attributionText
        flag 2 (0x4L): null
    flag mapping end*/
}
