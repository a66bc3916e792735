/*
 * Immutable holder for one submission option button: its label text, a drawable resource id for
 * its icon, and the SubmitContentType it stands for, all fixed at construction and read through
 * getters.
 */
package com.weldatra.advodroid.submitcontent.cards;

import androidx.annotation.DrawableRes;

import com.weldatra.advodroid.submitcontent.SubmitContentType;

public class SubmissionTypeButton {
    private final String text;
    private final int iconRes;
    private final SubmitContentType type;

    public SubmissionTypeButton(String text, @DrawableRes int iconRes, SubmitContentType type) {
        this.text = text;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public SubmitContentType getType() {
        return type;
    }
}
