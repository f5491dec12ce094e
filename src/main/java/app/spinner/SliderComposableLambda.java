/*
 * Content of a two-dimensional color pad: from the box scope's constraints it takes the maximum
 * size, places the thumb from hueWidth along x and hueHeight along y, and puts a remembered
 * DragHandler as pointer input on the pad surface. It then hands h_2.d a modifier built from a
 * 24-unit d_2.i modifier and the thumb position, together with colorValue.
 */
package app.spinner;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposableLambda implements Function3 {
    public final float hueWidth;
    public final float hueHeight;
    public final Function2 content;
    public final long colorValue;

    public SliderComposableLambda(float hueWidth, float hueHeight, Function2 content, long colorValue) {
        this.hueWidth = hueWidth;
        this.hueHeight = hueHeight;
        this.content = content;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        D.t_2 boxScope = (D.t_2) scopeObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // boxScope is compared only when the caller left its field of changed at zero, and only
        // bits 0x13 are kept. Example: changed 16 with an unchanged scope gives 16|2 = 18, so the
        // lambda skips when the composer allows it.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13;
        Unit unit = Unit.INSTANCE;
        if (dirty == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = boxScope.b;
            float maxWidth = a1.a_2.h(constraints);
            float maxHeight = a1.a_2.g(constraints);
            Object direction = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
            float hue = this.hueWidth;
            // Hue runs along the x axis (mirrored for right-to-left), saturation downwards along y.
            float thumbX = direction == ltr ? hue / 360 * maxWidth : maxWidth - hue / 360 * maxWidth;
            // hueHeight 1 puts the thumb at the top; 0.25 on a 200-high pad gives (1-0.25)*200 =
            // 150.
            float thumbY = (1 - this.hueHeight) * maxHeight;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceableGroup(-1254788849);
            // The non-short-circuit | makes every changed call run on each pass, so the composer
            // reads the same sequence of slots every time.
            boolean sizeChanged = composer.changed(maxWidth) | composer.changed(maxHeight);
            Function2 content = this.content;
            boolean invalid = sizeChanged | composer.changed(content) | composer.changed(direction);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt when the box size, the content or the layout direction changes,
            // so drags map onto the current pad.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DragHandler(maxWidth, maxHeight, direction != ltr, content);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            composer.endReplaceGroup();
            // The pointer-input key is the constant Unit; updates reach the pad only through the
            // remembered handler instance that is passed in.
            ColorPadComposables.colorPadSurface(SuspendingPointerInputFilterKt.pointerInput(modifier, unit, handler), composer, 0);
            // The thumb is 24 units across, so the radius is subtracted from each coordinate to
            // put its centre on the computed point.
            float thumbRadius = 12;
            androidx.compose.ui.Modifier thumbModifier = androidx.compose.foundation.layout.d_2.i(modifier, 2 * thumbRadius);
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Positions are in pixels and are divided by density before the radius is subtracted:
            // thumbX 300 at density 2 gives 150-12 = 138.
            com.yandex.passport.internal.h_2.d(androidx.compose.foundation.layout.a_2.e(thumbModifier,
                    thumbX / ((androidx.compose.ui.unit.Density) composer.consume(localDensity)).getDensity() - thumbRadius, thumbY / ((androidx.compose.ui.unit.Density) composer.consume(localDensity)).getDensity() - thumbRadius), this.colorValue, composer, 0);
        }
        return unit;
    }
}
