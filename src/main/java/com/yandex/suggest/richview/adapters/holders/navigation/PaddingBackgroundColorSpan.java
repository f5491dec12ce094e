/*
 * Paints a solid rectangle behind each line of text, sized to the measured text width plus
 * padding, then puts back the paint's original colour. The bounds, colour and padding fields must
 * be set before drawing, as the method reuses the shared bounds rect.
 */
package com.yandex.suggest.richview.adapters.holders.navigation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

public class PaddingBackgroundColorSpan implements LineBackgroundSpan {
    public int backgroundColor;
    public int padding;
    public Rect bounds;

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int left, int right,
                               int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        final Rect bounds = this.bounds;
        final int width = Math.round(paint.measureText(text, start, end));
        final int origColor = paint.getColor();
        int padding = this.padding;
        int halfPadding = padding / 2;
        // The first line gets no top offset; later lines start half the padding lower, e.g.
        // padding 10 puts their top at top + 5, while every line's bottom reaches bottom + 5
        // (padding 7 gives 3).
        int topPadding = lineNumber == 0 ? 0 : -halfPadding;
        bounds.set(left - padding, top - topPadding, left + width + padding, bottom + halfPadding);

        paint.setColor(backgroundColor);
        canvas.drawRect(bounds, paint);
        paint.setColor(origColor);
    }
}
