package app.spinner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.m0_2;
import app.bouncer.ComposeLambdaSwitch;
import app.collections.ArrayUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.keyboard.compose.DispatchingLambda;
import app.ui.layout.BoxKt;
import lambda.LambdaFactory;
import graphics.GradientBrush;
import colors.ThemeConstants;
import androidx.compose.ui.Modifier;
import widgets.BundleHelper;
import java.util.List;

/**
 * Shared gradient colors, padding and two composables for the color picker. DrawLoadingIndicator
 * builds a horizontal brush from the color list and a second two-color brush, remembers a drawing
 * lambda built from them, and shows it. DrawGradientBox wraps its content in a Box whose content
 * lambda is a SliderComposableLambda. Both register a restart lambda with the same arguments, so
 * recomposition can run them again.
 */
public abstract class GradientDefaults {
    /**
     * Seven stops that start and end on the same color, so the two ends of the horizontal gradient
     * match.
     */
    public static final List colors;
    public static final float padding;
    /** The corner radius (dp) of the gradient frames that ElementConfig's case 22 draws (guess: the 16 dp of the padding). */
    public static final float cornerRadius = 16;

    static {
        int colorCount = ThemeConstants.ColorCount;
        colors = ArrayUtilsKt.toList(new ThemeConstants[]{new ThemeConstants(ThemeConstants.Color1), new ThemeConstants(ThemeConstants.Color4), new ThemeConstants(ThemeConstants.Color2), new ThemeConstants(ThemeConstants.Color5), new ThemeConstants(ThemeConstants.Color3), new ThemeConstants(ThemeConstants.Color6), new ThemeConstants(ThemeConstants.Color1)});
        padding = 16;
    }

    public static final void DrawLoadingIndicator(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-760462244);
        // The modifier is the only parameter; the body is skipped only when it is unchanged and
        // the composer allows skipping.
        if ((((composer.changed(modifier) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // end offset (+Infinity, 0), packed as (x bits << 32) | y bits
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // An end offset with infinite x and zero y makes the gradient horizontal and stretches
            // it over the whole width.
            GradientBrush createHorizontalGradient = new GradientBrush(colors, null, 0L, end);
            GradientBrush createLinearGradient = m0_2.n(8, ArrayUtilsKt.toList(new ThemeConstants[]{new ThemeConstants(ThemeConstants.Color7), new ThemeConstants(ThemeConstants.Color8)}));
            Modifier then = modifier.then(androidx.compose.foundation.layout.d_2.c);
            composer.startReplaceableGroup(-1408879515);
            boolean changed = composer.changed(createHorizontalGradient);
            Object rememberedValue = composer.rememberedValue();
            // The drawing lambda is rebuilt only on first composition or when the horizontal brush
            // reports a change; otherwise the remembered one is reused.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingLambda(22, createHorizontalGradient, createLinearGradient);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            BundleHelper.show(0, function1, composer, then);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the same modifier and flags, so a restart repeats this
            // call.
            endRestartGroup.updateScope((Function2) new ComposeLambdaSwitch(modifier, i, 4));
        }
    }

    public static final void DrawGradientBox(Modifier modifier, float f, float f2, Function2 function2, Composer composer, int i) {
        composer.startRestartGroup(1219715982);
        // Each of the four parameters adds its own changed or unchanged bit to the caller's flags,
        // in a separate bit group per parameter.
        int i2 = (composer.changed(modifier) ? 4 : 2) | i | (composer.changed(f) ? 32 : 16) | (composer.changed(f2) ? 256 : 128) | (composer.changedInstance(function2) ? 2048 : 1024);
        // The masked value 1170 means all four parameters are unchanged and bit 0 is clear; only
        // then, and only if the composer allows skipping, is the body skipped.
        if ((i2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int colorCount = ThemeConstants.ColorCount;
            long color = m0_2.j(f, f2, 1.0F, 1.0F, 16);
            // Only the modifier's change bits (mask 14) are forwarded to Box, together with the
            // fixed bits 3072.
            BoxKt.Box(modifier, null, LambdaFactory.create(1985367268, new SliderComposableLambda(f, f2, function2, color), composer), composer, (i2 & 14) | 3072);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColorPickerBarLambda(modifier, f, f2, function2, i));
        }
    }
}
