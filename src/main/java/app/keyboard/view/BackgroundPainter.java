/*
 * Paints key backgrounds as a circle or a rounded rectangle, optionally with a highlight band that
 * shows only outside the main shape. Key types 1, 2, 5, 6 and 7 each own a normal, a pressed and a
 * highlight paint, and other types get nothing drawn. setPaintState loads a KeyAppearance's fills
 * and highlight color into those paints and draw reads them, so it must run for a type before that
 * type's keys are drawn.
 */
package app.keyboard.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Build;

import app.compose2.ComposeUtils;

import core.CornerTypeException;

import graphics.CanvasUtils;
import graphics.ColorUtils;

import app.keyboard3.Key;

import paint.PaintUtils;

import app.settings.ui.SettingsUiUtils;

public final class BackgroundPainter implements BackgroundDrawer {
    /**
     * Scratch objects overwritten by every draw call: bounds holds the main shape, tempRect the
     * highlight band and clipPath the shape cut out of it.
     */
    public final RectF tempRect = new RectF();
    public final RectF bounds = new RectF();
    public final Path clipPath = new Path();
    /**
     * Paint(1) sets the anti-alias flag; the Alt paints serve the pressed state.
     */
    public final Paint state1Paint = new Paint(1);
    public final Paint state1AltPaint = new Paint(1);
    public final Paint state1Highlight = new Paint(1);
    public final Paint state2Paint = new Paint(1);
    public final Paint state2AltPaint = new Paint(1);
    public final Paint state2Highlight = new Paint(1);
    public final Paint state5Paint = new Paint(1);
    public final Paint state5AltPaint = new Paint(1);
    public final Paint state5Highlight = new Paint(1);
    public final Paint state6Paint = new Paint(1);
    public final Paint state6AltPaint = new Paint(1);
    public final Paint state6Highlight = new Paint(1);
    public final Paint state7Paint = new Paint(1);
    public final Paint state7AltPaint = new Paint(1);
    public final Paint state7Highlight = new Paint(1);

    @Override
    public final void draw(
            Canvas canvas,
            Key key,
            KeyAppearance keyAppearance,
            int baseX,
            int baseY,
            boolean isPressed
    ) {
        Paint highlightPaint;
        Paint paint;
        if (keyAppearance == null) {
            return;
        }
        SettingsUiUtils fill = isPressed ? keyAppearance.background : keyAppearance.foreground;
        // Nothing is drawn when this state's fill is missing or is a SolidFill equal to
        // ColorUtils.colorOf(0); these returns come before the translate, so nothing needs
        // undoing.
        if (fill == null || fill instanceof SolidFill && ((SolidFill) fill).color == ColorUtils.colorOf(0)) {
            return;
        }
        int keyType = key.keyType;
        Paint paint2 = getPaint(keyType, isPressed);
        if (paint2 == null) {
            return;
        }
        // The band needs an animated appearance with delayMillis set and not equal to
        // ColorUtils.colorOf(0); setPaintState uses that same value as the band color.
        if (keyAppearance.animated && keyAppearance.delayMillis != null && keyAppearance.delayMillis.longValue() != ColorUtils.colorOf(0)) {
            highlightPaint = getHighlightPaint(keyType);
            paint = paint2;
        } else {
            paint = paint2;
            highlightPaint = null;
        }
        int left = baseX + key.getVisibleX();
        int top = baseY + key.top;
        float width = key.getVisibleWidth();
        int height = key.height;
        float borderWidth = keyAppearance.alpha;
        // Example: width 100, height 60 and alpha 4 give a circle diameter of min(100, 58) = 58.
        float borderSize = Math.min(width, height - (borderWidth / 2));
        float round = keyAppearance.gravity;
        canvas.translate(left, top);
        RectF rectF = this.bounds;
        // maxLines 3 draws a circle; in the example its bounds are (21, 1, 79, 59), and the unit
        // circle is scaled into them so a shader on the paint stretches with it.
        if (keyAppearance.maxLines == 3) {
            float cx = width / 2;
            float cy = height / 2.0f;
            float radius = borderSize / 2;
            rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.save();
            canvas.translate(rectF.left, rectF.top);
            canvas.scale(rectF.width(), rectF.height());
            canvas.drawCircle(0.5f, 0.5f, 0.5f, paint);
            canvas.restore();
        } else {
            float f10 = borderWidth / 2.0f;
            // The rectangle is inset by half the border at top and bottom: (0, 2, 100, 58) in the
            // example.
            rectF.set(0.0f, f10, width, height - f10);
            if (highlightPaint != null) {
                RectF rectF2 = this.tempRect;
                // With round 8 the band spans from 60 - 16 + 2 = 46 down to level + 58.
                rectF2.set(0.0f, (height - (2 * round)) + f10, width, keyAppearance.level + height - f10);
                Path path = this.clipPath;
                path.rewind();
                path.addRoundRect(rectF, round, round, Path.Direction.CW);
                canvas.save();
                // Both branches remove the main shape from the clip, so only band pixels outside
                // it are painted; restore drops the clip before the shape itself is drawn.
                if (Build.VERSION.SDK_INT >= 26) {
                    CanvasUtils.clipOutPath(canvas, path);
                } else {
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                }
                canvas.drawRoundRect(rectF2, round, round, highlightPaint);
                canvas.restore();
            }
            canvas.save();
            canvas.translate(rectF.left, rectF.top);
            canvas.scale(rectF.width(), rectF.height());
            // Radii are divided by the rect's size because of the unit-square scale, which leaves
            // corners of round pixels on each axis.
            canvas.drawRoundRect(0.0f, 0.0f, 1.0f, 1.0f, round / rectF.width(), round / rectF.height(), paint);
            canvas.restore();
        }
        canvas.translate(-left, -top);
    }

