/*
 * Binds a ButtonItemModel and an action handler to a seven-view poll button layout, turning the
 * model's type, selection flag and poll result into visibility, icon images, percentage text and a
 * progress bar. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose masks match.
 * Three observable slots are used: slot 0 for data.isSelected, slot 1 for data.pollResult and slot
 * 2 for data itself. The nested slots are re-registered on each bind so they follow the current
 * model. Clicks on the yes/no icon go through one callback that reads the current handler and data
 * when it fires.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssistantPollButtonWithImageBindingImpl extends AssistantPollButtonWithImageBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AssistantPollButtonWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array whose indices are the ones cast in the private
        // constructor; both lookup tables are null, so no included layouts or id-only views are
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssistantPollButtonWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange; the
        // cast views are handed over in the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pollResultText.setTag(null);
        this.pollYesnoIcon.setTag(null);
        this.pollYesnoProgress.setTag(null);
        this.pollYesnoResultIcon.setTag(null);
        this.pollYesnoSelectionIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x40 alone; that is
                // enough because every mask in executeBindings contains 0x40, so all views and the
                // click listener are bound again.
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
        // Any other id leaves variableSet false, telling the caller the variable is not part of
        // this layout; a value of the wrong type fails the cast with ClassCastException.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data) {
        // Registering in slot 2 routes this model's field id 0 notifications to onChangeData,
        // which sets 0x4 again. Bit 0x4 lies in every data mask (0x44, 0x45, 0x56, 0x66), so a new
        // model refreshes every view except the click listener.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // The handler is not observed and its bit 0x8 appears in no mask of executeBindings, so
        // changing it redraws nothing; the click callback just reads the new value next time.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataPollResult((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelected(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // For the isSelected ObservableBoolean, field id 0 marks 0x1, which only mask 0x45 tests,
        // so toggling selection reloads just the yes/no icon image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPollResult(com.weldatra.advodroid.api.model.assistant.AssistantPollResult Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data, int fieldId) {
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
        // Bits are copied and zeroed in one locked step so a change arriving while views are
        // updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelectedGet = false;
        boolean dataTypeResults = false;
        boolean dataTypeNotResults = false;
        int dataTypeResultsViewGONEViewVISIBLE = 0;
        java.lang.String dataPollResultPercentResult = null;
        boolean dataPollResultSelected = false;
        androidx.databinding.ObservableBoolean dataIsSelected = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        int dataTypeResultsViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        int dataPollResultSelectedViewVISIBLEViewINVISIBLE = 0;
        com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum dataType = null;
        boolean dataAnimateResult = false;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult dataPollResult = null;

        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.isSelected
                        dataIsSelected = data.isSelected;
                    }
                    // Re-registering on each pass makes slot 0 follow the isSelected of whichever
                    // model is current, including after setData swaps models.
                    updateRegistration(0, dataIsSelected);


                    if (dataIsSelected != null) {
                        // read data.isSelected.get()
                        dataIsSelectedGet = dataIsSelected.get();
                    }
            }
            if ((dirtyFlags & 0x76L) != 0) {


                    if (data != null) {
                        // read data.pollResult
                        dataPollResult = data.pollResult;
                    }
                    updateRegistration(1, dataPollResult);


                if ((dirtyFlags & 0x66L) != 0) {

                        if (dataPollResult != null) {
                            // read data.pollResult.percentResult
                            dataPollResultPercentResult = dataPollResult.getPercentResult();
                        }
                }
                if ((dirtyFlags & 0x56L) != 0) {

                        // A null pollResult leaves selected false, so the selection icon turns
                        // INVISIBLE, which keeps its space, unlike the GONE used for the
                        // type-based views.
                        if (dataPollResult != null) {
                            // read data.pollResult.selected
                            dataPollResultSelected = dataPollResult.getSelected();
                        }
                    if((dirtyFlags & 0x56L) != 0) {
                        if(dataPollResultSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read data.pollResult.selected ? View.VISIBLE : View.INVISIBLE
                    dataPollResultSelectedViewVISIBLEViewINVISIBLE = ((dataPollResultSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {


                    // With a null model, dataType stays null and is not RESULT, so the container
                    // becomes GONE and the yes/no icon VISIBLE; for a RESULT model the two swap,
                    // so exactly one of them shows.
                    if (data != null) {
                        // read data.type
                        dataType = data.type;
                    }


                    // read data.type == BUTTONS_TYPE_ENUM.RESULT
                    dataTypeResults = (dataType) == (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RESULT);
                    // read !(data.type == BUTTONS_TYPE_ENUM.RESULT)
                    dataTypeNotResults = !(dataType == com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RESULT);
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataTypeResults) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataTypeNotResults) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (data.type == BUTTONS_TYPE_ENUM.RESULT) ? View.VISIBLE : View.GONE
                    dataTypeResultsViewVISIBLEViewGONE = ((dataTypeResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read (!(data.type == BUTTONS_TYPE_ENUM.RESULT)) ? View.VISIBLE : View.GONE
                    dataTypeResultsViewGONEViewVISIBLE = ((dataTypeNotResults)? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // animateResultView is a plain field with no bit of its own; it is read only under
            // 0x66, the mask that also rebinds the progress bar, so a change to it alone goes
            // unnoticed until the percentage is rebound.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (data != null) {
                        // read data.animateResultView
                        dataAnimateResult = data.animateResultView;
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The result icon is loaded with a fixed false selection flag, whereas the yes/no icon
            // below receives the live isSelected value.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.container, dataTypeResultsViewVISIBLEViewGONE);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.pollYesnoIcon, dataTypeResultsViewGONEViewVISIBLE);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadPollButtonImage(this.pollYesnoResultIcon, data, false);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollResultText, dataPollResultPercentResult);
            com.weldatra.advodroid.util.BindingAdapters.setCustomProgressBar(this.pollYesnoProgress, dataPollResultPercentResult, dataAnimateResult);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.pollYesnoIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Mask 0x45 makes the yes/no icon image follow both a new model and a toggled
            // isSelected; with no model the adapter gets null and false.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadPollButtonImage(this.pollYesnoIcon, data, dataIsSelectedGet);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            this.pollYesnoSelectionIcon.setVisibility(dataPollResultSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;



        // Before setActionHandler runs the handler is null and clicks are dropped; sourceId is
        // ignored, and data is passed as read, possibly null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            actionHandler.pollClicked(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isSelected
        flag 1 (0x2L): data.pollResult
        flag 2 (0x4L): data
        flag 3 (0x8L): actionHandler
        flag 4 (0x10L): data.pollResult.selected
        flag 5 (0x20L): data.pollResult.percentResult
        flag 6 (0x40L): null
    flag mapping end*/
}
