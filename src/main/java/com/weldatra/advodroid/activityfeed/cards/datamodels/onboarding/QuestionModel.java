/*
 * Observable state for one onboarding question, bound to a layout. The title and help text come
 * from the question object, while the answer and failure text change as the user acts. The
 * constructor makes every question required, of type text_answer, with an empty failure message;
 * subclasses set their own type after calling it. The question id is read from the stored question
 * object, which therefore must not be null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;

/**
 * Model for onboarding text question.
 *
 */

public class QuestionModel extends BaseObservable {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mHelpText;

    @Bindable
    protected String mFailureText;

    @Bindable
    protected boolean mIsRequiredQuestion;

    @Bindable
    protected String mAnswerText;

    @Bindable
    protected Questions mQuestionObject;


    /**
     * Not bindable and never notified; subclasses set it to date_picker or dropdown.
     */
    protected String mQuestionType;

    /**
     * Only initEditText reads this flag, so it must be set before that binding runs.
     */
    public boolean mEditTextButtonDone = false;


    @SuppressWarnings("deprecation")
    public QuestionModel(Questions questionObject){
        setTitle(questionObject.getQuestionText());
        setHelpText(questionObject.getHelpText());
        setFailureText("");
        setRequiredQuestion(true);
        setQuestionItem(questionObject);
        setQuestionType("text_answer");
        mEditTextButtonDone = false;

        Drawable errorDrawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle);
        UIUtil.tintDrawable(errorDrawable, ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
    }

    public boolean getRequiredQuestion() {
        return mIsRequiredQuestion;
    }

    public void setRequiredQuestion(boolean required) {
        this.mIsRequiredQuestion = required;
        notifyPropertyChanged(BR.isRequiredQuestion);
    }
    public Questions getQuestionItem() {
        return mQuestionObject;
    }

    public void setQuestionItem(Questions questionObject) {
        this.mQuestionObject = questionObject;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        this.mHelpText = helpText;
        notifyPropertyChanged(BR.helpText);
    }

    public String getFailureText() {
        return mFailureText;
    }

    public void setFailureText(String failureText) {
        this.mFailureText = failureText;
        notifyPropertyChanged(BR.failureText);
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        this.mAnswerText = answerText;
        notifyPropertyChanged(BR.answerText);
    }

    public String getQuestionType() {
        return mQuestionType;
    }

    public void setQuestionType(String questionType) {
        this.mQuestionType = questionType;
    }

    public String getQuestionId() {
        return mQuestionObject.getId();
    }

    /**
     * The signature matches TextWatcher's onTextChanged so layouts can bind it; any edit clears
     * the failure message whatever the arguments are.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setFailureText("");
    }


    /**
     * The flag is read once at binding time, so changing mEditTextButtonDone later does not update
     * a field that is already bound.
     */
    public static void initEditText(EditText editText, QuestionModel model) {
        if (model.mEditTextButtonDone) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

}
