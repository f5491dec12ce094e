/*
 * Modifier transform that paints the given modifier with an animated linear gradient built from
 * the theme's background colour. The stops are background, background at half alpha, and
 * background again. An infinite transition drives one float, which becomes both coordinates of the
 * gradient's end offset, so the gradient's extent moves over time. The group opened at the start
 * wraps every composer read and is closed before the modifier is returned.
 */
package app.themes.ai;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import animation.AnimationSpecs;
import animation.Easing;
import animation.InfiniteTransitions;
import animation.TransitionAnimation;
import app.collections.ArrayUtilsKt;
import app.function.ThreeArgFunction;
import graphics.GradientBrush;
import colors.ThemeConstants;
import java.util.List;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import androidx.compose.ui.Modifier;

public final class ShimmerBrushProvider implements kotlin.jvm.functions.Function3 {
    public static final ShimmerBrushProvider instance = new ShimmerBrushProvider();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composeModifier = (Modifier) obj;
        ThemeConstants[] colors = new ThemeConstants[3];
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceableGroup(1388178488);
        long j = ColorPalette.background((ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE));
        colors[0] = new ThemeConstants(j);
        long faded = ThemeConstants.withAlpha(j, 0.5f);
        colors[1] = new ThemeConstants(faded);
        colors[2] = new ThemeConstants(j);
        List list = ArrayUtilsKt.toList(colors);
        // The spec is a 1500 ms linear tween repeated without end; 1000.0f is the only float value
        // passed in.
        TransitionAnimation animation = InfiniteTransitions.animateFloat(
                InfiniteTransitions.rememberTransition("", composer, 0),
                1000.0f,
                AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1500, 0, Easing.LINEAR, 2), 4),
                "",
                composer,
                29112,
                0
        );

        float fFloatValue = ((Number) ((MutableState) animation.state).getValue()).floatValue();
        float fFloatValue2 = ((Number) ((MutableState) animation.state).getValue()).floatValue();
        // the animated value is packed as both x and y of the gradient end offset
        long packedValue = ((long) Float.floatToRawIntBits(fFloatValue)) << 32;
        // The mask keeps only the low 32 bits; without it, a negative value's sign extension would
        // overwrite x. For 500f, the bits 0x43FA0000 pack to 0x43FA000043FA0000.
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(fFloatValue2)) & 4294967295L;
        // The 0L start value, in the same packing, is x = y = 0.0f.
        GradientBrush linearGradient = new GradientBrush(list, null, 0L, packedValue | jFloatToRawIntBits);

        Modifier shimmerModifier = androidx.compose.foundation.a_2.a(composeModifier, linearGradient, null, 6);

        composer.endReplaceGroup();
        return shimmerModifier;
    }
}
