package com.yandex.suggest.richview.view.stocks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Replaces the text it covers (a space) with an empty gap of a fixed width, e.g. between a stock's
 * absolute and percent change.
 */
public class SpaceSpan extends ReplacementSpan {
    private final int width;

    public SpaceSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The gap stays empty.
    }
}
