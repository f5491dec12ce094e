package ime;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;

/**
 * The gesture trail of one pointer: the points it went through (x, y and uptime), oldest first.
 * Readers and writers hold lock.
 */
public final class PointerTrail {
    public final Object lock = new Object();
    public int count;
    public int[] xs = new int[64];
    public int[] ys = new int[64];
    public long[] times = new long[64];

    /** Appends a point, making room as the stroke grows. */
    public final void add(int x, int y, long time) {
        if (count == xs.length) {
            xs = java.util.Arrays.copyOf(xs, count * 2);
            ys = java.util.Arrays.copyOf(ys, count * 2);
            times = java.util.Arrays.copyOf(times, count * 2);
        }
        xs[count] = x;
        ys[count] = y;
        times[count] = time;
        count++;
    }

    /**
     * Draws the points that have not faded out yet, each segment narrower and fainter with age,
     * and sets outRect to the area drawn. Faded points are dropped. Returns whether anything is
     * left to draw, so the trail view keeps redrawing while the trail fades.
     */
    public final boolean draw(Canvas canvas, Paint paint, Rect outRect, TrailParams params) {
        outRect.setEmpty();
        long now = SystemClock.uptimeMillis();
        long lifetime = (long) params.fadeoutStartDelay + params.fadeoutDuration;
        int first = 0;
        while (first < count && now - times[first] >= lifetime) {
            first++;
        }
        if (first > 0) {
            System.arraycopy(xs, first, xs, 0, count - first);
            System.arraycopy(ys, first, ys, 0, count - first);
            System.arraycopy(times, first, times, 0, count - first);
            count -= first;
        }
        if (count == 0) {
            return false;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 1; i < count; i++) {
            long age = now - times[i];
            float fade = age <= params.fadeoutStartDelay || params.fadeoutDuration <= 0 ? 0.0f
                    : Math.min(1.0f, (float) (age - params.fadeoutStartDelay) / params.fadeoutDuration);
            float width = params.startWidth + (params.endWidth - params.startWidth) * fade;
            paint.setStrokeWidth(width);
            paint.setColor(params.color);
            paint.setAlpha((int) (Color.alpha(params.color) * (1.0f - fade)));
            canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
            int pad = (int) Math.ceil(width / 2.0f);
            outRect.union(Math.min(xs[i - 1], xs[i]) - pad, Math.min(ys[i - 1], ys[i]) - pad,
                    Math.max(xs[i - 1], xs[i]) + pad, Math.max(ys[i - 1], ys[i]) + pad);
        }
        return true;
    }
}
