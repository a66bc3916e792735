package com.weldatra.advodroid.chips;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Compact element for a choice, filter or action, shown inside a ChipGroup (Material chip).
 */
public class Chip extends com.google.android.material.chip.Chip {

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
