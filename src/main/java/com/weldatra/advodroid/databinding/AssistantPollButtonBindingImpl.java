/*
 * Binds one poll answer row to a ButtonItemModel and an AssistantUserActionsHandler. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, reads only the model values their masks cover, and pushes those values
 * into the views. The model's isSelected flag, its pollResult and its options are each registered
 * as observed fields, so a change inside them causes a rebind without a new setData call. Clicks
 * on the text row and on the radio button both go through _internalCallbackOnClick, which forwards
 * the clicked view and the current model to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

/**
 * Dirty bits are 0x1 isSelected, 0x2 pollResult replaced or fully changed, 0x4 data, 0x8 options,
 * 0x10 action handler, 0x20/0x40/0x80 single pollResult fields chosen by onChangeDataPollResult,
 * and 0x100 full rebind from invalidateAll. Each block in executeBindings tests a mask built from
 * these bits, e.g. 0x126 = 0x100|0x20|0x4|0x2 for the percent text and progress bar.
 */
public class AssistantPollButtonBindingImpl extends AssistantPollButtonBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that mapBindings must also collect, each with the bindings slot it goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the result guideline at bindings[9], which the private constructor passes to the
        // superclass.
        sViewsWithIds.put(R.id.result_guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Both click listeners wrap this object, with source ids 1 and 2; _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Collects the layout's 10 views (slots 0 to 9) into one array and hands that array to the
     * private constructor.
     */
    public AssistantPollButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssistantPollButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange; bindings slots 4, 7, 6, 2 and 9 become the
        // superclass's public views.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pollResultSelected.setTag(null);
        this.pollResultText.setTag(null);
        this.radiobutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; until it runs, no click listener is attached and no view
        // holds model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the full-rebind bit 0x100, which every mask in
        // executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; this layout has no included bindings to check.
     */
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
        // Id 49 is the id setData reports through notifyPropertyChanged, and 1 is the id
        // setActionHandler reports; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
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
        // Moves observable slot 2 to the new model, or clears it on null, so that changes on the
        // model reach onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in every block mask of executeBindings, so a new model refreshes all
            // bound views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, because the click callbacks read
            // mActionHandler when a click happens and no view has to change.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change; the slot number chooses the handler,
        // and true asks the base class to schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataPollResult((com.weldatra.advodroid.api.model.assistant.AssistantPollResult) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.assistantredux.models.ButtonItemModel) object, fieldId);
            case 3 :
                return onChangeDataOptions((com.weldatra.advodroid.assistantredux.models.SelectionOptions) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports BR._all, which sets bit 0x1; only the 0x105 block (text colour
     * and checked state) tests that bit.
     */
    private boolean onChangeDataIsSelected(androidx.databinding.ObservableBoolean Data_isSelected, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which every pollResult block tests. Field ids 134, 150 and
     * 161 set 0x20, 0x40 and 0x80, and these are tested only by the 0x126 (percent text and
     * progress bar), 0x146 (question text) and 0x186 (selected marker) masks, so a single-field
     * change refreshes just its own views.
     */
    private boolean onChangeDataPollResult(com.weldatra.advodroid.api.model.assistant.AssistantPollResult Data_pollResult, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all change on the model sets 0x4; a notification for any single model property
     * returns false and triggers no rebind.
     */
    private boolean onChangeData(com.weldatra.advodroid.assistantredux.models.ButtonItemModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the options sets 0x8, which only the 0x10c mask that redraws the radio
     * button icon tests.
     */
    private boolean onChangeDataOptions(com.weldatra.advodroid.assistantredux.models.SelectionOptions Data_options, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block below runs only if its mask shares a bit with the snapshot, and the view
     * update at the end uses the same mask. Locals start at false, null or 0, which is what a view
     * receives when data or a nested object is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPollResultQuestionText = null;
        com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
        boolean dataSelectedIsSelectedGet = false;
        boolean dataOptionsMultSelect = false;
        int dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE = 0;
        boolean animateResultView = false;
        androidx.databinding.ObservableBoolean dataSelectedIsSelected = null;
        int dataSelectedIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorBlack = 0;
        boolean dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE1 = false;
        boolean dataSelectedIsSelected1 = false;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum dataType = null;
        boolean dataPollResultSelected = false;
        int dataTypeJavaLangObjectResultIntValueDataTypeGONEDataTypeVISIBLE = 0;
        int dataTypeRADIOIntValueDataTypeVISIBLEDataTypeGONE = 0;
        java.lang.String dataPollResultPercentResult = null;
        com.weldatra.advodroid.assistantredux.models.SelectionOptions dataOptions = null;
        java.lang.String dataTitle = null;
        boolean dataTypeRADIO = false;
        boolean dataTypeJavaLangObjectResult = false;
        com.weldatra.advodroid.api.model.assistant.AssistantPollResult dataPollResult = null;

        // 0x1ef covers every bit except the handler bit 0x10, so a change to the handler alone
        // skips all reads.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Selection state is read on a full bind, a new model or an isSelected change.
            if ((dirtyFlags & 0x105L) != 0) {
                if (data != null) {
                    // read Data.isSelected
                    dataSelectedIsSelected = data.isSelected;
                }
                // Re-registers slot 0 on each pass so that a new model's isSelected replaces the
                // old one; if data or isSelected is null the registration is cleared and the row
                // shows as unselected.
                updateRegistration(0, dataSelectedIsSelected);


                if (dataSelectedIsSelected != null) {
                    // read Data.isSelected.get()
                    dataSelectedIsSelectedGet = dataSelectedIsSelected.get();
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if(dataSelectedIsSelectedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // Selected text is white and unselected text is black; for example, isSelected true
            // gives white text and checked views.
            if(dataSelectedIsSelectedGet) {
                    // read @color/white
                    dataSelectedIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorBlack = getColorFromResource(mboundView3, R.color.white);
            }
            else {
                    // read @color/black
                    dataSelectedIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorBlack = getColorFromResource(mboundView3, R.color.black);
            }
                dataSelectedIsSelected1 = dataSelectedIsSelectedGet;
            }
            // The type drives three visibilities, where 0 is View.VISIBLE and 8 is View.GONE.
            // RADIO shows the radio button and the text row and hides the result container. RESULT
            // shows the container and hides the other two. Any other type, or null data, shows
            // only the text row.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (data != null) {
                        // read Data.title
                        dataTitle = data.title;
                        // read Data.type
                        dataType = data.type;
                    }


                    // read (Data.type) == (RADIO)
                    dataTypeRADIO = (dataType) == (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RADIO);
                    // read (Data.type) == (RESULT)
                    dataTypeJavaLangObjectResult = (dataType) == (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RESULT);
                    // read (Data.type) != (RESULT)
                    dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE1 = (dataType) != (com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum.RESULT);
                if((dirtyFlags & 0x104L) != 0) {
                        if(dataTypeRADIO) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if((dirtyFlags & 0x104L) != 0) {
                        if(dataTypeJavaLangObjectResult) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if((dirtyFlags & 0x104L) != 0) {
                        if(dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                    // read (Data.type) == (RADIO) ? (0) : (8)
                    dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE = ((dataTypeRADIO) ? (0) : (8));
                    // read (Data.type) == (RESULT) ? (0) : (8)
                    dataTypeJavaLangObjectResultIntValueDataTypeGONEDataTypeVISIBLE = ((dataTypeJavaLangObjectResult) ? (0) : (8));
                    // read (Data.type) != (RESULT) ? (0) : (8)
                    dataTypeRADIOIntValueDataTypeVISIBLEDataTypeGONE = ((dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE1) ? (0) : (8));
            }
            // Poll result values are read when the result object, one of its three tracked fields,
            // the model or a full bind is dirty.
            if ((dirtyFlags & 0x1e6L) != 0) {

                    if (data != null) {
                        // read Data.pollResult
                        dataPollResult = data.pollResult;
                    }
                    // Moves observable slot 1 to the current pollResult so that its changes reach
                    // onChangeDataPollResult.
                    updateRegistration(1, dataPollResult);


                    // Each getter runs only when its own field bit or a broader bit is set.
                    if ((dirtyFlags & 0x126L) != 0) {

                            if (dataPollResult != null) {
                                // read Data.pollResult.percentResult
                                dataPollResultPercentResult = dataPollResult.getPercentResult();
                            }
                    }
                    if ((dirtyFlags & 0x186L) != 0) {

                            if (dataPollResult != null) {
                                // read Data.pollResult.selected
                                dataPollResultSelected = dataPollResult.getSelected();
                            }
                    }
                    if ((dirtyFlags & 0x146L) != 0) {

                            if (dataPollResult != null) {
                                // read Data.pollResult.questionText
                                dataPollResultQuestionText = dataPollResult.getQuestionText();
                            }
                    }
            }
            // Options are read on a full bind, a new model or an options change.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (data != null) {
                        // read Data.options
                        dataOptions = data.options;
                    }
                    // Observes the current options object in slot 3.
                    updateRegistration(3, dataOptions);


                    // Null options leave multSelect false.
                    if (dataOptions != null) {
                        // read Data.options.multSelect
                        dataOptionsMultSelect = dataOptions.isMultSelect();
                    }
            }
            // The model's animateResultView field is not itself observed; it is picked up whenever
            // the percent block runs.
            if ((dirtyFlags & 0x126L) != 0) {

                    if (data != null) {
                        // read Data.animateResultView
                        animateResultView = data.animateResultView;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {

            // Applies the three type visibilities computed above, then the model title.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.container, dataTypeJavaLangObjectResultIntValueDataTypeGONEDataTypeVISIBLE);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.mboundView1, dataTypeRADIOIntValueDataTypeVISIBLEDataTypeGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.radiobutton, dataTypeJavaLangObjectResultIntValueDataTypeVISIBLEDataTypeGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full bind; later model or handler changes leave
            // them in place.
            this.mboundView1.setOnClickListener(mCallback52);
            this.radiobutton.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // mboundView3 gets both the colour and the checked state, and the radio button mirrors
            // the same isSelected value.
            this.mboundView3.setTextColor(dataSelectedIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorBlack);
            com.weldatra.advodroid.ui.CheckedTextViewBindingAdapter.setChecked(this.mboundView3, dataSelectedIsSelected1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobutton, dataSelectedIsSelectedGet);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            // The percent string feeds the progress bar adapter, together with animateResultView,
            // and the percent label; a null pollResult passes null to both.
            com.weldatra.advodroid.util.BindingAdapters.setCustomProgressBar(this.mboundView5, dataPollResultPercentResult, animateResultView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataPollResultPercentResult);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // Passes pollResult.selected, which is false when pollResult is null, to the marker's
            // visibility adapter.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.pollResultSelected, dataPollResultSelected);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            // The poll result's question text, or null when there is no poll result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollResultText, dataPollResultQuestionText);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Redraws the radio button icon from options.multSelect whenever the options or the
            // model change.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindRadioButtonIcon(this.radiobutton, dataOptionsMultSelect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback52 on the text row and id 2 from mCallback53 on the
        // radio button; both cases do the same thing.
        switch(sourceId) {
            case 1: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                // Both fields are read at click time, so the current handler and model are used;
                // with no handler, the click does nothing.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {







                    // mData may be null here and is passed on as it is.
                    actionHandler.pollClicked(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                // actionHandler
                com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
                // data
                com.weldatra.advodroid.assistantredux.models.ButtonItemModel data = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {







                    actionHandler.pollClicked(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
