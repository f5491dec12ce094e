package ime;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * The gesture trails of the keyboard view, one PointerTrail per pointer id, drawn by the TrailView
 * it is added to into an offscreen bitmap of width x height (offsetY above the keyboard). While a
 * trail fades, the TrailView posts this object, which redraws it.
 */
public final class GestureTrail implements Runnable {
    public final TrailParams params;
    public final SparseArray pointerTrails = new SparseArray();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Canvas canvas = new Canvas();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect dirtyRect = new Rect();
    public final Rect tmpRect = new Rect();
    public final Rect srcRect = new Rect();
    public Bitmap bitmap;
    public TrailView drawingView;
    /** The keyboard view has been laid out, so the geometry is valid. */
    public boolean visible;
    /** The trail preview is turned on. */
    public boolean active;
    public int width;
    public int height;
    public int offsetY;

    public GestureTrail(TypedArray a) {
        params = new TrailParams(a);
    }

    @Override
    public final void run() {
        TrailView view = drawingView;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Adds a place of pointer pointerId's stroke (in the keyboard view's coordinates, at uptime time) and redraws; an
     * inactive trail (its setting off) takes none.
     */
    public final void addPoint(int pointerId, int x, int y, long time) {
        if (!active) {
            return;
        }
        PointerTrail trail;
        synchronized (pointerTrails) {
            trail = (PointerTrail) pointerTrails.get(pointerId);
            if (trail == null) {
                trail = new PointerTrail();
                pointerTrails.put(pointerId, trail);
            }
        }
        synchronized (trail.lock) {
            trail.add(x, y, time);
        }
        run();
    }

    /** The keyboard theme's accent colour becomes the trails' colour (the keyboard view passes each new theme). */
    public final void applyKeyboardStyle(app.ui4.ThemeConfig theme) {
        params.color = graphics.ColorUtils.toArgb(theme.elevations.accent);
    }
}
