/*
 * Dropdown question whose option list holds a placeholder at index 0 followed by the choices, so
 * positions map directly to spinner items. The placeholder is the help text when that is not
 * blank, otherwise a generic prompt string. The answer is the selected option, or empty while the
 * placeholder is selected, and any new selection clears the failure text. initQuestionSpinner
 * fills a spinner from mOptions, and the focus listener opens that spinner.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Model for Dropdown question.
 *
 */

public class DropDownQuestionModel extends QuestionModel{

    @Bindable
    private String[] mOptions;
    @Bindable
    private int mPosition;

    @Bindable
    private FocusChangeListenerDataBinding mFocusChangeListener;

    public DropDownQuestionModel(Questions questionObject) {
        super(questionObject);
        setQuestionType("dropdown");

        //Adding help text as default spinner option
        List<String> newOptions = questionObject.getChoices();
        // getHelpText returns the value the superclass constructor copied from this same question
        // object.
        if(StringUtils.isNotBlank(questionObject.getHelpText())) {
            newOptions.add(0,getHelpText());
        }else{
            newOptions.add(0, WeldaTraApplication.getInstance().getResources().getString(R.string.choose_an_option));
        }
        setOptions(newOptions.toArray(new String[newOptions.size()]));

        setQuestionItem(questionObject);

        mFocusChangeListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(final View view, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(view);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Looks up the spinner by id through the focused view's parent; if no
                            // such view is found, nothing happens.
                            View spinner = ((View) view.getParent()).findViewById(R.id.rating_card_user_rating1);
                            if (spinner != null) { spinner.performClick(); }
                        }
                    }, 300);
                }
            }
        };
    }

    public String[] getOptions() {
        return mOptions;
    }

    public void setOptions(String[] options) {
        mOptions = options;
        notifyPropertyChanged(BR.options);
    }
    @Override
    public String getAnswerText() {
        // Example: choices A and B give options [placeholder, A, B], so position 2 returns B and
        // position 0 returns an empty string.
        return mPosition == 0 ? "" : mOptions[mPosition];
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        setFailureText("");
        notifyPropertyChanged(BR.position);
    }

    public static void initQuestionSpinner(final Spinner spinner, DropDownQuestionModel model) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(spinner.getContext(), R.layout.question_item_spinner, model.mOptions);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        // Returning false leaves the touch to the spinner, so it still opens after the keyboard is
        // hidden.
        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                UIUtil.hideKeyboard(view);
                return false;
            }
        });
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }

    public void setFocusChangeListener(FocusChangeListenerDataBinding mFocusChangeListener) {
        this.mFocusChangeListener = mFocusChangeListener;
    }
}
