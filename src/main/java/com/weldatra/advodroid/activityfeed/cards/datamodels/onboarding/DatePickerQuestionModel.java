/*
 * Date question that opens a picker dialog when its field gains focus or is clicked. It stores the
 * chosen day twice: as a yyyy-MM-dd string for display and as UTC-midnight Unix seconds for the
 * answer. The picker is launched with request code 1001 and this model as its listener, and
 * dateChanged updates the display text only for that code. A fragment manager must be supplied;
 * otherwise a toast error is shown instead of the picker.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.events.DatePickerEvent;
import com.weldatra.advodroid.ui.common.DatePickerFragment;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Model for Date picker question.
 *
 */

public class DatePickerQuestionModel extends QuestionModel implements DatePickerFragment.DateEventListener {
    private FragmentManager mFragmentManager;

    @Bindable
    private String mDisplayDate;

    @Bindable
    private FocusChangeListenerDataBinding mFocusChangeListener;

    public DatePickerQuestionModel(Questions questions, FragmentManager fm) {
        super(questions);
        setQuestionType("date_picker");
        mFragmentManager = fm;

        // On focus the keyboard is hidden first, and the picker opens 500 ms later through a
        // runnable posted to the view.
        mFocusChangeListener = (View view, boolean hasFocus) -> {
                if (hasFocus) {
                    UIUtil.hideKeyboard(view);
                    view.postDelayed(() -> showDatePicker(view.getContext(), this), 500);
                }
        };
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.mDisplayDate = displayDate;
        notifyPropertyChanged(BR.displayDate);
    }

    /**
     * Binding helper for the date text view. Clicks open the picker only when the shared
     * EventQueue's CLICK trigger returns true.
     */
    public static void initOnTouch(final TextView dateTextView, final DatePickerQuestionModel model) {
        dateTextView.setOnClickListener(v -> {
            if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                showDatePicker(v.getContext(), model);
            }
        });
    }

    @Override
    public void dateChanged(DatePickerEvent event) {
        // Calendar months count from 0, so the event's month must be zero-based too. The first set
        // resets only hour and minute; seconds and milliseconds come from the current time.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(event.getYear(),
                event.getMonth(), event.getDay(), 0, 0);
        String date = DateUtil.format(mCalendar.getTime(), "yyyy-MM-dd");
        // 1001 is the code showDatePicker uses. Other codes still set the answer but leave the
        // display text unchanged.
        if (1001 == event.getPickerCode()) {
            setDisplayDate(date);
        }

        // The answer is sent as Unix time.
        // Set the time zone as UTC so that Unix epoch time calculation starts at the actual time
        // chosen by the user
        mCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        mCalendar.set(event.getYear(),
                event.getMonth(), event.getDay(), 0, 0, 0);
        // Dividing by 1000 drops the milliseconds. A day at UTC midnight gives a multiple of
        // 86400; for example, the day after the epoch yields 86400.
        setAnswerText(String.valueOf(mCalendar.getTimeInMillis() / 1000));
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }

    public void setFocusChangeListener(FocusChangeListenerDataBinding mFocusChangeListener) {
        this.mFocusChangeListener = mFocusChangeListener;
    }

    private static void showDatePicker(Context context, DatePickerQuestionModel model) {
        if (null != model.mFragmentManager) {
            DatePickerFragment.createFragment(1001, "", model)
                    .show(model.mFragmentManager, "datePicker");
        } else {
            ToastUtil.show(context, R.string.error_show_date_picker, Toast.LENGTH_SHORT);
        }
    }
}
