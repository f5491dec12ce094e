package app.ui.card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded-rectangle background. Its names are the ones the card padding code reads: radius is
 * the shadow size it pads for (the card's max elevation), inset the corner radius, compat whether the
 * bounds are inset by the shadow padding and prevent whether that padding also covers the corners.
 */
public final class CardBackground extends Drawable {
    public float radius;
    public float inset;
    public boolean compat;
    public boolean prevent = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public CardBackground(int color, float cornerRadius) {
        this.inset = cornerRadius;
        paint.setColor(color);
    }

    /** Recomputes the drawn bounds from bounds (or the current ones when null), inset by the shadow padding when compat. */
    public void updateInsets(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (compat) {
            float vInset = CardMath.calculateVerticalInset(radius, inset, prevent);
            float hInset = CardMath.calculateHorizontalInset(radius, inset, prevent);
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateInsets(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, inset, inset, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, inset);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