    @Override
    public final void setPaintState(int keyType, KeyAppearance keyAppearance) {
        Paint normal = getPaint(keyType, false);
        Paint pressed = getPaint(keyType, true);
        if (normal != null) {
            applyFill(normal, keyAppearance.foreground);
        }
        if (pressed != null) {
            applyFill(pressed, keyAppearance.background);
        }
        Paint highlight = getHighlightPaint(keyType);
        if (highlight != null) {
            Long delay = keyAppearance.delayMillis;
            if (delay != null) {
                PaintUtils.setColor(highlight, delay);
            }
        }
    }

    public final Paint getPaint(int i, boolean z) {
        if (i == 1) {
            return z ? this.state1AltPaint : this.state1Paint;
        }
        if (i == 2) {
            return z ? this.state2AltPaint : this.state2Paint;
        }
        if (i == 5) {
            return z ? this.state5AltPaint : this.state5Paint;
        }
        if (i == 6) {
            return z ? this.state6AltPaint : this.state6Paint;
        }
        if (i != 7) {
            return null;
        }
        return z ? this.state7AltPaint : this.state7Paint;
    }

    public final Paint getHighlightPaint(int i) {
        if (i == 1) {
            return this.state1Highlight;
        }
        if (i == 2) {
            return this.state2Highlight;
        }
        if (i == 5) {
            return this.state5Highlight;
        }
        if (i == 6) {
            return this.state6Highlight;
        }
        if (i != 7) {
            return null;
        }
        return this.state7Highlight;
    }

    /**
     * The shader is cleared first because a set shader overrides the color, so a gradient would
     * linger after switching to a solid fill. A null fill keeps the old color; other fill
     * subclasses throw CornerTypeException.
     */
    public static void applyFill(Paint paint, SettingsUiUtils fill) {
        paint.setShader(null);
        if (fill instanceof SolidFill) {
            PaintUtils.setColor(paint, ((SolidFill) fill).color);
        } else if (fill instanceof GradientFill) {
            GradientFill gradientFill = (GradientFill) fill;
            paint.setShader(ComposeUtils.createLinearGradient(gradientFill.getStartColor(), gradientFill.getEndColor(), Shader.TileMode.CLAMP));
        } else if (fill != null) {
            throw new CornerTypeException(false);
        }
    }
}
