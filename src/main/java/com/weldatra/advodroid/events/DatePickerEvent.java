/*
 * Reports a date chosen in a picker, with a picker code telling which picker sent it and a flag
 * asking for the date field to be cleared.
 */
package com.weldatra.advodroid.events;

public class DatePickerEvent {

    private int mMonth;
    private int mYear;
    private int mDay;
    private int mPickerCode;
    private boolean mClearDateField;

    /**
     * Argument order is month, day, year, while the fields are declared month, year, day, so
     * callers must keep this parameter order. Values are stored as given.
     */
    public DatePickerEvent(int month,int day,int year,int pickerCode,boolean clearDateField){
        this.mMonth = month;
        this.mDay = day;
        this.mYear = year;
        this.mPickerCode = pickerCode;
        this.mClearDateField = clearDateField;
    }

    public int getMonth(){
        return mMonth;
    }
    public int getYear(){
        return mYear;
    }
    public int getDay(){
        return mDay;
    }
    public int getPickerCode() {
        return mPickerCode;
    }
    public boolean getClearDataState(){
        return mClearDateField;
    }

}
