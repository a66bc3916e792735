package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;

/**
 * A thin line between two parts of a screen, in the divider colour unless the layout sets a
 * background.
 */
public class DividerView extends View {

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.black_10_fade));
        }
    }
}
