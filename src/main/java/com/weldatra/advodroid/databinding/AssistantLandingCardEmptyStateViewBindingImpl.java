/*
 * Binds an empty-state landing card. The model's observable title, icon resource and see-all
 * resource feed the title TextView and two ImageViews, showSeeAll toggles the see-all icon's
 * visibility, and a tap on the root layout calls the handler's viewAll with the current model.
 * Each setter ORs in its own dirty bit and requests a rebind. Each of the three observable fields
 * is registered in its own local slot (0 seeAllResId, 1 title, 2 iconResId), so a change to one
 * refreshes only its view. executeBindings snapshots and clears the bits, then tests masks that
 * pair a field's bit with the data bit 0x20 and the full-refresh bit 0x40.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;

public class AssistantLandingCardEmptyStateViewBindingImpl extends AssistantLandingCardEmptyStateViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The attribution view has no binding expression, so it is found by id in slot 4 and its
        // tag is left alone.
        sViewsWithIds.put(R.id.attribution, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback2;

    public AssistantLandingCardEmptyStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 icon, 2 title, 3 see-all icon, 4 attribution.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantLandingCardEmptyStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observable model fields registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.iconSeeAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40 alone; every mask in executeBindings contains 0x40, so all views are
                // rebound and the listener is attached.
                mDirtyFlags = 0x40L;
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
        if (167 == variableId) {
            // The unboxing cast throws NullPointerException if a null is passed for id 167.
            setShowSeeAll((boolean) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSeeAll(boolean ShowSeeAll) {
        this.mShowSeeAll = ShowSeeAll;
        synchronized(this) {
            // Bit 0x8 appears only in the visibility mask 0x48, so toggling it touches nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x10 is in no mask: the handler is read at tap time, not bound to a view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The model is not observed itself. Its bit 0x20 is in 0x61, 0x62 and 0x64, so a new
            // model makes all three fields be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSeeAllResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSeeAllResId(androidx.databinding.ObservableInt DataSeeAllResId, int fieldId) {
        // Only whole-value changes (fieldId 0) mark a bit; the same rule holds for the title and
        // icon fields below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconResId(androidx.databinding.ObservableInt DataIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSeeAllResIdGet = 0;
        boolean showSeeAll = mShowSeeAll;
        androidx.databinding.ObservableInt dataSeeAllResId = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        int dataIconResIdGet = 0;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        androidx.databinding.ObservableInt dataIconResId = null;
        java.lang.String dataTitleGet = null;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel<?> data = mData;

        // 0x67 covers the three field bits, data and full refresh. A pass caused only by
        // showSeeAll or the handler skips all model reads.
        if ((dirtyFlags & 0x67L) != 0) {

            // 0x61 is see-all field, data or full refresh. For example, setData gives 0x20, and
            // 0x20 & 0x61 is nonzero, so the field is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.seeAllResId
                    dataSeeAllResId = data.seeAllResId;
                }
                // Replaces slot 0's previous field, so a swapped-out model's field no longer
                // triggers rebinds; null registers nothing.
                updateRegistration(0, dataSeeAllResId);


                // With a null model or field the id stays 0 and is still passed to
                // setImageResource.
                if (dataSeeAllResId != null) {
                    // read data.seeAllResId.get()
                    dataSeeAllResIdGet = dataSeeAllResId.get();
                }
            }
            // 0x62 is title field, data or full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                updateRegistration(1, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // 0x64 is icon field, data or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                if (data != null) {
                    // read data.iconResId
                    dataIconResId = data.iconResId;
                }
                updateRegistration(2, dataIconResId);


                if (dataIconResId != null) {
                    // read data.iconResId.get()
                    dataIconResIdGet = dataIconResId.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.icon.setImageResource(dataIconResIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.iconSeeAll.setImageResource(dataSeeAllResIdGet);
        }
        // 0x48 is showSeeAll or full refresh, so visibility does not depend on the model.
        if ((dirtyFlags & 0x48L) != 0) {

            BindingAdapters.setVisibility(this.iconSeeAll, showSeeAll);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null model or title gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // data
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // Handler and model are copied once, so viewAll receives the model as it was when tapped,
        // which may be null if none was set. Without a handler the tap is ignored.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            actionHandler.viewAll(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.seeAllResId
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.iconResId
        flag 3 (0x8L): showSeeAll
        flag 4 (0x10L): actionHandler
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
