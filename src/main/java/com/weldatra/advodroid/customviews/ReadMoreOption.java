/*
 * Shortens a text view's text and swaps between a short and a full form by clicks on a label.
 * addReadMoreTo picks the cut, either straight away from the character count or after layout from
 * the line breaks. showLess and showAll then rebuild the text around the same cut each time, and
 * every label click sets updatingTextView until the next posted task runs.
 */
package com.weldatra.advodroid.customviews;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Cuts a text view's text after a number of lines (or characters) and ends it with a clickable
 * "more" label; the label shows the whole text followed by a "less" label, which cuts it again.
 */
public class ReadMoreOption {

    /**
     * Selects how textLength counts: TYPE_LINE counts laid-out lines, TYPE_CHARACTER counts
     * characters.
     */
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    public interface OnReadMoreOptionClickListener {
        void onReadMoreClicked(boolean isExpanded);
    }

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;
    private OnReadMoreOptionClickListener listener;
    /**
     * Set only for the time between a label click and the task it posts.
     */
    private boolean updatingTextView;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
        expandAnimation = builder.expandAnimation;
    }

    public void setOnReadMoreClickListener(OnReadMoreOptionClickListener listener) {
        this.listener = listener;
    }

    /**
     * True while a label click is changing the text, so the view's own click can ignore that tap.
     */
    public boolean isUpdatingTextView() {
        return updatingTextView;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        textView.setText(text);
        if (textLengthType == TYPE_CHARACTER) {
            // Text no longer than the limit is left as set above, with no label.
            if (text.length() > textLength) {
                showLess(textView, text, textLength);
            }
            return;
        }
        // The line breaks are known only after layout.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            // With no layout yet, or no more lines than the limit, the text stays whole.
            if (layout != null && textView.getLineCount() > textLength) {
                int end = layout.getLineEnd(textLength - 1) - moreLabel.length() - 4;
                showLess(textView, text, Math.max(0, end));
            }
        });
    }

    private void showLess(TextView textView, CharSequence text, int end) {
        // Both labels rebuild from the same end, so toggling always returns to the same cut.
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end)).append("... ");
        appendLabel(builder, moreLabel, moreLabelColor, textView, () -> showAll(textView, text, end), true);
        setText(textView, builder);
    }

    private void showAll(TextView textView, CharSequence text, int end) {
        // The full text comes first, then a space and the less label.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" ");
        appendLabel(builder, lessLabel, lessLabelColor, textView, () -> showLess(textView, text, end), false);
        setText(textView, builder);
    }

    private void appendLabel(SpannableStringBuilder builder, String label, int color, TextView textView,
                             Runnable action, boolean expands) {
        int start = builder.length();
        builder.append(label);
        // The span covers only the label, so only the label reacts to taps.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                updatingTextView = true;
                action.run();
                if (listener != null) {
                    // true means the more label was tapped and the text is now full.
                    listener.onReadMoreClicked(expands);
                }
                // The view's own click is posted before this, so it still sees the flag set.
                textView.post(() -> updatingTextView = false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the label in its own color and with or without underline, in place of the
                // default link style.
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setText(TextView textView, CharSequence text) {
        // Animates the parent's layout as the text changes size; without a ViewGroup parent the
        // text changes at once.
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
        textView.setText(text);
        // Without this movement method the ClickableSpan labels would not get taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        /**
         * Defaults: a limit of 4 lines and empty labels. Colors left unset stay 0, which as an
         * ARGB value is fully transparent.
         */
        private int textLength = 4;
        private int textLengthType = TYPE_LINE;
        private String moreLabel = "";
        private String lessLabel = "";
        private int moreLabelColor;
        private int lessLabelColor;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder textLength(int length, int type) {
            textLength = length;
            textLengthType = type;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underLine) {
            labelUnderLine = underLine;
            return this;
        }

        public Builder expandAnimation(boolean animate) {
            expandAnimation = animate;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
