package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * Popup placed relative to an anchor view: vertically 0 centre, 1 above, 2 below, 3 aligned to
 * its top, 4 aligned to its bottom; horizontally 0 centre, 1 left of, 2 right of, 3 aligned to its
 * left, 4 aligned to its right. x and y move it further.
 */
public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // Offsets are from the anchor's bottom-left corner, where showAsDropDown puts the popup.
        switch (vertPos) {
            case 0: y -= anchor.getHeight() / 2 + height / 2; break;
            case 1: y -= height + anchor.getHeight(); break;
            case 3: y -= anchor.getHeight(); break;
            case 4: y -= height; break;
            default: break;
        }
        switch (horizPos) {
            case 0: x += anchor.getWidth() / 2 - width / 2; break;
            case 1: x -= width; break;
            case 2: x += anchor.getWidth(); break;
            case 4: x += anchor.getWidth() - width; break;
            default: break;
        }
        setClippingEnabled(fitInScreen);
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int measureSpec(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
