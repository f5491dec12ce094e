/*
 * Draw callback that strokes a gradient line along the bottom edge of the drawing area. It reads
 * the height from the packed size, insets the start by half the stroke width, and passes both
 * offsets with the brush to DrawScope.drawFilledRect.
 */
package app.spinner;

import app.function.Function1;
import app.settings.compat.SettingsUtils;
import drawing.DrawScope;
import graphics.GradientBrush;
import kotlin.Unit;

public final class GradientDrawLambda implements Function1 {
    public final float strokeWidth;
    public final float startX;
    public final float endX;
    public final GradientBrush brush;

    public GradientDrawLambda(float f, float f2, float f3, GradientBrush gradientBrush) {
        this.strokeWidth = f;
        this.startX = f2;
        this.endX = f3;
        this.brush = gradientBrush;
    }

    @Override // app.function.Function1
    public final Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        // The low 32 bits of the packed size hold the height as float bits, so both ends lie at y
        // equal to the height.
        float intBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        float strokeWidth = this.strokeWidth;
        float f = strokeWidth / 2.0f;
        float startX = this.startX;
        // offsets are packed as (x bits << 32) | y bits
        long start = (long) Float.floatToRawIntBits(startX + f) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL;
        // The end x is SettingsUtils.maxFloat of endX - startX - half the stroke and startX; with
        // stroke 4, startX 10 and endX 100 the start x is 12 and the end x is maxFloat(88, 10).
        long end = (long) Float.floatToRawIntBits(SettingsUtils.maxFloat(endX - startX - f, startX)) << 32
                | 0xffffffffL & Float.floatToRawIntBits(intBitsToFloat);
        DrawScope.drawFilledRect(scope, brush, start, end, strokeWidth, 0.0f, 480);
        return Unit.INSTANCE;
    }
}
