package ru.yandex.speechkit.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speech dialog's volume circle: a filled circle centred on the bottom edge, so only its upper
 * half shows. RecognizerFragment and RecognitionUiListener set radius and invalidate.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33FFFFFF);
    }

    public float getRadius() {
        return radius;
    }

    /** Sets the radius and redraws (the newer dialog's SoundCircleViewAdapter animates it so). */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, paint);
    }
}
