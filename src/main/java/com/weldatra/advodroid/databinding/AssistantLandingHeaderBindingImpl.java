/*
 * Binds one landing-card model to the header. The model's title, view state, see-all icon, item
 * count and icon are observable fields, and each is registered as a local field so that a change
 * marks its own dirty bit. Bits 0x1 to 0x10 are those five fields, 0x20 is a new model from
 * setData and 0x80 is a full invalidation. executeBindings reads only the fields whose masks
 * match, then writes the header visibility, both icons and the title text. The title text depends
 * on both the title and the count, so the count's mask also covers title changes.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssistantLandingHeaderBindingImpl extends AssistantLandingHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every view is reached through its binding tag and no layout is
        // included.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AssistantLandingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantLandingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one per observable on the model, matching ids 0 to 4 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.header.setTag(null);
        this.icon.setTag(null);
        this.iconSeeAll.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so the next pass re-reads each
                // observable.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is also in every read mask, so a new model re-registers all five observables
            // and rewrites every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataSeeAllResId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataTotalItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> data, int fieldId) {
        // Each of these handlers accepts only field id 0 from its observable and then marks that
        // observable's bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewState(androidx.databinding.ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSeeAllResId(androidx.databinding.ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalItemCount(androidx.databinding.ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconResId(androidx.databinding.ObservableInt data, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableInt dataViewState = null;
        boolean dataViewStateNotEmpty = false;
        java.lang.String titleText = null;
        java.lang.String dataTitleGet = null;
        java.lang.String titleWithCount = null;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel<?> data = mData;
        androidx.databinding.ObservableInt dataSeeAllResId = null;
        androidx.databinding.ObservableInt dataTotalItemCount = null;
        int dataSeeAllResIdGet = 0;
        int dataIconResIdGet = 0;
        boolean hasItems = false;
        int dataViewStateGet = 0;
        int dataTotalItemCountGet = 0;
        androidx.databinding.ObservableInt dataIconResId = null;

        // 0xbf covers every bit except 0x40, which no setter or handler in this class sets.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                if (data != null) {
                    // read data.viewState
                    dataViewState = data.viewState;
                }
                // updateRegistration runs even when data is null, so the listener on a previous
                // model's observable is moved to the new one or dropped.
                updateRegistration(1, dataViewState);
                if (dataViewState != null) {
                    // read data.viewState.get()
                    dataViewStateGet = dataViewState.get();
                }
                // 2 is the empty view state
                dataViewStateNotEmpty = (dataViewStateGet) != (2);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (data != null) {
                    // read data.seeAllResId
                    dataSeeAllResId = data.seeAllResId;
                }
                updateRegistration(2, dataSeeAllResId);
                if (dataSeeAllResId != null) {
                    // read data.seeAllResId.get()
                    dataSeeAllResIdGet = dataSeeAllResId.get();
                }
            }
            // 0xa9 includes 0x1 as well as 0x8, so a title change alone also recomputes hasItems
            // and reaches the formatting step below.
            if ((dirtyFlags & 0xa9L) != 0) {
                if (data != null) {
                    // read data.totalItemCount
                    dataTotalItemCount = data.totalItemCount;
                }
                updateRegistration(3, dataTotalItemCount);
                if (dataTotalItemCount != null) {
                    // read data.totalItemCount.get()
                    dataTotalItemCountGet = dataTotalItemCount.get();
                }
                // read (data.totalItemCount.get()) > (0)
                hasItems = (dataTotalItemCountGet) > (0);
                // Records which title form is needed: 0x200 when there are items, 0x100 otherwise.
                // Both bits lie above the snapshot's range and only steer the rest of this pass.
                // Example: a count of 3 gives 0x200, while a count of 0 or null data gives 0x100.
                if((dirtyFlags & 0xa9L) != 0) {
                    if(hasItems) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (data != null) {
                    // read data.iconResId
                    dataIconResId = data.iconResId;
                }
                updateRegistration(4, dataIconResId);
                if (dataIconResId != null) {
                    // read data.iconResId.get()
                    dataIconResIdGet = dataIconResId.get();
                }
            }
        }
        // The title is read only when one of those branch bits was set, which happens only when
        // the 0xa9 block ran.
        if ((dirtyFlags & 0x300L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
            updateRegistration(0, dataTitle);


            if (dataTitle != null) {
                // read data.title.get()
                dataTitleGet = dataTitle.get();
            }


            if ((dirtyFlags & 0x200L) != 0) {
                // Example: title "Inbox" with count 3 gives "Inbox (3)"; a null title with count 3
                // gives "null (3)".
                titleWithCount = java.lang.String.format("%s (%d)", dataTitleGet, java.lang.Integer.valueOf(dataTotalItemCountGet));
            }
        }

        // With a count of 0 the plain title is used, so "Inbox" stays "Inbox". With null data both
        // parts are null and the text is set to null.
        if ((dirtyFlags & 0xa9L) != 0) {
                // title with the item count appended when there are items
                titleText = ((hasItems) ? (titleWithCount) : (dataTitleGet));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // With null data the state reads as 0, which is not 2, so the header is passed true.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.header, dataViewStateNotEmpty);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // With null data or a null observable the id stays 0, and 0 is what setImageResource
            // receives.
            this.icon.setImageResource(dataIconResIdGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.iconSeeAll.setImageResource(dataSeeAllResIdGet);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
