package com.weldatra.advodroid.util.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the text's baseline down by ratio times its own size, e.g. 0.25 on 40px text moves it
 * 10px, so larger text lines up with the centre of smaller text beside it.
 */
public class RatioCharacterSpan extends MetricAffectingSpan {

    private final float ratio;

    public RatioCharacterSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        shift(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        shift(textPaint);
    }

    private void shift(TextPaint textPaint) {
        textPaint.baselineShift += Math.round(textPaint.getTextSize() * ratio);
    }
}
