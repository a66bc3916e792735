/*
 * Observable row model for the plain program list, holding a name that notifies data binding
 * through BR.programName when set and an index stored without notification. ProgramListAdapter
 * binds one of these to each row.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.mediaPicker.BR;

public class ProgramDataModel extends BaseObservable
{
    @Bindable
    public String mProgramName;

    /**
     * Plain field: changing it after binding does not refresh any view.
     */
    public int mProgramNameIndex;

    public ProgramDataModel(final String programName, final int programNameIndex) {
        setProgramName(programName);
        setProgramNameIndex(programNameIndex);
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(final String programName) {
        this.mProgramName = programName;
        notifyPropertyChanged(BR.programName);
    }

    public int getProgramNameIndex() {
        return mProgramNameIndex;
    }

    public void setProgramNameIndex(final int programNameIndex) {
        this.mProgramNameIndex = programNameIndex;
    }
}
