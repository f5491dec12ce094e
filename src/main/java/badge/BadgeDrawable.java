package badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A count badge: its state's text drawn centred in the drawable's bounds.
 */
public class BadgeDrawable extends Drawable {
    public final BadgeState state = new BadgeState();

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawText(state.text, b.exactCenterX() - state.halfWidth, b.exactCenterY() + state.halfHeight, state.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(state.halfWidth * 2);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(state.halfHeight * 2);
    }

    @Override
    public void setAlpha(int alpha) {
        state.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
