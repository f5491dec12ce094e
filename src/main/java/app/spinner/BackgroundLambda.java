/*
 * Composable function object that draws the thumb of a color slider. It captures a modifier, size,
 * radius and brush and passes them, with the composer it is given, to
 * ColorPickerComposables.thumbSlider.
 */
package app.spinner;

import androidx.compose.runtime.Composer;
import app.function.Function2;
import graphics.GradientBrush;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class BackgroundLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float radius;
    public final GradientBrush brush;

    public BackgroundLambda(Modifier modifier, float width, float height, float radius, GradientBrush brush, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.brush = brush;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only null-checked; the flags passed on come from the
        // fixed value 7, not from the constructor's last argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = androidx.compose.runtime.w_2.E(7);
        GradientBrush gradientBrush = this.brush;
        ColorPickerComposables.thumbSlider(this.modifier, this.width, this.height, this.radius, gradientBrush, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
