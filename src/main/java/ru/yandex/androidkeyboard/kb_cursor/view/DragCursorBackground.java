/*
 * Draws a 14 by 14 grid of equal circles in the dot colour, spread evenly from one margin to the
 * opposite one. Margin and radius are read from dimension resources when the view is built, and
 * setDotColor triggers a redraw.
 */
package ru.yandex.androidkeyboard.kb_cursor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.yandex.androidkeyboard.kb_cursor.CursorResources;

/**
 * Cursor background that draws a grid of dots
 */
public class DragCursorBackground extends View {
    private final Paint dotPaint = new Paint();
    private final float circleMargin = getResources().getDimension(CursorResources.DimenRes.manage_cursor_circle_margin);
    private final float circleRadius = getResources().getDimension(CursorResources.DimenRes.manage_cursor_circle_radius);

    public DragCursorBackground(Context context) {
        this(context, null);
    }

    public DragCursorBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragCursorBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
        // Redraws so the new colour shows without waiting for another layout pass.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }

    private void drawDots(Canvas canvas) {
        // Spacing is the inner size divided by 13, so 14 dots per axis sit exactly on both
        // margins; for width 300 and margin 10, the step is 280 / 13 ≈ 21.5 and x runs from 10 to
        // 290.
        float fullWidth = getWidth() - 2 * circleMargin;
        float fullHeight = getHeight() - 2 * circleMargin;
        float widthDelta = fullWidth / 13.f;
        float heightDelta = fullHeight / 13.f;
        float x, y;
        x = circleMargin;
        // The bound is inclusive, so both loops run 14 times.
        for (int i = 0; i <= 13; ++i) {
            y = circleMargin;
            for (int j = 0; j <= 13; ++j) {
                canvas.drawCircle(x, y, circleRadius, dotPaint);
                y += heightDelta;
            }
            x += widthDelta;
        }
    }
}
