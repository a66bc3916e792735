package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class AssistantPollStarsBindingImpl extends AssistantPollStarsBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings array
     * (10 to 12) so the base constructor can still receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.poll_left_lt, 11);
        sViewsWithIds.put(R.id.dataList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The rating bar is not exposed through the base class; executeBindings hands it and the whole
     * model to AssistantBinderAdapters.RatingBarHandler.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // one bit per binding expression that needs to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's 13 views, indices 0 to 12, into one array and passes it to the private
     * constructor.
     */
    public AssistantPollStarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssistantPollStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots that updateRegistration uses below (0 to
        // 4), and each array index must match that view's position in the layout.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags the layout put on these views once mapBindings has used them to
        // find each view.
        this.attribution.setTag(null);
        this.attributionSecond.setTag(null);
        this.attributionSeparator.setTag(null);
        this.avatar.setTag(null);
        this.labelPoll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[8];
        this.mboundView8.setTag(null);
        this.selectedPollText.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback114 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // mCallback114 must exist before this first pass is scheduled, because that pass attaches
        // it to the submit button under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x80 is part of every view mask in executeBindings, so a
            // full pass follows, and this also replaces the all-ones start value.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits from a setter whose rebind has not run yet.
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

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * The model itself is not registered for changes; only its observable members are watched, so
     * changing its plain fields does not rebind until setData or invalidateAll runs again.
     */
    public void setData(@Nullable com.weldatra.advodroid.assistantredux.models.TodoPollCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is outside every view mask, so a new handler redraws nothing; the click callback
     * reads mActionHandler at the moment of the click.
     */
    public void setActionHandler(@Nullable com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; returning true
     * means a bit was marked dirty, so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataOptionsCurrentSelectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataOptionsCurrentlySelected((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataOptions((com.weldatra.advodroid.assistantredux.models.SelectionOptions) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observable changed as a whole; any other id is ignored for these
     * single-value wrappers.
     */
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsProcessing(androidx.databinding.ObservableBoolean DataIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOptionsCurrentSelectedText(androidx.databinding.ObservableField<java.lang.String> DataOptionsCurrentSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOptionsCurrentlySelected(androidx.databinding.ObservableInt DataOptionsCurrentlySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Options can report a whole-object change or a property change. Ids 46 and 48 set the same
     * bits as the selected-text and selected-index observables, so a property notification on
     * options refreshes those views even when the wrapped objects were not replaced.
     */
    private boolean onChangeDataOptions(com.weldatra.advodroid.assistantredux.models.SelectionOptions DataOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source bits: 0x1 title, 0x2 isProcessing, 0x4 selected text, 0x8 selected index, 0x10
     * options, 0x20 setData, 0x40 setActionHandler, 0x80 invalidateAll. Bits 0x100 to 0x2000 only
     * record, in the local copy, which side of a condition this pass took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        java.lang.String dataTitleGet = null;
        java.lang.String dataImageUrl = null;
        int submitButtonVisibility = 0;
        androidx.databinding.ObservableBoolean dataIsProcessing = null;
        boolean dataIsProcessingGet = false;
        java.lang.String dataText = null;
        androidx.databinding.ObservableField<java.lang.String> dataOptionsCurrentSelectedText = null;
        java.lang.String dataOptionsCurrentSelectedTextGet = null;
        androidx.databinding.ObservableInt dataOptionsCurrentlySelected = null;
        java.lang.String dataTimeLeft = null;
        int dataOptionsCurrentlySelectedGet = 0;
        boolean dataOptionsCurrentlySelectedGreaterThanZero = false;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        boolean dataIsNotProcessing = false;
        com.weldatra.advodroid.assistantredux.models.SelectionOptions dataOptions = null;
        int submitButtonTextColor = 0;
        java.lang.String dataAttribution = null;
        boolean submitButtonEnabled = false;
        boolean dataTimeLeftIsNotBlank = false;
        boolean dataPollAnswered = false;

        // 0xbf covers every source bit except 0x40, so a change to the handler alone reads nothing
        // from the model.
        if ((dirtyFlags & 0xbfL) != 0) {

            // The title depends on a new model (0x20), on the title observable (0x1) or on a full
            // invalidate (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                // Registers even when dataTitle is null, which drops the listener left on a
                // previous model's title observable.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // Plain fields are read only when the model was replaced or everything was
            // invalidated. A null model leaves them null and pollAnswered false, which keeps the
            // submit button visible.
            if ((dirtyFlags & 0xa0L) != 0) {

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
                    dataPollAnswered = data.pollAnswered;
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(dataPollAnswered) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read StringUtils.isNotBlank(data.timeLeft)
                dataTimeLeftIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataTimeLeft);
                // read (data.pollAnswered) ? (View.GONE) : (View.VISIBLE)
                submitButtonVisibility = ((dataPollAnswered) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Values derived from options are recomputed on a new model, on invalidate, or on any
            // change to options, its two members or isProcessing (0x2).
            if ((dirtyFlags & 0xbeL) != 0) {

                if (data != null) {
                    // read data.options
                    dataOptions = data.options;
                }
                // Slot 4 now listens to the current options object, replacing any listener on a
                // previous one.
                updateRegistration(4, dataOptions);

                // The selected text needs the text observable (0x4) or anything that could swap
                // it: options (0x10), the model (0x20) or invalidate (0x80).
                if ((dirtyFlags & 0xb4L) != 0) {

                    if (dataOptions != null) {
                        // read data.options.currentSelectedText
                        dataOptionsCurrentSelectedText = dataOptions.currentSelectedText;
                    }
                    updateRegistration(2, dataOptionsCurrentSelectedText);


                    if (dataOptionsCurrentSelectedText != null) {
                        // read data.options.currentSelectedText.get()
                        dataOptionsCurrentSelectedTextGet = dataOptionsCurrentSelectedText.get();
                    }
                }
                // The selected index and isProcessing share mask 0xba because the enabled state
                // and text color depend on both. Example: the index goes from 0 to 2, bit 0x8 is
                // set, 2 > 0 sets 0x2000, and isProcessing false gives enabled true with the blue
                // color.
                if ((dirtyFlags & 0xbaL) != 0) {

                    if (dataOptions != null) {
                        // read data.options.currentlySelected
                        dataOptionsCurrentlySelected = dataOptions.currentlySelected;
                    }
                    updateRegistration(3, dataOptionsCurrentlySelected);


                    if (dataOptionsCurrentlySelected != null) {
                        // read data.options.currentlySelected.get()
                        dataOptionsCurrentlySelectedGet = dataOptionsCurrentlySelected.get();
                    }


                    // read data.options.currentlySelected.get() > 0
                    dataOptionsCurrentlySelectedGreaterThanZero = (dataOptionsCurrentlySelectedGet) > (0);
                    // Bit 0x2000 gates the isProcessing read below, so isProcessing is looked at
                    // only when an index above zero is selected.
                    if((dirtyFlags & 0xbaL) != 0) {
                        if(dataOptionsCurrentlySelectedGreaterThanZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
        }

        // Runs only for a positive selection; otherwise dataIsNotProcessing stays false, which the
        // enabled expression never reaches because it yields false first.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    // read data.isProcessing
                    dataIsProcessing = data.isProcessing;
                }
                updateRegistration(1, dataIsProcessing);


                if (dataIsProcessing != null) {
                    // read data.isProcessing.get()
                    dataIsProcessingGet = dataIsProcessing.get();
                }


                // read !data.isProcessing.get()
                dataIsNotProcessing = !(dataIsProcessingGet);
        }

        // Enabled means a positive selection and no processing in progress. Example: index 3 with
        // isProcessing true gives false and the faded color.
        if ((dirtyFlags & 0xbaL) != 0) {

                // read data.options.currentlySelected.get() > 0 ? !data.isProcessing.get() : false
                submitButtonEnabled = ((dataOptionsCurrentlySelectedGreaterThanZero) ? (dataIsNotProcessing) : (false));
            if((dirtyFlags & 0xbaL) != 0) {
                if(submitButtonEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // The color resource is resolved through the submit button's context.
                if (submitButtonEnabled) {
                    submitButtonTextColor = getColorFromResource(this.submitButton, R.color.assistant_blue_color);
                }
                else {
                    submitButtonTextColor = getColorFromResource(this.submitButton, R.color.black_30_fade);
                }
        }
        // Writes the views fed by plain model fields. The separator shows only when timeLeft has
        // non-whitespace text, and the submit button is hidden once the poll is answered.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, dataAttribution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributionSecond, dataTimeLeft);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.attributionSeparator, dataTimeLeftIsNotBlank);
            com.weldatra.advodroid.util.BindingAdapters.bindImageUrl(this.avatar, dataImageUrl);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.RatingBarHandler(this.mboundView8, data);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.setVisibility(this.submitButton, submitButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPoll, dataTitleGet);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedPollText, dataOptionsCurrentSelectedTextGet);
        }
        if ((dirtyFlags & 0xbaL) != 0) {

            this.submitButton.setTextColor(submitButtonTextColor);
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        // The listener never changes, so it is attached only on a full invalidate, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(mCallback114);
        }
    }

    /**
     * Called by mCallback114, the only callback this binding creates (id 1), when the submit
     * button is clicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.assistantredux.models.TodoPollCardModel data = mData;
        // actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;



        // Handler and model are read when the click happens, so the latest values set are used.
        // Without a handler the click does nothing, and data may be passed as null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {




            actionHandler.pollSubmitClicked(callbackArg_0, data);
        }
    }
}
