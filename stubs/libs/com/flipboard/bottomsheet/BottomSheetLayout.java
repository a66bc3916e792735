/*
 * Stand-in for com.flipboard.bottomsheet.BottomSheetLayout (Flipboard bottomsheet library, not
 * served by any registry): a FrameLayout around the screen content that shows a sheet view at
 * its bottom over a dimmed backdrop. Tapping the backdrop dismisses the sheet.
 */
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private final View dim;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim = new View(context);
        dim.setBackgroundColor(Color.argb(128, 0, 0, 0));
        dim.setOnClickListener(v -> dismissSheet());
    }

    /** Shows the given view as the sheet, replacing any sheet already shown. */
    public void showWithSheetView(View sheet) {
        dismissSheet();
        sheetView = sheet;
        addView(dim, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(sheetView);
            removeView(dim);
            sheetView = null;
        }
    }
}
