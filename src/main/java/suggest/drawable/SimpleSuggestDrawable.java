/*
 * Draws a plain rounded suggestion chip: centered text with equal padding on both sides, over a
 * filled and optionally bordered background. updateWidth sets targetRect from the measured text,
 * and setAnimatedWidth resizes backgroundRect toward it under the base class animator, never below
 * minWidth.
 */
package suggest.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.lifecycle.Destroyable2;

import androidx.core.math.MathUtils;

import ui.suggest.SuggestContainer;

public final class SimpleSuggestDrawable extends SuggestDrawable implements Destroyable2 {
    public final int padding;
    public int width;
    public final int height;
    public final int minWidth;
    public final float cornerRadius;
    public final RectF backgroundRect;
    public final RectF targetRect;

    public SimpleSuggestDrawable(Context context, SuggestContainer container, int textSize, long textColor, long backgroundColor, long borderColor, long highlightTextColor, long highlightBackgroundColor, float cornerRadius, int minWidth, int maxTextWidth, int scaleTextWidth, int padding, int height, float borderWidth, boolean bordered) {
        super(context, container, textSize, textColor, backgroundColor, borderColor, highlightTextColor, highlightBackgroundColor, maxTextWidth, scaleTextWidth, borderWidth, bordered);
        this.cornerRadius = cornerRadius;
        this.minWidth = minWidth;
        this.padding = padding;
        this.height = height;
        this.targetRect = new RectF(0.0f, 0.0f, (float) minWidth, (float) height);
        this.backgroundRect = new RectF(0.0f, 0.0f, (float) minWidth, (float) height);
    }

    @Override
    public final RectF getBackgroundRect() {
        return this.backgroundRect;
    }

    @Override
    public final RectF getTargetRect() {
        return this.targetRect;
    }

    @Override
    public final void setAnimatedWidth(float f) {
        RectF rectF = this.backgroundRect;
        // Keeps at least minWidth while animating and pushes the new bounds to the Drawable.
        rectF.right = rectF.left + Math.max(this.minWidth, f);
        updateBounds();
    }

    @Override
    public final void updateWidth() {
        if (this.suggestion != null && this.suggestion.index == 13) {
            this.width = (this.padding * 2) + this.textWidth;
        } else {
            // Example: padding 12 and textWidth 100 give 124; with maxTextWidth 150 and no
            // fixedWidth the cap is 174, so text measured 200 wide would give 224, which is
            // clamped to 174. Index 13 skips the clamp.
            int width = (this.padding * 2) + this.textWidth;
            int maxWidth = this.fixedWidth <= 0 ? this.maxTextWidth + (this.padding * 2) : this.fixedWidth;
            this.width = MathUtils.clamp(width, this.minWidth, maxWidth);
        }
        RectF rectF = this.targetRect;
        rectF.right = rectF.left + ((float) this.width);
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        Canvas canvas2 = canvas;
        RectF rectF = this.backgroundRect;
        canvas2.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        if (this.bordered) {
            Paint borderPaint = this.borderPaint;
            // The half-stroke inset keeps the border inside the chip; reversing it restores
            // backgroundRect, which later frames and layout read.
            rectF.inset(borderPaint.getStrokeWidth() / 2.0f, borderPaint.getStrokeWidth() / 2.0f);
            canvas2.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, borderPaint);
            rectF.inset(-borderPaint.getStrokeWidth() / 2.0f, -borderPaint.getStrokeWidth() / 2.0f);
        }
    }

    @Override
    public final void drawText(Canvas canvas) {
        canvas.save();
        // Clips the text to the padded interior of the currently drawn background, so text beyond
        // it stays hidden while the background grows.
        canvas.clipRect(insetRect(this.padding, this.padding));
        // Uses the center of the target width rather than the animated one, so the text position
        // stays fixed across animation frames; the text paint is center-aligned.
        float f = this.backgroundRect.left + (((float) this.width) / 2.0f);
        float f2 = ((float) this.height) / 2.0f;
        if (this.mirrored) {
            canvas.scale(-1.0f, 1.0f, f, 0.0f);
        }
        canvas.drawText(this.text, 0, this.text.length(), f, f2 + this.baseline, this.textPaint);
        canvas.restore();
    }
}
