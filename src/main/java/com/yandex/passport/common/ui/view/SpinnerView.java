/*
 * Plain view that draws one stroked arc, starting at the top of a centred circle, and can animate
 * itself. Paint holds colour, width and cap, and the colour setters redraw at once. spin() starts
 * a one-second sweep value animation and an endless two-second rotation of the whole view, played
 * together. onDraw reads sweepAngle each frame to size the arc.
 */
package com.yandex.passport.common.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import listeners.ValueUpdateListener;

public final class SpinnerView extends View {
    public static final int DEFAULT_STATE = 0;
    public final Paint paint;
    public float sweepAngle;
    public final float maxSweepAngle;

    /**
     * The paint starts as opaque white (-1 is 0xFFFFFFFF), an 8-pixel outline with round ends; the
     * arc's maximum is 270 degrees.
     */
    public SpinnerView(Context context) {
        super(context);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.0f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.maxSweepAngle = 270.0f;
    }

    public final void spin() {
        // The sweep value runs once from 0 to maxSweepAngle over one second, at a steady rate; its
        // updates go to ValueUpdateListener.
        ValueAnimator sweepAnimator = ValueAnimator.ofFloat(0.0f, this.maxSweepAngle);
        sweepAnimator.setDuration(1000L);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(new ValueUpdateListener(6, this));
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 360.0f);
        rotationAnimator.setDuration(2000L);
        // Repeat count -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so the view turns 0 to
        // 360 degrees forever.
        rotationAnimator.setRepeatCount(-1);
        rotationAnimator.setRepeatMode(1);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(sweepAnimator, rotationAnimator);
        animatorSet.start();
    }

    public final int getColor() {
        return this.paint.getColor();
    }

    public final int getColorResource() {
        // Only a setter exists for the colour resource; reading it always throws.
        throw new UnsupportedOperationException("Property does not have a getter");
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset on each side so the stroke stays inside the view: for 100 by 60
        // with stroke 8, radius is (60 - 8) / 2 = 26.
        float radius = (Integer.min(getWidth(), getHeight()) - this.paint.getStrokeWidth()) / 2;
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        // Angle -90 starts the arc at twelve o'clock; Android measures angles clockwise from three
        // o'clock.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90.0f, this.sweepAngle, false, this.paint);
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public final void setColorResource(int colorRes) {
        // Resolves the resource id to a colour, then goes through setColor.
        setColor(getContext().getResources().getColor(colorRes));
        invalidate();
    }
}
