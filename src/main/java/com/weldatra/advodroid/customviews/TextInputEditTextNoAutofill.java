/*
 * Material text input that returns AUTOFILL_TYPE_NONE from getAutofillType, so the framework
 * treats it as holding no autofillable value; all other behavior comes from TextInputEditText.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field that the system autofill service leaves alone.
 */
public class TextInputEditTextNoAutofill extends TextInputEditText {

    public TextInputEditTextNoAutofill(Context context) {
        super(context);
    }

    public TextInputEditTextNoAutofill(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
