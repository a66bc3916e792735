/*
 * Concrete binding for the recommended-commands card. It sets the title text from the card model's
 * observable title and fills the commands layout with chip buttons from its items list. It watches
 * two observables, the title field in slot 0 and the items list in slot 1, and keeps five dirty
 * bits so that each update redraws only what depends on it. executeBindings reads the title when
 * any bit in 0x19 is set (title, card model or full invalidation). It rebuilds the chips when any
 * bit in 0x1e is set (items, handler, card model or full invalidation).
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public class AssistantLandingCardRecommendedCommandsBindingImpl extends AssistantLandingCardRecommendedCommandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistantLandingCardRecommendedCommandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views: index 0 is the constraint root, 1 is the title and 2 is the
        // commands layout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantLandingCardRecommendedCommandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for the title field and slot 1 for the items list.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.commands.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in both masks that executeBindings tests, so a full invalidation
                // redraws the title and the chips.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = actionHandler, 49 = data
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than those of the handler and the card model.
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 2 is only in mask 0x1e, so a new handler rebuilds the chips but leaves the title
            // as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 3 is in both masks, because a new card model can bring a new title field and a
            // new items list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls: slot 0 is the title and slot
        // 1 is the items list.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataItems((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.ButtonItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A title edit sets bit 0, which only mask 0x19 contains, so it refreshes the
                    // text without rebuilding the chips.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItems(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> DataItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An items edit sets bit 1, which only mask 0x1e contains, so it rebuilds the
                    // chips and leaves the title alone.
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
            // Reads and clears the bits under the lock, so a change made while this pass runs is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataItems = null;
        java.util.List<com.weldatra.advodroid.assistantredux.models.ButtonItemModel> dataItemsAndroidxDatabindingObservableArrayListDynamicData = null;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel data = mData;

        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                // Points slot 0 at the current title field. If the card model is null, dataTitle
                // stays null and any earlier listener is removed.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                if (data != null) {
                    // read data.items
                    dataItems = data.items;
                }
                updateRegistration(1, dataItems);

                    dataItemsAndroidxDatabindingObservableArrayListDynamicData = dataItems;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: a title-only change gives dirtyFlags 0x1, and 0x1 & 0x1e is 0, so this call
            // is skipped and only the text below is set.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindChipsButtons(this.commands, dataItemsAndroidxDatabindingObservableArrayListDynamicData, actionHandler, (String) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.items
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
