/*
 * Models a required or optional question answered by choosing from a list of options. The chosen
 * index is kept in mPosition, and the answer is the option string at that index. Index 0 counts as
 * no choice, so a required question cannot be submitted while it is selected. Picking a new
 * position clears any earlier submission error and failure text. A focus listener hides the soft
 * keyboard when the field takes focus.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.util.ui.UIUtil;

public class QuestionDropDownCardModel extends BaseQuestionCardModel {

    @Bindable
    private String[] mOptions;

    @Bindable
    private int mPosition;

    @Bindable
    private FocusChangeListenerDataBinding mFocusChangeListener;


    public QuestionDropDownCardModel() {
        super();
        Drawable errorDrawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle);
        UIUtil.tintDrawable(errorDrawable, ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
        // Choosing from a list needs no typing, so any keyboard still open is hidden when this
        // view gains focus.
        mFocusChangeListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(v);
                }
            }
        };
    }

    public String[] getOptions() {
        return mOptions;
    }

    public void setOptions(String[] options) {
        this.mOptions = options;
        notifyPropertyChanged(BR.options);
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public String getQuestionResponse() {
        // Returns the label at the selected index; for example, options {"Pick one","Yes","No"}
        // with position 2 gives "No". The position must lie within the array bounds.
        return mOptions[mPosition];
    }

    @Override
    public boolean isAllowedToSubmit() {
        // Optional questions can always be submitted. Required ones can be submitted only once a
        // position other than 0 is chosen.
        boolean allowToSubmit = true;
        if (getRequiredQuestion()) {
            // position 0 means no option has been picked yet
            if (getPosition() == 0) {
                allowToSubmit = false;
            }
        }
        return allowToSubmit;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        // The stale error and failure text are cleared before views are told about the new
        // position, so the message goes away as soon as the user chooses again.
        setSubmissionError(false);
        setFailureText("");
        notifyPropertyChanged(BR.position);
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }

    public void setFocusChangeListener(FocusChangeListenerDataBinding mFocusChangeListener) {
        this.mFocusChangeListener = mFocusChangeListener;
    }

}
