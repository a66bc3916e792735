package com.weldatra.advodroid.chips;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its chips out in rows, wrapping to a new row when one is full (Material chip group).
 */
public class ChipGroup extends com.google.android.material.chip.ChipGroup {

    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
