/*
 * Supplies the spinner's drop-down rows, replacing the row at one chosen position with an empty
 * zero-height view. All rows get black text and a white background.
 */
package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;

/**
 * Spinner adapter that can hide one item from its drop-down list.
 */

public class HideableItemSpinnerAdapter extends ArrayAdapter<String> {


    /**
     * Defaults to 0, so the first entry is hidden until setItemToHide picks another index.
     */
    private int hideItemPostion = 0;
    private String[] dates;

    public HideableItemSpinnerAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
        super(context, resource, objects);
        this.dates = objects;
    }

    /**
     * Only stores the index, which takes effect the next time getDropDownView builds rows.
     */
    public void setItemToHide(int itemToHide) {
        hideItemPostion = itemToHide;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v;
        if (position == hideItemPostion) {
            // Hides the current item with an empty, zero-height view
            TextView tv = new TextView(getContext());
            tv.setVisibility(View.GONE);
            tv.setHeight(0);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            v = tv;
            v.setVisibility(View.GONE);
        } else {
            // Passing null instead of convertView forces a fresh row, so the recycled zero-height
            // GONE view is never reused for a visible item.
            v = super.getDropDownView(position, null, parent);
            // The text color is applied only when the inflated row is a CheckedTextView.
            if (v instanceof  CheckedTextView) {
                CheckedTextView t = (CheckedTextView) v;
                t.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        }
        v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        return v;

    }
}
