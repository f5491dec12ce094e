/*
 * Animates falling, spinning bitmaps by redrawing itself on every frame. Each draw measures the
 * time since the last frame and spawns a number of particles proportional to the bounds width and
 * that time. It then moves every active particle, draws it, and calls invalidateSelf to schedule
 * the next frame. Particles are pooled in one list, and an inactive particle is reused before a
 * new one is allocated. The far-layer flag raises the spawn rate and is passed to each particle,
 * which lowers its scale.
 */
package app.snowfall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.random.RandomBase;

import java.util.ArrayList;
import java.util.Iterator;

public final class LeafFallDrawable extends Drawable {
    public final float flakeSize;
    public final ArrayList bitmaps;
    public final boolean isFarLayer;
    /**
     * Holds the fractional particle count left over from earlier frames, kept in [0, 1) after each
     * draw.
     */
    public float spawnAccumulator;
    /**
     * Zero means no frame has been drawn yet, so the first draw only records the time.
     */
    public long lastFrameTime;
    public final ArrayList<LeafParticle> particles;

    public LeafFallDrawable(float f, ArrayList arrayList, boolean z) {
        this.flakeSize = f;
        this.bitmaps = arrayList;
        this.isFarLayer = z;
        this.particles = new ArrayList<>();
    }

    @Override
    public void draw(Canvas canvas) {
        Object obj;
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis == 0) {
            invalidateSelf();
            return;
        }
        long j = this.lastFrameTime;
        // With no previous timestamp there is no elapsed time yet, so nothing moves; the next
        // frame is still requested so the animation starts.
        if (j == 0) {
            this.lastFrameTime = uptimeMillis;
            invalidateSelf();
            return;
        }
        long j2 = uptimeMillis - j;
        this.lastFrameTime = uptimeMillis;
        // A zero delta would advance nothing, so the frame is skipped but rescheduled.
        if (j2 == 0) {
            invalidateSelf();
            return;
        }
        int width = getBounds().width();
        int height = getBounds().height();
        float f = (float) j2;
        // This is the frame rate implied by the delta, never below 60. Per-frame spawning is the
        // rate divided by it: a 16 ms frame gives 62.5, and a 50 ms frame gives 20, which is
        // raised to 60. A near layer at width 1080 and 62.5 then adds 0.002/62.5×1080 ≈ 0.035
        // particles per frame, and a far layer adds about 0.104.
        float max = Math.max(1000.0f / f, 60.0f);
        float f2 = this.spawnAccumulator;
        boolean z = this.isFarLayer;
        // The fractional part of the spawn count carries over to the next frame
        this.spawnAccumulator = (((z ? 0.004f : 0.0f) + 0.002f) / max) * width + f2;
        float f3 = (float) Math.floor(this.spawnAccumulator);
        this.spawnAccumulator -= f3;
        int i = (int) f3;
        // Reuses the first inactive particle in the pool. When every particle is active, a new one
        // is created with a random bitmap index and appended.
        for (int i2 = 0; i2 < i; i2++) {
            ArrayList arrayList = this.particles;
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (!((LeafParticle) obj).active) {
                        break;
                    }
                }
            }
            LeafParticle leafParticle = (LeafParticle) obj;
            if (leafParticle != null) {
                leafParticle.reset(width);
                leafParticle.active = true;
            } else {
                int size = this.bitmaps.size();
                RandomBase.SERIALIZED.getClass();
                LeafParticle leafParticle2 = new LeafParticle(this.flakeSize, RandomBase.implementation.nextInt(size), z);
                leafParticle2.reset(width);
                leafParticle2.active = true;
                arrayList.add(leafParticle2);
            }
        }
        for (LeafParticle leafParticle3 : this.particles) {
            if (leafParticle3.active) {
                // Scales the per-frame velocities to a 60 fps baseline: a 16.67 ms frame gives 1,
                // and a 33 ms frame gives about 2.
                float f4 = f / 16.666666f;
                leafParticle3.posY += leafParticle3.fallSpeed * f4;
                leafParticle3.posX += leafParticle3.driftX * f4;
                leafParticle3.angle += f4 * leafParticle3.driftY;
                float f5 = leafParticle3.size * 4;
                // A particle retires once it is more than 4×size below the bottom, more than
                // 4×size past the left edge, or more than 2×size past the right edge.
                if (leafParticle3.posY - f5 > height || leafParticle3.posX + f5 < 0.0f || leafParticle3.posX - (leafParticle3.size * 2) > width) {
                    leafParticle3.active = false;
                } else {
                    Bitmap bitmap = (Bitmap) this.bitmaps.get(leafParticle3.bitmapIndex);
                    // The pre-concatenations run in reverse on the bitmap: rotate about the bitmap
                    // centre, then scale, then translate to the particle position.
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(leafParticle3.posX, leafParticle3.posY);
                    matrix.preScale(leafParticle3.scale, leafParticle3.scale);
                    matrix.preRotate(leafParticle3.angle, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    canvas.drawBitmap(bitmap, matrix, null);
                }
            }
        }
        // Requesting another draw at the end keeps the animation running continuously.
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
        return -1;
    }
}
