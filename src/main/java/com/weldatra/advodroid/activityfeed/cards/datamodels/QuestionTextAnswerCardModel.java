/*
 * Models a question answered with free text. The answer string is bound to the input, and a flag
 * controls whether the submit button is shown. The response is never null: a blank answer is
 * reported as "". Required questions block submission while that response is blank. Any edit
 * clears the earlier submission error and failure text.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;

public class QuestionTextAnswerCardModel extends BaseQuestionCardModel {

    @Bindable
    private String mAnswerText;

    @Bindable
    private boolean mDisplaySubmitButton;


    public QuestionTextAnswerCardModel() {
        super();
        Drawable errorDrawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle);
        UIUtil.tintDrawable(errorDrawable, ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
    }


    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String mAnswerText) {
        this.mAnswerText = mAnswerText;
        notifyPropertyChanged(BR.answerText);
    }

    public boolean getDisplaySubmitButton() {
        return mDisplaySubmitButton;
    }

    public void setDisplaySubmitButton(boolean mDisplaySubmitButton) {
        this.mDisplaySubmitButton = mDisplaySubmitButton;
        notifyPropertyChanged(BR.displaySubmitButton);
    }

    @Override
    public String getQuestionResponse() {
        // Null, empty and whitespace-only answers such as "  " all become "", so callers never get
        // null.
        return StringUtils.isNotBlank(mAnswerText) ? mAnswerText : "";
    }

    @Override
    public boolean isAllowedToSubmit() {
        boolean allowToSubmit = true;
        if (getRequiredQuestion()) {
            // For required questions this rejects null, empty and whitespace-only input alike.
            if (StringUtils.isBlank(getQuestionResponse())) {
                allowToSubmit = false;
            }
        }
        return allowToSubmit;
    }

    /**
     * The signature matches TextWatcher.onTextChanged so a layout can bind it directly. The
     * arguments are ignored, and any edit resets the error state.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setSubmissionError(false);
        setFailureText("");
    }

}
