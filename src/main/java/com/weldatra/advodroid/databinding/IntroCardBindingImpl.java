/*
 * Implements the intro card binding. The card's title follows an observable field inside
 * HeaderCardModel, while the description, the header image and the icon are refreshed only when
 * the whole model is set or invalidated. setData does not subscribe to the model itself. Instead,
 * executeBindings subscribes slot 0 to data.title on each pass that reads it, so set() calls on
 * the title mark the title bit. The bits 0x1 (title), 0x2 (model) and 0x4 (full pass) are matched
 * against the masks 0x7 and 0x6 to decide which views to update.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IntroCardBindingImpl extends IntroCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id only; all five views are located
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntroCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 for the root ConstraintLayout, 1 for headerImage, 2 for icon, 3
        // for title and 4 for description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntroCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.headerImage.setTag(null);
        this.icon.setTag(null);
        // The root has no field in the base class, so this class keeps its own reference in order
        // to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x6 and 0x7, so the next pass updates every
                // view.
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
        // Variable id 49 is the model. Any other id returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.HeaderCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.HeaderCardModel Data) {
        // No updateRegistration call here, so changes to the model's plain fields are not
        // observed; only data.title is watched.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches both 0x6 and 0x7, so setting a new model refreshes the title, the
            // description and both images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // ObservableField reports set() with fieldId 0. The 0x1 bit it sets matches only the 0x7
        // mask.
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
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.assistantredux.models.HeaderCardModel data = mData;
        java.lang.String dataTitleGet = null;

        // Example: title.set("x") sets 0x1. 0x1 & 0x7 is not zero, so the title is read again, but
        // 0x1 & 0x6 is zero, so the description and the images are not reloaded.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                // Moves the slot 0 listener to the current model's title field. If the model or
                // its title is null, the slot is registered with null.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            // The image URL and the description are read only when the model itself changed or a
            // full pass is due.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.imageUrl
                        dataImageUrl = data.imageUrl;
                        // read data.description
                        dataDescription = data.description;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            // The header image adapter receives the whole model, even when it is null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindHeaderCardImage(this.headerImage, data);
            // The icon gets the URL, the constant 10.0f and RoundCornerType.ALL.
            com.weldatra.advodroid.util.BindingAdapters.bindImageViewUrl(this.icon, dataImageUrl, 10.0f, com.weldatra.advodroid.imageloading.RoundCornerType.ALL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its title is null, dataTitleGet stays null and null is passed as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
