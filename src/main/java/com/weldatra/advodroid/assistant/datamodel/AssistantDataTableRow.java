/*
 * Bindable two-column table row filled from the first two entries of a string list.
 */
package com.weldatra.advodroid.assistant.datamodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class AssistantDataTableRow extends BaseObservable {

    @Bindable
    public String mTextLeft;
    @Bindable
    public String mTextRight;

    /**
     * The list must hold at least two elements, or get(1) throws IndexOutOfBoundsException; a null
     * entry leaves that side null.
     */
    public AssistantDataTableRow (List<String> dataInput) {
        if (dataInput.get(0) != null) {
            mTextLeft = dataInput.get(0);
        }

        if (dataInput.get(1) != null) {
            mTextRight = dataInput.get(1);
        }
    }
}
