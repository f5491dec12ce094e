package ru.yandex.speechkit.gui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span over one character of {@link WaveTextView}: shifts it up or down by translationY, which
 * the wave's ObjectAnimator sets by name.
 */
public final class WaveSpan extends MetricAffectingSpan {
    public float translationY;

    public final float getTranslationY() {
        return translationY;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
    }
}
