/*
 * Holds the paints, path and gradient tables for drawing a shadow in one base color. Construction
 * sets that color to black, which derives three shades of it at falling alpha and puts the
 * strongest one on colorPaint.
 */
package graphics.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    /**
     * Three slots, one for each position in shadowStops.
     */
    public static final int[] shadowColors = new int[3];

    public static final float[] shadowStops = {0f, 0.5f, 1f};

    /**
     * Four slots, one for each position in edgeStops, whose first two stops both sit at 0.
     */
    public static final int[] edgeColors = new int[4];

    public static final float[] edgeStops = {0f, 0f, 0.5f, 1f};

    public final Path shadowPath = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint colorPaint = new Paint();

    public final Paint blurPaint;

    public final Paint blurCopyPaint;

    public int nearAlpha;

    public int midAlpha;

    public int farAlpha;

    {
        // Instance initializers run in textual order, so colorPaint already exists when
        // setShadowColor writes to it.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint's dither flag and fill style as they are at this point.
        blurCopyPaint = new Paint(blurPaint);
    }

    public final void setShadowColor(int baseColor) {
        // Each field holds the full color with only its alpha replaced, e.g. black becomes alpha
        // 68, 20 and 0 out of 255.
        nearAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        midAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        farAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
        colorPaint.setColor(nearAlpha);
    }

}
