package ru.yandex.android.search.voice.ui.widget;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Lifts one character of WaveTextView by its animated translationY (negative is up), so the
 * characters together make the wave.
 */
public class WaveCharSpan extends MetricAffectingSpan {
    private float translationY;

    public float getTranslationY() {
        return translationY;
    }

    /** Set by the wave's ObjectAnimator through the "translationY" property. */
    public void setTranslationY(final float translationY) {
        this.translationY = translationY;
    }

    @Override
    public void updateMeasureState(final TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }
}
