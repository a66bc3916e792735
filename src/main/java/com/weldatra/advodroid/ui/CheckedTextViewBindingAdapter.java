/*
 * Binds android:checked on a CheckedTextView and calls setChecked only when the value actually
 * differs, which skips redundant updates.
 */
package com.weldatra.advodroid.ui;

import android.widget.CheckedTextView;

import androidx.databinding.BindingAdapter;

public class CheckedTextViewBindingAdapter {

    @BindingAdapter("android:checked")
    public static void setChecked(CheckedTextView view, boolean checked) {
        if(view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
