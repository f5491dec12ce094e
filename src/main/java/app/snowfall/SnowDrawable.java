/*
 * Animates snow as filled circles, using the same frame loop as the leaf drawable. Each draw
 * computes the elapsed time, spawns flakes from a pooled list at a rate proportional to width,
 * advances the active flakes, retires those that leave the bounds and draws the rest, then
 * invalidates itself. One Paint holds the colour given at construction, and its alpha is
 * overwritten for each flake before drawing.
 */
package app.snowfall;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import kotlin.ranges.ClosedFloatingPointRange;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnowDrawable extends Drawable {
    public final float flakeSize;
    public final ClosedFloatingPointRange<Double> alphaRange;
    public final Paint paint;
    public final ArrayList<SnowParticle> flakes;
    public float spawnAccumulator;
    public long lastFrameTime;

    public SnowDrawable(float f, int i, ClosedFloatingPointRange<Double> dVar) {
        this.flakeSize = f;
        this.alphaRange = dVar;
        this.flakes = new ArrayList<>();
        // Flag value 1 enables anti-aliasing so the circles have smooth edges.
        Paint paint = new Paint(1);
        paint.setColor(i);
        this.paint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis == 0) {
            invalidateSelf();
            return;
        }
        long j = this.lastFrameTime;
        if (j == 0) {
            this.lastFrameTime = uptimeMillis;
            invalidateSelf();
            return;
        }
        long j2 = uptimeMillis - j;
        this.lastFrameTime = uptimeMillis;
        if (j2 == 0) {
            invalidateSelf();
            return;
        }
        int width = getBounds().width();
        int height = getBounds().height();
        float f = (float) j2;
        float max = Math.max(1000.0f / f, 60.0f);
        float f2 = this.spawnAccumulator;
        // The fractional part of the spawn count carries over to the next frame
        this.spawnAccumulator = (0.05f / max) * width + f2;
        float f3 = (float) Math.floor(this.spawnAccumulator);
        this.spawnAccumulator -= f3;
        int i = (int) f3;
        for (int i2 = 0; i2 < i; i2++) {
            ArrayList arrayList = this.flakes;
            Iterator it = arrayList.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (!((SnowParticle) obj).isActive) {
                    break;
                }
            }
            SnowParticle snowParticle = (SnowParticle) obj;
            if (snowParticle != null) {
                snowParticle.reset(width);
                snowParticle.isActive = true;
            } else {
                SnowParticle snowParticle2 = new SnowParticle(this.flakeSize, this.alphaRange);
                snowParticle2.reset(width);
                snowParticle2.isActive = true;
                arrayList.add(snowParticle2);
            }
        }
        for (SnowParticle snowParticle3 : this.flakes) {
            if (snowParticle3.isActive) {
                float f4 = f / 16.666666f;
                // spinRate acts as the vertical position and swayRate as the horizontal one: they
                // are advanced by fallSpeed and swayX and compared with height and width.
                snowParticle3.spinRate += snowParticle3.fallSpeed * f4;
                snowParticle3.swayRate += snowParticle3.swayX * f4;
                // A flake retires as soon as its centre leaves the bounds, with no margin, unlike
                // leaves.
                if (snowParticle3.spinRate > height || snowParticle3.swayRate < 0.0f || snowParticle3.swayRate > width) {
                    snowParticle3.isActive = false;
                } else {
                    // Alpha is a fraction scaled to 0–255; 0.5 becomes 127 after truncation.
                    this.paint.setAlpha((int) (snowParticle3.alpha * 255.0f));
                    canvas.drawCircle(snowParticle3.swayRate, snowParticle3.spinRate, snowParticle3.radius, this.paint);
                }
            }
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
