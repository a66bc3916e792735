/*
 * Concrete binding for the poll card: it maps the inflated views, tracks changed inputs in a
 * bitmask and pushes the model's fields into the views on each rebind. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the mask and runs only the view updates whose input bits are set. The low nine bits stand
 * for six observables inside the model, the two variables and a full refresh, while higher bits
 * are added only to a local copy during one pass to record which way a condition went. Taps on the
 * submit button come back through _internalCallbackOnClick and go to the action handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.BindingAdapters;

/**
 * Implements the click-listener callback interface so the shared listener in mCallback1 can call
 * back into this binding.
 */
public class AssistantPollBindingImpl extends AssistantPollBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, mapped to their slots in the bindings array:
     * details goes to index 10 and poll_left_lt to 11, which the private constructor casts in
     * those positions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.poll_left_lt, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the submit button, created once with source id 1 and attached
     * during the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's 12 bound views into an array indexed by slot, then hands that array to
     * the private constructor.
     */
    public AssistantPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssistantPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match parameters by index, e.g. bindings[4] becomes attribution and bindings[9]
        // the submit button; 6 is the number of observable slots this binding can register,
        // matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags the views carried, now that the references are held in fields.
        this.attribution.setTag(null);
        this.attributionSecond.setTag(null);
        this.attributionSeparator.setTag(null);
        this.avatar.setTag(null);
        this.dataList.setTag(null);
        this.labelPoll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedPollText.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-refresh bit, so the first
        // executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x100 is part of every block mask in executeBindings,
                // so this bit alone forces every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable callback, means the views are stale
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: 49 goes to setData and 1 to setActionHandler, and any
        // other id returns false so the caller knows this layout has no such variable.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.TodoPollCardModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every data-dependent block mask in executeBindings, so a new model
     * refreshes all views, not just one group.
     */
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.TodoPollCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in the 0x1c4 mask, so a new handler re-populates dataList but leaves
     * text, visibility and button state untouched; the click callback reads the field itself at
     * tap time.
     */
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings; each case
        // sets the dirty bit for its observable and returns true only when it accepted the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataOptionsCurrentSelectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataItemsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataOptionsCurrentlySelected((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataOptions((com.weldatra.advodroid.assistantredux.models.SelectionOptions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsProcessing(androidx.databinding.ObservableBoolean DataIsProcessing, int fieldId) {
        // Only fieldId 0 counts as a change of the watched value; bit 0x1 then re-runs the submit
        // button block, mask 0x171.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOptionsCurrentSelectedText(androidx.databinding.ObservableField<java.lang.String> DataOptionsCurrentSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItemsCount(androidx.databinding.ObservableInt DataItemsCount, int fieldId) {
        // Bit 0x4 is only in the 0x1c4 mask, so a new item count re-populates the option list
        // without touching any other view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOptionsCurrentlySelected(androidx.databinding.ObservableInt DataOptionsCurrentlySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property notifications on the options object reuse the bits of related fields: id 46 dirties
     * 0x2 like the selected-text observable and id 48 dirties 0x10 like the selected index, so
     * those views refresh even when the observable fields themselves are not swapped.
     */
    private boolean onChangeDataOptions(com.weldatra.advodroid.assistantredux.models.SelectionOptions DataOptions, int fieldId) {
        // fieldId 0 means the options object changed as a whole, giving 0x20, which is in both the
        // selected-text mask 0x162 and the selection mask 0x171.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
        // Takes and clears the mask under the lock, so changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt dataItemsCount = null;
        int dataItemsCountGet = 0;
        java.lang.String dataTimeLeft = null;
        java.lang.String dataAttribution = null;
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;
        androidx.databinding.ObservableBoolean dataIsProcessing = null;
        boolean pollResultOptionVisible = false;
        int dataOptionsCurrentlySelectedGet = 0;
        boolean dataIsProcessingGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataOptionsCurrentSelectedText = null;
        boolean timeLeftNotBlank = false;
        boolean notTextSelection = false;
        boolean selectedTextVisible = false;
        java.lang.String dataImageUrl = null;
        java.lang.String dataSelectionType = null;
        java.lang.String dataText = null;
        com.weldatra.advodroid.assistantredux.models.SelectionOptions dataOptions = null;
        boolean hasSelection = false;
        int buttonColorInt = 0;
        androidx.databinding.ObservableInt dataOptionsCurrentlySelected = null;
        java.lang.String dataOptionsCurrentSelectedTextGet = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        boolean pollAnswered = false;
        int pollResultNumVisible = 0;
        boolean notProcessing = false;
        boolean submitEnabled = false;
        boolean dataUpdateViewBinderInPlace = false;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        java.lang.String dataTitleGet = null;

        // The low nine bits are the only ones setters, callbacks and invalidateAll set; the branch
        // bits above them exist only in this local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x140 means new data or a full refresh; with null data these fields stay null
            // and pollAnswered stays false, so an empty card takes the unanswered path.
            if ((dirtyFlags & 0x140L) != 0) {
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.text
                    dataText = data.text;
                    // read data.timeLeft
                    dataTimeLeft = data.timeLeft;
                    // read data.attribution
                    dataAttribution = data.attribution;
                    // read data.pollAnswered
                    pollAnswered = data.pollAnswered;
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(pollAnswered) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // isNotBlank is false for null, empty or whitespace-only timeLeft, and that
                // boolean drives the separator's visibility.
                timeLeftNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataTimeLeft);
                // read pollAnswered ? View.GONE : View.VISIBLE
                pollResultNumVisible = ((pollAnswered)?(android.view.View.GONE):(android.view.View.VISIBLE));
                // read !pollAnswered
                pollResultOptionVisible = !pollAnswered;
                // Bit 0x400 marks the unanswered case, so the selection type is read below only
                // when it can change the result.
                if((dirtyFlags & 0x140L) != 0) {
                    if(pollResultOptionVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x1c4 adds the item-count and handler bits to data and full refresh; the item
            // count is re-registered on slot 2 so later set calls on it come back as local field
            // 2.
            if ((dirtyFlags & 0x1c4L) != 0) {

                if (data != null) {
                    // read data.itemsCount
                    dataItemsCount = data.itemsCount;
                    // read data.updateViewBinderInPlace
                    dataUpdateViewBinderInPlace = data.updateViewBinderInPlace;
                }
                updateRegistration(2, dataItemsCount);
                if (dataItemsCount != null) {
                    // read data.itemsCount.get()
                    dataItemsCountGet = dataItemsCount.get();
                }
            }
            // The title observable is registered on slot 3, so a set call on it rebinds only
            // labelPoll through bit 0x8.
            if ((dirtyFlags & 0x148L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                updateRegistration(3, dataTitle);
                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // Registering the options object on slot 5 lets its own property notifications reach
            // onChangeDataOptions; its two nested observables are re-registered on slots 1 and 4
            // only when their narrower masks match.
            if ((dirtyFlags & 0x173L) != 0) {

                if (data != null) {
                    // read data.options
                    dataOptions = data.options;
                }
                updateRegistration(5, dataOptions);

                if ((dirtyFlags & 0x162L) != 0) {
                    if (dataOptions != null) {
                        // read data.options.currentSelectedText
                        dataOptionsCurrentSelectedText = dataOptions.currentSelectedText;
                    }
                    updateRegistration(1, dataOptionsCurrentSelectedText);
                    if (dataOptionsCurrentSelectedText != null) {
                        // read data.options.currentSelectedText.get()
                        dataOptionsCurrentSelectedTextGet = dataOptionsCurrentSelectedText.get();
                    }
                }
                if ((dirtyFlags & 0x171L) != 0) {
                    if (dataOptions != null) {
                        // read data.options.currentlySelected
                        dataOptionsCurrentlySelected = dataOptions.currentlySelected;
                    }
                    updateRegistration(4, dataOptionsCurrentlySelected);
                    if (dataOptionsCurrentlySelected != null) {
                        // read data.options.currentlySelected.get()
                        dataOptionsCurrentlySelectedGet = dataOptionsCurrentlySelected.get();
                    }
                    // read data.options.currentlySelected.get() > 0
                    hasSelection = dataOptionsCurrentlySelectedGet > 0;
                    // Only values above zero count as a selection, e.g. 2 sets bit 0x10000 and 0
                    // sets 0x8000; only 0x10000 causes isProcessing to be read below.
                    if((dirtyFlags & 0x171L) != 0) {
                        if(hasSelection) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
        }
        // Reached only for an unanswered poll; StringUtils.equals is null-safe, so a null
        // selectionType counts as not text and lets the selected answer text show.
        if ((dirtyFlags & 0x400L) != 0) {
            if (data != null) {
                // read data.selectionType
                dataSelectionType = data.selectionType;
            }
            // read data.selectionType != "text"
            notTextSelection = !org.apache.commons.lang3.StringUtils.equals(dataSelectionType, "text");
        }
        // isProcessing is read and registered on slot 0 only when an option is selected; with no
        // selection notProcessing stays false, which submitEnabled ignores anyway.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (data != null) {
                // read data.isProcessing
                dataIsProcessing = data.isProcessing;
            }
            updateRegistration(0, dataIsProcessing);
            if (dataIsProcessing != null) {
                // read data.isProcessing.get()
                dataIsProcessingGet = dataIsProcessing.get();
            }
            notProcessing = !dataIsProcessingGet;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // selected answer text is shown only for unanswered polls that are not of the text type
            selectedTextVisible = pollResultOptionVisible ? notTextSelection : false;
        }
        if ((dirtyFlags & 0x171L) != 0) {
            // submitting requires a selected option and no request in progress
            submitEnabled = hasSelection ? notProcessing : false;
            if((dirtyFlags & 0x171L) != 0) {
                if(submitEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // Trace: currentlySelected 2 with isProcessing false gives submitEnabled true and the
            // assistant_blue_color text; currentlySelected 0, or processing true, gives false and
            // black_30_fade.
            buttonColorInt = ((submitEnabled)?(getColorFromResource(submitButton, R.color.assistant_blue_color)):(getColorFromResource(submitButton, R.color.black_30_fade)));
        }
    // Each block below writes views under the same mask that computed their values in this pass,
    // so no view gets a default it was not meant to receive.
    if ((dirtyFlags & 0x140L) != 0) {

        TextViewBindingAdapter.setText(this.attribution, dataAttribution);
        TextViewBindingAdapter.setText(this.attributionSecond, dataTimeLeft);
        BindingAdapters.setVisibility(this.attributionSeparator, timeLeftNotBlank);
        BindingAdapters.bindImageUrl(this.avatar, dataImageUrl);
        // Visibility and text of selectedPollText come from different masks: visibility follows
        // data changes, while the text follows the selected-text observable.
        BindingAdapters.setVisibility(this.selectedPollText, selectedTextVisible);
        // The submit button is hidden once the poll is answered, while its enabled state and color
        // follow the selection block further down.
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.submitButton, pollResultNumVisible);
        TextViewBindingAdapter.setText(this.title, dataText);
    }
    if ((dirtyFlags & 0x1c4L) != 0) {

                // Hands the whole model, the current item count and the handler to the adapter
                // that fills dataList; updateViewBinderInPlace is passed as read from the model,
                // or false when data is null.
                com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.populateCardItems(this.dataList, data, dataItemsCountGet, actionHandler, dataUpdateViewBinderInPlace);
    }
    if ((dirtyFlags & 0x148L) != 0) {

        TextViewBindingAdapter.setText(this.labelPoll, dataTitleGet);
    }
    if ((dirtyFlags & 0x162L) != 0) {

        TextViewBindingAdapter.setText(this.selectedPollText, dataOptionsCurrentSelectedTextGet);
    }
    if ((dirtyFlags & 0x171L) != 0) {

        this.submitButton.setTextColor(buttonColorInt);
        this.submitButton.setEnabled(submitEnabled);
    }
    // Only a full refresh attaches the listener, as happens from the constructor's invalidateAll.
    if ((dirtyFlags & 0x100L) != 0) {

        this.submitButton.setOnClickListener(mCallback1);
    }
}
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerNotNull = false;
        // data
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;



        // A null handler makes the tap do nothing; sourceId is not checked because mCallback1 is
        // set only on the submit button, and data is forwarded even when null.
        actionHandlerNotNull = (actionHandler) != (null);
        if (actionHandlerNotNull) {

            actionHandler.pollSubmitClicked(callbackArg_0, data);
        }
    }
}
