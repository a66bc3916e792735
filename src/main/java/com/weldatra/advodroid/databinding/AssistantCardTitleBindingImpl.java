/*
 * Copies the model's observable title string and icon resource id into the two views, re-running
 * only the half whose input changed. Setters and field-change callbacks only set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads the model, and registers its title and iconResId observables as local fields 0
 * and 1 so that their changes come back through onFieldChange.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssistantCardTitleBindingImpl extends AssistantCardTitleBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public AssistantCardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 views; the private constructor casts index 0 as the
        // LinearLayout root, 1 as the icon and 2 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantCardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields, matching the two registration slots, 0 and 1,
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titleIcon.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first executeBindings refreshes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone falls inside both masks 0xd and 0xe used in
                // executeBindings, so title and icon are both refreshed.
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
        // 49 is the same id setData reports through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ToDoCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ToDoCardModel Data) {
        // Only the 0x4 bit is set here; the observers on title and iconResId are moved to the new
        // model later, inside executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is data.title and 1 is data.iconResId, matching the
                // updateRegistration calls; any other id returns false.
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other property id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconResId(androidx.databinding.ObservableInt DataIconResId, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        com.weldatra.advodroid.assistantredux.models.ToDoCardModel data = mData;
        int dataIconResIdGet = 0;
        androidx.databinding.ObservableInt dataIconResId = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the title bit, the data bit and the full-refresh bit. Example: a change
            // of data.title sets only 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only
            // the TextView is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                    }
                    // Called even when dataTitle is null, so slot 0 always tracks the current
                    // model's title field.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.iconResId
                        dataIconResId = data.iconResId;
                    }
                    updateRegistration(1, dataIconResId);


                    if (dataIconResId != null) {
                        // read data.iconResId.get()
                        dataIconResIdGet = dataIconResId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // dataTitleGet stays null when the model or its title field is null, and that null is
            // passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // dataIconResIdGet stays 0 when the model or iconResId is null, and that 0 is passed
            // to setImageResource.
            this.titleIcon.setImageResource(dataIconResIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.iconResId
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
