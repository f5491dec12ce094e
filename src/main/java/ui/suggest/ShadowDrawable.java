/*
 * Draws a filled, antialiased rounded rectangle whose paint carries a centred shadow layer of
 * shadowRadius. Both setBounds overloads store the given area shrunk by shadowRadius on every
 * side. That leaves room inside the bounds for the blur that setShadowLayer draws around the
 * shape. draw uses only the stored bounds field.
 */
package ui.suggest;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.ColorKt;

public final class ShadowDrawable extends Drawable {
	public final float radius;
	public final float shadowRadius;
	public final Paint paint;
	public RectF bounds;

	public ShadowDrawable(float radius, float shadowRadius, int shadowColor) {
		this.radius = radius;
		this.shadowRadius = shadowRadius;
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint paint = new Paint(1);
		// A zero offset in x and y spreads the shadow evenly around the shape.
		paint.setShadowLayer(shadowRadius, 0.0f, 0.0f, shadowColor);
		paint.setStyle(Paint.Style.FILL);
		this.paint = paint;
		// At construction, getBounds is the Drawable's default empty rect, so nothing is drawn
		// until setBounds is called.
		this.bounds = new RectF(this.getBounds());
		ColorKt.Color(0);
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.paint);
	}

	/**
	 * The shadow and rounded corners leave pixels partly transparent.
	 */
	@Override
	public final int getOpacity() {
		// -3 is PixelFormat.TRANSLUCENT.
		return -3;
	}

	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setBounds(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
		// For example, setBounds(0, 0, 100, 40) with shadowRadius 6 stores 6, 6, 94, 34. Neither
		// override calls super, so getBounds does not report these values.
		this.bounds = new RectF((float) paddingLeft, (float) paddingTop, (float) paddingRight, (float) paddingBottom);
		this.bounds.inset(this.shadowRadius, this.shadowRadius);
	}

	@Override
	public final void setBounds(Rect rect) {
		// The Rect form applies the same inset as the four-int form.
		this.bounds = new RectF(rect);
		this.bounds.inset(this.shadowRadius, this.shadowRadius);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		this.paint.setColorFilter(colorFilter);
	}
}
