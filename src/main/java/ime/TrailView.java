/*
 * Draws gesture trails over its child views from offscreen bitmaps: each GestureTrail owns a
 * bitmap, canvas and paint, and onDraw renders each visible, active trail's pointer trails into
 * its bitmap, then copies only the dirty region onto the view's canvas, shifted by offset. While
 * any pointer trail reports it is still drawing, the trail's runnable is reposted on its handler
 * after params.interval, so the animation keeps running without new input. Detaching frees every
 * bitmap and empties the list.
 */
package ime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrailView extends FrameLayout {
    /**
     * x and y translation applied to all trail drawing in onDraw and undone at its end.
     */
    public final int[] offset = new int[2];
    public final ArrayList<GestureTrail> trails = new ArrayList<>();

    public TrailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A FrameLayout skips onDraw by default; without this no trail would ever be drawn.
        setWillNotDraw(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ArrayList trailList = this.trails;
        Iterator it = trailList.iterator();
        while (it.hasNext()) {
            GestureTrail trail = (GestureTrail) it.next();
            Canvas trailCanvas = trail.canvas;
            // The bitmap is detached from its canvas before it is recycled.
            trailCanvas.setBitmap(null);
            trailCanvas.setMatrix(null);
            Bitmap bitmap = trail.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
            trail.bitmap = null;
        }
        trailList.clear();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] offsets = this.offset;
        int i = offsets[0];
        int i2 = offsets[1];
        canvas.translate((float) i, (float) i2);
        Iterator it = this.trails.iterator();
        while (true) {
            boolean drawn = true;
            if (!it.hasNext()) {
                break;
            }
            GestureTrail trail = (GestureTrail) it.next();
            if (trail.visible && trail.active) {
                Bitmap bitmap = trail.bitmap;
                // The bitmap is (re)made when missing or when its size no longer matches the
                // trail's width and height.
                if (bitmap == null || bitmap.getWidth() != trail.width || bitmap.getHeight() != trail.height) {
                    Canvas trailCanvas = trail.canvas;
                    trailCanvas.setBitmap(null);
                    trailCanvas.setMatrix(null);
                    Bitmap bitmap2 = trail.bitmap;
                    if (bitmap2 != null) {
                        bitmap2.recycle();
                    }
                    trail.bitmap = null;
                    // If allocation runs out of memory the bitmap stays null, and the copy to
                    // screen below is skipped for this frame.
                    try {
                        trail.bitmap = Bitmap.createBitmap(trail.width, trail.height, Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError ignored) {
                    }
                    Bitmap bitmap3 = trail.bitmap;
                    if (bitmap3 != null) {
                        Canvas targetCanvas = trail.canvas;
                        targetCanvas.setBitmap(bitmap3);
                        // Content drawn at y lands at y + offsetY in the bitmap; srcRect is
                        // shifted by the same amount when it is read back.
                        targetCanvas.translate(0.0f, (float) trail.offsetY);
                    }
                }
                Canvas canvas2 = trail.canvas;
                Paint paint = trail.paint;
                Rect rect = trail.dirtyRect;
                // The region drawn last frame is filled with color 0 before the rectangle is
                // emptied and rebuilt from this frame's pointer trails.
                if (!rect.isEmpty()) {
                    paint.setColor(0);
                    paint.setStyle(Paint.Style.FILL);
                    canvas2.drawRect(rect, paint);
                }
                rect.setEmpty();
                boolean animating = false;
                // Locks are taken in a fixed order, the pointer-trail map first and then each
                // trail's own lock, while drawing.
                synchronized (trail.pointerTrails) {
                    int size = trail.pointerTrails.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        PointerTrail pointerTrail = (PointerTrail) trail.pointerTrails.valueAt(i3);
                        Rect rect2 = trail.tmpRect;
                        TrailParams trailParams = trail.params;
                        synchronized (pointerTrail.lock) {
                            drawn = pointerTrail.draw(canvas2, paint, rect2, trailParams);
                        }
                        // The trail keeps animating if any pointer trail's draw returns true, and
                        // the dirty rectangle grows to cover every pointer trail's tmpRect.
                        animating |= drawn;
                        rect.union(trail.tmpRect);
                    }
                }
                // Removing before posting keeps at most one pending redraw per trail.
                if (animating) {
                    trail.handler.removeCallbacks(trail);
                    trail.handler.postDelayed(trail, (long) trail.params.interval);
                }
                // Only the dirty part is copied, taken from the bitmap at the offsetY-shifted
                // position and drawn at the unshifted one.
                if (!trail.dirtyRect.isEmpty() && trail.bitmap != null) {
                    trail.srcRect.set(trail.dirtyRect);
                    trail.srcRect.offset(0, trail.offsetY);
                    Bitmap bitmap4 = trail.bitmap;
                    if (bitmap4 != null) {
                        canvas.drawBitmap(bitmap4, trail.srcRect, trail.dirtyRect, (Paint) null);
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
            }
        }
        // Undoes the translation so later drawing on this canvas is unaffected.
        canvas.translate((float) (-i), (float) (-i2));
    }

    /**
     * Only true has an effect: a layer of type 2 with a SRC_OVER paint is set, while false leaves
     * the current layer type unchanged.
     */
    public void setHardwareAcceleratedDrawingEnabled(boolean z) {
        if (!z) {
            return;
        }
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        setLayerType(2, paint);
    }
}
