/*
 * Pushes a QuestionTextAnswerCardModel into the question card's views and routes the user's input
 * back to it. A 64-bit dirty mask records which model properties changed: setData and observable
 * callbacks set bits, and requestRebind schedules executeBindings. executeBindings then snapshots
 * the mask, reads only the affected getters and writes only the views those bits touch. Typing
 * flows back through an inverse-binding listener into setAnswerText. The three click listeners
 * share one dispatcher that forwards to the model by source id. The binding registers the model as
 * its only observed field, in slot 0, so the model's property notifications re-enter through
 * onFieldChange.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;

import org.apache.commons.lang3.StringUtils;

public class QuestionsTextInputVieModelImpl extends QuestionsTextInputVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private OnTextChangedImpl mDataOnTextChanged;
    /**
     * Runs when the answer field's text changes; it copies the current text into data.answerText
     * so the model stays the source of truth, and it is dropped silently while no model is set.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.answerText
            String dataAnswer = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerInput);
            // data
            QuestionTextAnswerCardModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setAnswerText(((String) (dataAnswer)));
            }
        }
    };
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.RelativeLayout mainLayout;
    @NonNull
    private final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill answerInput;
    // listeners
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener dismissClickListener;
    private final android.view.View.OnClickListener cardClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public QuestionsTextInputVieModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the eight tagged views of the layout into an array; indices 0 to 7 map to card,
        // title, error text, main layout, answer input, save, dismiss and progress bar, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuestionsTextInputVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6], (android.widget.Button) bindings[5], (android.widget.TextView) bindings[2], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[1]
        );
        // Clearing the tags that mapBindings used to locate views leaves them free for other code;
        // setRootTag then ties this binding to the root view.
        this.buttonDismiss.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.loading.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[3];
        this.mainLayout.setTag(null);
        this.answerInput = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[4];
        this.answerInput.setTag(null);
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        this.dismissClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        this.cardClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it, since 0x40 alone already satisfies
            // every mask tested in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its setter; returns false for any other id so the caller knows
        // this layout has no such variable.
        if (25 == variableId) { // buttonHandler
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        } else if (49 == variableId) { // data
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        // Only stores the handler; no dirty bit is set and no rebind is requested, so
        // executeBindings does not read it.
        this.mButtonHandler = ButtonHandler;
    }

    public void setData(@Nullable QuestionTextAnswerCardModel Data) {
        // Moves the observation in slot 0 from the old model to the new one, so later property
        // changes on Data reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 49, the same id setVariable maps to data, so observers of this binding learn the
        // variable changed.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((QuestionTextAnswerCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(QuestionTextAnswerCardModel Data, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setData. Each named
        // property gets its own bit: 0x4 submissionInProcess, 0x8 failureText, 0x10
        // submissionError, 0x20 answerText. Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) { // submissionInProcess
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) { // failureText
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) { // submissionError
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) { // answerText
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so any change arriving mid-pass sets fresh
        // bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFailureText = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;
        boolean dataRequiredQuestion = false;
        int dataRequiredQuestionJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int dataSubmissionInProcessViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextResourceUtilsGetDrawableMainLayoutGetContextDataSubmissionErrorGradientSpinnerGradientEditorError = null;
        java.lang.String dataHelpText = null;
        boolean dataSubmissionInProcessXorTrue = false;
        TextViewBindingAdapter.OnTextChanged dataOnTextChanged = null;
        java.lang.String dataTitle = null;
        java.lang.String dataAnswerText = null;
        boolean dataSubmissionError = false;
        boolean stringUtilsIsNotBlankDataFailureText = false;
        boolean dataSubmissionInProcess = false;
        int stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = 0;

        // 0x7d is the union of every property bit plus 0x40. If it is zero, no getter is called
        // and only the view blocks below, which test the same bits, could run.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // The OnTextChangedImpl instance is reused across passes and only retargeted
                    // to the current model, so a new watcher object is not allocated on each bind.
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data::onTextChanged
                        dataOnTextChanged = (((mDataOnTextChanged == null) ? (mDataOnTextChanged = new OnTextChangedImpl()) : mDataOnTextChanged).setValue(data));
                        // read data.helpText
                        dataHelpText = data.getHelpText();
                        // read data.requiredQuestion
                        dataRequiredQuestion = data.getRequiredQuestion();
                    }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataRequiredQuestion) {
                            // Bits from 0x80 upward are OR-ed only into the local copy and record
                            // which branch each condition took; mDirtyFlags is not affected.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.requiredQuestion ? View.GONE : View.VISIBLE
                    dataRequiredQuestionJavaLangObjectNullViewVISIBLEViewGONE = ((dataRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: submissionInProcess true makes the progress bar VISIBLE and the enabled
            // flag false, which disables both buttons, the input and the card click; false gives
            // INVISIBLE and re-enables them.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (data != null) {
                        // read data.submissionInProcess
                        dataSubmissionInProcess = data.getSubmissionInProcess();
                    }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (dataSubmissionInProcess) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.submissionInProcess ? View.VISIBLE : View.INVISIBLE
                    dataSubmissionInProcessViewVISIBLEViewINVISIBLE = ((dataSubmissionInProcess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read data.submissionInProcess ? false : true
                    dataSubmissionInProcessXorTrue = ((dataSubmissionInProcess) ? (false) : (true));
            }
            // isNotBlank treats null, empty and whitespace-only text alike. A failureText of "  "
            // therefore hides the error view with GONE, while "Timeout" shows it.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (data != null) {
                        // read data.failureText
                        dataFailureText = data.getFailureText();
                    }


                    // read StringUtils.isNotBlank(data.failureText)
                    stringUtilsIsNotBlankDataFailureText = StringUtils.isNotBlank(dataFailureText);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (stringUtilsIsNotBlankDataFailureText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read StringUtils.isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataFailureText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (data != null) {
                        // read data.answerText
                        dataAnswerText = data.getAnswerText();
                    }
            }
            // The background drawable is chosen per pass: gradient_editor_error when
            // submissionError is true, otherwise gradient_spinner, and it is resolved through
            // mainLayout's context.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (data != null) {
                        // read data.submissionError
                        dataSubmissionError = data.getSubmissionError();
                    }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (dataSubmissionError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.submissionError ? @drawable/gradient_editor_error : @drawable/gradient_spinner
                    androidxAppcompatContentResContextResourceUtilsGetDrawableMainLayoutGetContextDataSubmissionErrorGradientSpinnerGradientEditorError = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainLayout.getContext(), ((dataSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            this.buttonDismiss.setEnabled(dataSubmissionInProcessXorTrue);
            this.buttonSave.setEnabled(dataSubmissionInProcessXorTrue);
            this.loading.setVisibility(dataSubmissionInProcessViewVISIBLEViewINVISIBLE);
            ViewBindingAdapter.setOnClick(this.cardView, cardClickListener, dataSubmissionInProcessXorTrue);
            this.answerInput.setEnabled(dataSubmissionInProcessXorTrue);
        }
        // Button listeners are attached only on a full refresh because they never change; the card
        // listener is instead reset with every in-process change so its clickability follows the
        // same flag.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonDismiss.setOnClickListener(dismissClickListener);
            this.buttonSave.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonDismiss.setVisibility(dataRequiredQuestionJavaLangObjectNullViewVISIBLEViewGONE);
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.commonErrorMessageInit(this.errorMessage, data);
            com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders.setHint(this.answerInput, dataHelpText);
            // The watcher carries both the model's onTextChanged and the inverse listener
            // textAttrChanged; when the model is null, both the title and the change callback
            // become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, dataOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.errorMessage.setVisibility(stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainLayout, androidxAppcompatContentResContextResourceUtilsGetDrawableMainLayoutGetContextDataSubmissionErrorGradientSpinnerGradientEditorError);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Setting answerText back into the field after the user typed it is harmless, because
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, dataAnswerText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onCardClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSaveClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.dismissQuestions(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private QuestionTextAnswerCardModel value;
        /**
         * Returns null rather than this when the model is null, so the text watcher receives no
         * callback instead of one that would dereference a null value.
         */
        public OnTextChangedImpl setValue(QuestionTextAnswerCardModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
