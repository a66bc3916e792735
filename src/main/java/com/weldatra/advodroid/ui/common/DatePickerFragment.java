/*
 * Shows a date picker dialog preset from a date string and reports the chosen date as a
 * DatePickerEvent, or a clear request when that button is enabled. The factories pack a picker
 * code, a date and a clear-button flag into the arguments bundle. onCreate copies them into
 * fields, and onCreateDialog builds the dialog from those fields. Both the date-set callback and
 * the clear button go through dispatchPickerEvent, which posts to the default EventBus and then
 * calls the shared static listener if one is set.
 */
package com.weldatra.advodroid.ui.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.events.DatePickerEvent;
import com.weldatra.advodroid.util.UserUtils;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Caller-chosen tag copied into every event so receivers can tell which picker fired; it stays
     * 0 when no arguments were set.
     */
    private int mPickerCode;
    private String mPickerDate;
    private boolean mDisplayClearButton;

    public interface DateEventListener {
        void dateChanged(DatePickerEvent datePickerEvent);
    }

    /**
     * Static, so one listener is shared by every instance and stays set after the fragment is
     * gone; the listener factory assigns it and the other factories clear it.
     */
    private static DateEventListener mDateEventListener;

    public static DialogFragment createFragment(int pickerCode, String date) {
        // Reset here so a listener from an earlier picker is not called by this one; the listener
        // overload sets it again after this call returns.
        mDateEventListener = null;
        Bundle args = new Bundle();
        DatePickerFragment fragment = new DatePickerFragment();
        args.putInt("picker_code", pickerCode);
        args.putString("picker_date", date);
        fragment.setArguments(args);
        return fragment;
    }

    public static DialogFragment createFragment(int pickerCode, String date,
                                                boolean displayClearButton) {
        DatePickerFragment fragment = (DatePickerFragment) createFragment(pickerCode, date);
        // Adds to the bundle already set by the base factory; without this key getBoolean returns
        // false and no clear button is shown.
        fragment.getArguments().putBoolean("picker_clear_button", displayClearButton);
        return fragment;
    }

    public static DialogFragment createFragment(int pickerCode, String date,
                                                DateEventListener dateEventListener) {
        DialogFragment fragment = createFragment(pickerCode, date);
        mDateEventListener = dateEventListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mPickerCode = args.getInt("picker_code");
            mPickerDate = args.getString("picker_date");
            mDisplayClearButton = args.getBoolean("picker_clear_button");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        //check if previous date selected and set it
        if (!StringUtils.isBlank(mPickerDate)) {
            Date value = UserUtils.formatDateForProfile(mPickerDate);
            // A null result leaves the calendar at the current date, so an unparseable string
            // opens the picker on today.
            if (value != null) {
                calendar.setTime(value);
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, with January as 0, which is what DatePickerDialog takes, so
        // no conversion is needed here.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if (mDisplayClearButton) {
            dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getResources().getString(R.string.clear),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // Zero month, day and year with the true flag mark a clear request;
                            // onDateSet sends the same picker code with false instead.
                            dispatchPickerEvent(new DatePickerEvent(0, 0, 0, mPickerCode, true));

                        }
                    });
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        //returned month is 0 starting
        dispatchPickerEvent(new DatePickerEvent(month, day, year, mPickerCode, false));
    }

    private void dispatchPickerEvent(DatePickerEvent datePickerEvent) {
        // The bus event goes out first even when a listener is set, and both receive the same
        // event object.
        EventBus.getDefault().post(datePickerEvent);
        if (mDateEventListener != null) {
            mDateEventListener.dateChanged(datePickerEvent);
        }

    }
}
