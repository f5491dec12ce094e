/*
 * Draws one filled, anti-aliased circle whose center sits on the middle of the bottom edge, so
 * only its upper half is visible. An outside caller animates it through setRadius, which stores
 * the value and invalidates to trigger a redraw.
 */
package ru.yandex.android.search.voice.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.yandex.searchlib.R;

public class CircleView extends View {
    private final Paint paint;
    private float radius;

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int circleColor = getResources().getColor(R.color.voice_search_circle);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero radius, as before the first setRadius, becomes a third of the height by integer
        // division; a height of 300 gives 100.
        if (radius == 0) {
            radius = getHeight() / 3;
        }
        canvas.drawCircle(getWidth() / 2, getHeight(), radius, paint);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
