/*
 * Draws rings that expand from minRadius outward, centred in the view. Callers ask canStartCircle
 * whether a new ring may begin for an input amount, then call startCircle to add one to the shared
 * list. While playing, each onDraw grows every ring, drops finished ones and schedules the next
 * frame 15 ms later. This frame loop runs until setPlaying(false). Ring sizes come from minRadius,
 * which callers set, and from the radius span measured in onMeasure.
 */
package ru.yandex.androidkeyboard.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import ru.yandex.androidkeyboard.resources.R;
import ru.yandex.androidkeyboard.views.util.ColorUtils;

public class CirclesAnimationView extends View {

    private long centerX;
    private long centerY;

    private float animationStep;
    private float maxRadius;
    private float minRadius;

    private float maxStrokeWidth;
    private float minStrokeWidth;

    private float smallOffset;
    private float largeOffset;

    private int color = CircleColors.DEFAULT;

    private List<Circle> circles = new LinkedList<>();

    private final Paint paint;

    Circle currentCircle;

    private boolean playing = false;

    long startTime = -1;

    public CirclesAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        final Resources resources = context.getResources();
        maxStrokeWidth = resources.getDimension(R.dimen.ysk_default_circle_thin) * 0.9f;
        minStrokeWidth = resources.getDimension(R.dimen.ysk_default_circle_thin) * 0.2f;
        animationStep = resources.getDimension(R.dimen.ysk_circle_animation_step);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth()/2;
        centerY = getMeasuredHeight()/2;
        // maxRadius is half the smaller side, so rings fit inside the view. The offsets below use
        // minRadius as it is at measure time, so a later setMinRadius does not change them.
        maxRadius = Math.min(centerX, centerY) * 1.0f;
        largeOffset = (maxRadius - minRadius) * 0.4f;
        smallOffset = (maxRadius - minRadius) * 0.3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (playing) {
            drawCircles(canvas);
            // Posting the next invalidate from inside onDraw keeps frames coming about every 15
            // ms. Once playing is false, no redraw is posted and the loop ends.
            postInvalidateDelayed(15);
        }
    }

    public void setPlaying(boolean state) {
        playing = state;
        if (playing) {
            // Starts the frame loop. Clearing the flag needs no call, because onDraw stops
            // reposting itself.
            invalidate();
        }
}

    /**
     * Take a span of maxRadius - minRadius, e.g. 20..100, so span 80. An amount above 0.1 is
     * refused while the current ring has grown less than 8 px. A smaller amount is refused while
     * the current ring is unfinished and has grown less than 40 px.
     */
    public boolean canStartCircle(float amount) {
        if (amount > 0.1f) {
            final float amountLimit = (maxRadius - minRadius) * 0.1f;
            if (currentCircle != null && currentCircle.radius - minRadius < amountLimit) {
                return false;
            }
        } else {
            final float amountLimit = (maxRadius - minRadius) * 0.5f;
            if (currentCircle != null && !currentCircle.isFinished() && currentCircle.radius - minRadius < amountLimit - 0.01) {
                return false;
            }
        }
        return true;
    }

    public void startCircle(float amount) {
        final Circle circle = new Circle();
        circle.startRadius = minRadius;
        circle.radius = minRadius;
        // The target radius grows with amount, plus a fixed offset, and is capped at maxRadius.
        // With min 20 and max 100, amount 0.5 gives 20 + 40 + 32 = 92, and amount 0.05 gives 20 +
        // 4 + 24 = 48.
        float offsetFactor = amount > 0.1f ? largeOffset : smallOffset;
        float maxRadius = minRadius + (this.maxRadius - minRadius) * amount + offsetFactor;
        circle.maxRadius = Math.min(this.maxRadius, maxRadius);
        currentCircle = circle;
        startTime = System.currentTimeMillis();
        circles.add(circle);
    }

    private void drawCircles(Canvas canvas) {
        for (final Iterator<Circle> iterator = circles.iterator(); iterator.hasNext();) {
            final Circle circle = iterator.next();
            // The speed factor rises from 1.5 for a new ring (alpha 1) to 2.4 at alpha 0.1, so
            // rings speed up as they expand.
            final float speedFactor = (1.0f - circle.alpha) * 1.0f + 1.5f;
            circle.update(animationStep * speedFactor);
            // A ring that reaches its target in this update is removed through the iterator and
            // not drawn again.
            if (circle.isFinished()) {
                iterator.remove();
            } else {
                // Drawn opacity stays at 0.3 or more, and the stroke stays at minStrokeWidth or
                // wider, so fading rings remain visible until removed.
                float alpha = Math.max(0.3f, circle.alpha * 0.9f);
                float strokeWidth = Math.max(minStrokeWidth, maxStrokeWidth * circle.alpha);
                paint.setColor(ColorUtils.applyAlpha(alpha, color));
                paint.setStrokeWidth(strokeWidth);
                canvas.drawCircle(centerX, centerY, circle.radius, paint);
            }
        }
    }

    public void setHighlighted(boolean value) {
        color = value ? CircleColors.HIGHLIGHTED : CircleColors.DEFAULT;
    }

    public void setMinRadius(float minRadius) {
        this.minRadius = minRadius;
    }

    /**
     * Growth state of one ring; its alpha measures remaining growth, not the drawn opacity.
     */
    private static class Circle {
        float radius;
        float startRadius;
        float maxRadius;
        float alpha = 1.0f;

        boolean isFinished() {
            return radius >= maxRadius - 0.001;
        }
        void update(float step) {
            radius += step;
            radius = Math.min(radius, maxRadius);
            // alpha falls linearly from 1 at startRadius towards 0 at maxRadius, and is floored at
            // 0.1.
            alpha = Math.max(0.1f, 1.0f - (radius - startRadius) / (maxRadius - startRadius));
        }
    }
}
