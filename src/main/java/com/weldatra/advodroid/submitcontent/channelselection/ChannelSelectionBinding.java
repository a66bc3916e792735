/*
 * Binding adapter that maps the layout attribute clickdisabled onto the view's disabled-touch
 * callback. Passing null turns it off.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import androidx.databinding.BindingAdapter;

public class ChannelSelectionBinding {

    @BindingAdapter({"clickdisabled"})
    public static void bindDisabledAction(ActionCheckedTextView view, Runnable disabledAction) {
        view.setDisabledTouchAction(disabledAction);
    }
}
