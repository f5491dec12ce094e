/*
 * Composable functions for the color picker: a side effect that keeps a remembered
 * AnimatedValueUpdater for the current value, a slider whose two-stop gradient brush is rebuilt
 * from hue and saturation on every pass that is not skipped, and a canvas that draws through a
 * remembered ThumbDrawLambda. Each follows one restart-group pattern: set a changed or unchanged
 * bit per parameter in a dirty mask, skip when nothing changed and the composer allows it,
 * otherwise emit content, then hand the end scope a lambda that reruns the same call with the same
 * arguments.
 */
package app.spinner;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ColorPickerComposables {
    public static final float padding;

    static {
        padding = 16;
    }

    /**
     * Registers a remembered AnimatedValueUpdater built from callback, value, state and range. state
     * is not part of the change check.
     */
    public static final void colorSideEffect(app.function.Function1 callback, kotlin.ranges.ClosedFloatingPointRange range, MutableFloatState state, float value,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1010231052);
        // Each checked parameter adds one of two bits, the higher one when the composer reports a
        // change: callback 4 or 2, range 2048 or 1024, value 131072 or 65536; state adds nothing
        // here and gets its bits only from the caller's changed.
        int dirty = (composer.changedInstance(callback) ? 4 : 2) | changed | (composer.changed(range) ? 2048 : 1024) | (composer.changed(value) ? 131072 : 65536);
        // The mask needs the lower, unchanged bit of callback, range and value plus bits 0x10,
        // 0x80 and 0x2000, which only changed can supply. Example: all three unchanged gives
        // 2|1024|65536 = 66562, and changed holding 0x2090 brings this to 74898, so the call skips
        // when the composer allows it.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(687140737);
            // Each term is 1 only when its three-bit field of dirty is exactly the changed bit;
            // for example a callback field of 4 counts, but if the caller's changed also sets 0x8
            // in that field, the field reads 0xC and the term is 0.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // The effect lambda is recreated only when one of its inputs changed.
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new AnimatedValueUpdater(callback, value, state, range);
                composer.updateRememberedValue(remembered);
            }
            Function0 effect = (Function0) remembered;
            composer.endReplaceGroup();
            androidx.compose.runtime.w_2.h(effect, composer);
        }
        // endRestartGroup yields null when no restart scope is needed; otherwise the scope gets a
        // lambda with the same arguments and the caller's original changed, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new SliderContentLambda(callback, range, state, value, changed));
        }
    }

    public static final void gradientSlider(androidx.compose.ui.Modifier modifier, float hue, float saturation, float value, Function1 onValueChange,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1628042051);
        int dirty;
        // A parameter is compared only when the caller left its field of changed at zero;
        // otherwise the caller's bits are kept. For example, changed with 0x30 set skips the hue
        // check and keeps those bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(saturation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        // onValueChange is checked with changedInstance and fills the 16384 or 8192 field, under
        // the same rule that a nonzero caller field is kept as is.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 16384 : 8192) : dirty;
        // Skipping needs each of the five fields to hold only its lower, unchanged bit (2, 16,
        // 128, 1024 and 8192, summing to 9362) and the composer to allow it.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // min resolves to 0 and max to 1; GradientSliderContent receives them as the bounds of
            // the slider's range.
            float min = Math.min(1.0F, 0.0F);
            float max = Math.max(1.0F, 0.0F);
            List colors;
            // The gradient runs from full to zero brightness in reading direction.
            if (composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == androidx.compose.ui.unit.LayoutDirection.Ltr) {
                Long[] stops = new Long[2];
                long start = androidx.lifecycle.m0_2.j(hue, saturation, 1.0F, 0.0F, 24);
                stops[0] = start;
                long end = androidx.lifecycle.m0_2.j(hue, saturation, 0.0F, 0.0F, 24);
                stops[1] = end;
                colors = kotlin.collections.CollectionsKt.listOf(stops);
            } else {
                Long[] stops = new Long[2];
                long start = androidx.lifecycle.m0_2.j(hue, saturation, 0.0F, 0.0F, 24);
                stops[0] = start;
                long end = androidx.lifecycle.m0_2.j(hue, saturation, 1.0F, 0.0F, 24);
                stops[1] = end;
                colors = kotlin.collections.CollectionsKt.listOf(stops);
            }
            graphics.GradientBrush brush = new graphics.GradientBrush(colors, null, 0L, 9187343241974906880L);
            // Built with the current value as third argument, where the two stops use fixed 1 and
            // 0; GradientSliderContent receives it alongside the brush.
            long color = androidx.lifecycle.m0_2.j(hue, saturation, value, 0.0F, 24);
            // Only the modifier's field of dirtyAll, together with the constant 0xc00, is
            // forwarded to BoxWithConstraints; the slider content goes through a0.e_2.d with its
            // own key and the composer.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (kotlin.jvm.functions.Function3) a0.e_2.d(2069312275, new GradientSliderContent(min, max, value, onValueChange, brush, color), composer), composer, dirtyAll & 0xe | 0xc00, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the caller's changed, so a rerun repeats every comparison
            // instead of trusting this pass's results.
            scope.updateScope((kotlin.jvm.functions.Function2) new BoxContentLambda(modifier, hue, saturation, value, onValueChange, changed));
        }
    }

    public static final void thumbSlider(androidx.compose.ui.Modifier modifier, float hue, float saturation, float value, graphics.GradientBrush brush,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1087679030);
        // modifier is never compared here; its field comes only from the caller's changed, while
        // hue, saturation, value and brush are each checked.
        int dirty = (composer.changed(hue) ? 32 : 16) | changed | (composer.changed(saturation) ? 256 : 128) | (composer.changed(value) ? 2048 : 1024) | (composer.changed(brush) ? 16384 : 8192);
        // Example: with hue, saturation, value and brush unchanged and changed equal to 2, dirty
        // is 2|16|128|1024|8192 = 9362 and the call skips; if the caller's modifier field is
        // anything else, the canvas is recomposed.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1343764881);
            // The draw lambda depends on hue, saturation, value and brush only, so a new modifier
            // reuses the remembered lambda.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The argument order differs from this method's parameters: value comes first,
                // then hue, saturation and brush.
                remembered = new ThumbDrawLambda(value, hue, saturation, brush);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in the other functions, the rerun receives the original changed and the same five
            // arguments.
            scope.updateScope((kotlin.jvm.functions.Function2) new BackgroundLambda(modifier, hue, saturation, value, brush, changed));
        }
    }
}
