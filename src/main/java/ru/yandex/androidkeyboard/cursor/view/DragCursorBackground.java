/*
 * Paints a fixed grid of dots across the view as the drag cursor background. The dot colour is
 * read from a styled attribute, defaulting to transparent, and applyStyle later replaces it and
 * requests a redraw. onDraw recomputes the grid from the current size on every frame.
 */
package ru.yandex.androidkeyboard.cursor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.KeyboardStyleable;
import ru.yandex.androidkeyboard.dragcursor.DimenRes;
import ru.yandex.androidkeyboard.dragcursor.StyleableRes;

public class DragCursorBackground extends View implements KeyboardStyleable {

    private int color;

    private final float padding;
    private final float dotRadius;

    private final Paint paint = new Paint();

    public DragCursorBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragCursorBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(
                attrs, StyleableRes.DRAG_BACKGROUND_ATTRS, defStyleAttr, 0);

        padding = getResources().getDimension(DimenRes.PADDING);
        dotRadius = getResources().getDimension(DimenRes.DOT_RADIUS);

        color = a.getColor(StyleableRes.DRAG_BACKGROUND_COLOR, Color.TRANSPARENT);
        paint.setColor(color);

        a.recycle();
    }

    /**
     * Draws 14 columns by 14 rows, with 13 steps spanning the area inside the padding, so the
     * outer dots sit at padding and at size minus padding. With width 300 and padding 20, xStep is
     * 20 and columns fall at x = 20, 40, ... 280. y returns to padding after each column.
     */
    private void drawDots(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float x = padding;
        float y = padding;

        float xStep = (width - 2 * padding) / 13;
        float yStep = (height - 2 * padding) / 13;

        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 13; j++) {
                canvas.drawCircle(x, y, dotRadius, paint);
                y += yStep;
            }
            x += xStep;
            y = padding;
        }
    }

    @Override
    public boolean isStyleOpaque() {
        return false;
    }

    @Override
    public void applyStyle(KeyboardStyle style) {
        // The value from style.u() only affects drawing once it is set on the paint, and
        // invalidate redraws with it.
        color = style.u();
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void clearStyle(KeyboardStyle style) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawDots(canvas);
    }
}
