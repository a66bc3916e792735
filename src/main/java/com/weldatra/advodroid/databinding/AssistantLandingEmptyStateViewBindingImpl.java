/*
 * Fills the landing empty-state layout from an observable AssistantBootStrap. The image is shown
 * or not and loaded from the icon URL, the description goes into the text view, and
 * initLandingButtons builds the button row. setData registers the model for change callbacks.
 * onFieldChange turns whole-object, iconUrl and description notifications into separate dirty
 * bits. executeBindings takes a copy of those bits, clears them, and reruns only the adapters
 * whose mask the bits hit, so a description change leaves the image untouched.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class AssistantLandingEmptyStateViewBindingImpl extends AssistantLandingEmptyStateViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is located by id, at binding index 4. The other views use indexes 0
        // to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topGuideLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public AssistantLandingEmptyStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantLandingEmptyStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable slot, 0, is used for the model itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.assistantImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask, so a full invalidation reruns all three bindings.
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
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap Data) {
        // Registering before assigning switches observation to the new model. A null model stops
        // observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rebinds the image, buttons and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap Data, int fieldId) {
        // fieldId 0 means the whole object changed. Property ids 96 and 52 set the iconUrl bit
        // (0x2) and the description bit (0x4), as the flag mapping below records.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and leaves the bindings as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change during the bind set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIconUrl = null;
        boolean dataIconUrlNotBlank = false;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers reset, data and iconUrl.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.iconUrl
                        dataIconUrl = data.getIconUrl();
                    }


                    // read StringUtils.isNotBlank(data.iconUrl)
                    dataIconUrlNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataIconUrl);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.description
                        dataDescription = data.getDescription();
                    }
            }
        }
        // A description-only change sets 0x4. Since 0x4 & 0xb is 0, the image is neither
        // re-checked nor reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.assistantImage, dataIconUrlNotBlank);
            // The corner radius is read from the half_padding dimension on every rebind, and all
            // corners are rounded.
            com.weldatra.advodroid.util.BindingAdapters.bindImageViewUrl(this.assistantImage, dataIconUrl, this.assistantImage.getResources().getDimension(R.dimen.half_padding), com.weldatra.advodroid.imageloading.RoundCornerType.ALL);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 leaves out the iconUrl and description bits, so property changes never
            // rebuild the buttons; only a new model or a reset does. data may be null here.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.initLandingButtons(this.mboundView3, data);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // dataDescription is still null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dataDescription);
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.iconUrl
        flag 2 (0x4L): data.description
        flag 3 (0x8L): null
    flag mapping end*/
}
