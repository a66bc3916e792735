/*
 * A vertical layout holding two TextViews, a title above a body, each styled from its own group of
 * XML attributes that are read once in the constructor. The constructor reads letter spacing
 * before setting any text, because both text setters go through applySpacing, which uses the
 * stored spacing values and skips blank text. A color of 0 falls back to dark gray, both in the
 * constructor and in the public color setters. Background color is applied as a multiply tint over
 * the existing background drawable rather than as a new fill.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.network.UrlUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Display a title and body that can be styled independently.
 */
public class TitledTextView extends LinearLayout {

    /**
     * Both are created in the constructor and added title first, so the title is child 0 and the
     * body is child 1.
     */
    private TextView title;
    private TextView body;

    /**
     * These are read from attributes before any text is set, and applySpacing uses them on every
     * later setTitleText or setBodyText call. A value of 0 keeps the TextView's current spacing.
     */
    private float letterSpacingTitle;
    private float letterSpacingBody;

    public TitledTextView(Context context) {
        this(context, null);
    }

    /**
     * This constructor creates and adds title and body. The one-argument constructor delegates
     * here.
     */
    public TitledTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);

        // Requests wrap-content size for the whole component; layout parameters that a parent sets
        // later replace these.
        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

        title = new TextView(context);
        body = new TextView(context);

        // No default style attribute or resource is passed, so values come only from the XML
        // attributes and the theme.
        TypedArray styleAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TitledTextView, 0, 0);

        // Set attributes (indices into R.styleable.TitledTextView)
        try {
            // One attribute drives both views here, but the title's setting is replaced further
            // down.
            boolean allCapsMode = styleAttributes.getBoolean(19, false);
            title.setAllCaps(allCapsMode);
            body.setAllCaps(allCapsMode);

            // A color of 0 is read as unset, so a fully transparent value takes the else branch.
            // Both calls go to the override below, which only tints an existing background
            // drawable.
            int bgColor = styleAttributes.getColor(0, 0);
            if (bgColor != 0) {
                setBackgroundColor(bgColor);
            } else if (getBackground() == null) {
                setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }

            // These must be read before setTitleText and setBodyText below, since applySpacing
            // uses these fields.
            letterSpacingTitle = styleAttributes.getFloat(10, 0F);
            letterSpacingBody = styleAttributes.getFloat(9, 0F);

            int titleTextColor = styleAttributes.getColor(11, 0);
            // getDimensionPixelSize already converts to pixels, hence COMPLEX_UNIT_PX; for
            // example, 16sp at a scaled density of 1.5 arrives as 24. A value of 0 (absent) keeps
            // the TextView's default size.
            int titleFontSize = styleAttributes.getDimensionPixelSize(13, 0);
            String titleFontFamily = styleAttributes.getString(12);
            String titleText = styleAttributes.getString(18);

            // Because 0 also means "not set", the title falls back to dark gray.
            title.setTextColor(titleTextColor != 0 ? titleTextColor : Color.DKGRAY);
            if (titleFontSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize);
            }
            if (titleFontFamily != null) {
                title.setTypeface(Typeface.create(titleFontFamily, Typeface.NORMAL));
            }
            // Missing or blank text leaves the title empty, because applySpacing returns before
            // setting anything.
            setTitleText(titleText);


            int bodyTextColor = styleAttributes.getColor(1, 0);
            int bodyFontSize = styleAttributes.getDimensionPixelSize(3, 0);
            String bodyFontFamily = styleAttributes.getString(2);
            String bodyText = styleAttributes.getString(8);

            body.setTextColor(bodyTextColor != 0 ? bodyTextColor : Color.DKGRAY);
            if (bodyFontSize > 0) {
                body.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyFontSize);
            }
            if (bodyFontFamily != null) {
                body.setTypeface(Typeface.create(bodyFontFamily, Typeface.NORMAL));
            }
            setBodyText(bodyText);

            // Forces all caps on the title whatever the attribute said; the body keeps the
            // attribute's value.
            title.setAllCaps(true);

            // Body margins
            int marginTop = styleAttributes.getDimensionPixelSize(7, 0);
            int marginBottom = styleAttributes.getDimensionPixelSize(4, 0);
            int marginLeft = styleAttributes.getDimensionPixelSize(6, 0);
            int marginRight = styleAttributes.getDimensionPixelSize(5, 0);
            final LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // setMargins takes left, top, right, bottom, so each attribute is routed to its side
            // here.
            bodyLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            body.setLayoutParams(bodyLayoutParams);

            // Title Margins
            marginTop = styleAttributes.getDimensionPixelSize(17, 0);
            marginBottom = styleAttributes.getDimensionPixelSize(14, 0);
            marginLeft = styleAttributes.getDimensionPixelSize(16, 0);
            marginRight = styleAttributes.getDimensionPixelSize(15, 0);
            final LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            title.setLayoutParams(titleLayoutParams);
        } finally {
            // Runs even if a lookup throws, so the array is always given back; no attribute may be
            // read after this point.
            styleAttributes.recycle();
        }

        // Add views
        addView(title);
        // Added after the title, so the vertical layout shows the body beneath it.
        addView(body);
    }

    public void setTitleText(String s) {
        applySpacing(title, s, letterSpacingTitle);
    }

    public void setBodyText(String s) {
        applySpacing(body, s, letterSpacingBody);
    }

    /**
     * Returns the text as last set, after decoding; a blank argument to setTitleText leaves the
     * previous text in place.
     */
    public String getTitleText() {
        return title.getText().toString();
    }

    public String getBodyText() {
        return body.getText().toString();
    }

    public void setBodyTextColor(int color) {
        body.setTextColor(color != 0 ? color : Color.DKGRAY);
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color != 0 ? color : Color.DKGRAY);
    }

    /**
     * The size is in pixels, unlike TextView.setTextSize(float), which takes scaled pixels.
     */
    public void setTitleTextSize(float size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Does not replace the background: it multiplies the existing drawable's colors by bgColor,
     * reassigns the drawable, and does nothing when there is no background drawable. For example,
     * a white drawable tinted 0xFF336699 shows as 0xFF336699.
     */
    @Override
    public void setBackgroundColor(int bgColor) {
        Drawable backgroundDrawable = getBackground();
        if (backgroundDrawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                backgroundDrawable.setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY));
            } else {
                backgroundDrawable.setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY));
            }
            setBackground(backgroundDrawable);
        }
    }

    /**
     * Ignores null, empty and whitespace-only strings, so the view keeps its previous text.
     * Otherwise it applies any non-zero spacing and shows the result of UrlUtil.decode, which also
     * receives this class's simple name.
     */
    private void applySpacing(TextView textView, String s, float letterSpacing) {
        if (StringUtils.isBlank(s)) {
            return;
        }

        if (letterSpacing != 0F) {
            textView.setLetterSpacing(letterSpacing);
        }
        textView.setText(UrlUtil.decode(s, this.getClass().getSimpleName()));
    }
}
