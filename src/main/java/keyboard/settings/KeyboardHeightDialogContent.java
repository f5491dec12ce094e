/*
 * Composable body for the keyboard-height dialog. On each composition it reads the current height
 * from heightState and rounds it to a multiple of the range's step. It then passes e_2.F the
 * rounded value, a span from the range's first to last value, the change and dismiss callbacks,
 * resolved strings and a step count. KeyboardHeightItemContent creates it for its dialog kinds
 * inside a remembered lambda.
 */
package keyboard.settings;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.ranges.IntProgression;
import ranges.Span;

import app.function.Callback;

import kotlin.Pair;

import app.keyboard4.LazyValue;

import math.ArrayUtils;

/**
 * The kind field picks one of two branches whose code is identical, so both kinds render the same;
 * an edit to one branch must be copied to the other to keep them alike.
 */
public final class KeyboardHeightDialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Must hold a LazyValue whose value is a Number; it is read again on every composition, not
     * cached here.
     */
    public final MutableState heightState;
    public final IntProgression heightRange;
    public final kotlin.jvm.functions.Function1 onHeightChange;
    public final Callback onDismiss;

    public KeyboardHeightDialogContent(MutableState heightState, IntProgression heightRange, kotlin.jvm.functions.Function1 onHeightChange, Callback onDismiss, int kind) {
        this.kind = kind;
        this.heightState = heightState;
        this.heightRange = heightRange;
        this.onHeightChange = onHeightChange;
        this.onDismiss = onDismiss;
    }

    /**
     * Skips only when changed masked with 3 equals 2 and x() on the composer is true; otherwise
     * the dialog is built. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Worked mask: changed 6 gives 6 & 3 = 2, so it skips if the composer is skipping,
                // while changed 3 or 0 never skips.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = ArrayUtils.resolveString(2132017528, composer);
                    LazyValue lazyValue = (LazyValue) this.heightState.getValue();
                    int height = ((Number) lazyValue.get()).intValue();
                    IntProgression heightRange = this.heightRange;
                    // Rounding is to multiples of step counted from zero, not from
                    // heightRange.getFirst(). With step 10, height 43 has remainder 3, below 5,
                    // and becomes 40. Height 45 has remainder 5, not below 5, and becomes 50.
                    // Height 40 stays 40.
                    int remainder = height % heightRange.getStep();
                    int step = heightRange.getStep();
                    // Round the current height to the nearest step
                    int roundedHeight = remainder < step / 2 ? height - remainder : height + (step - remainder);
                    // The span always uses step 1, whatever the range's own step is.
                    Span span = new Span(heightRange.getFirst(), heightRange.getLast(), 1);
                    // The value before the composer counts step positions strictly between the
                    // ends: first 50, last 100 and step 10 give 50 / 10 - 1 = 4 (60, 70, 80, 90).
                    com.yandex.passport.internal.credentials.e_2.F(title, new LazyValue(null, Integer.valueOf(roundedHeight)), span, this.onHeightChange, this.onDismiss, null, null, new Pair(ArrayUtils.resolveString(2132017586, composer), ArrayUtils.resolveString(2132017585, composer)), null, (heightRange.getLast() - heightRange.getFirst()) / heightRange.getStep() - 1, composer, 0, 352);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String title2 = ArrayUtils.resolveString(2132017528, composer2);
                    LazyValue lazyValue2 = (LazyValue) this.heightState.getValue();
                    int height2 = ((Number) lazyValue2.get()).intValue();
                    IntProgression heightRange2 = this.heightRange;
                    int remainder2 = height2 % heightRange2.getStep();
                    int step2 = heightRange2.getStep();
                    int roundedHeight2 = remainder2 < step2 / 2 ? height2 - remainder2 : height2 + (step2 - remainder2);
                    Span span2 = new Span(heightRange2.getFirst(), heightRange2.getLast(), 1);
                    com.yandex.passport.internal.credentials.e_2.F(title2, new LazyValue(null, Integer.valueOf(roundedHeight2)), span2, this.onHeightChange, this.onDismiss, null, null, new Pair(ArrayUtils.resolveString(2132017586, composer2), ArrayUtils.resolveString(2132017585, composer2)), null, (heightRange2.getLast() - heightRange2.getFirst()) / heightRange2.getStep() - 1, composer2, 0, 352);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
