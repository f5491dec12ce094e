/*
 * Captures a value function, a float range, a float state and a threshold. When invoked with a
 * composer, it passes them unchanged to ColorPickerComposables.colorSideEffect.
 */
package app.spinner;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import app.function.Function1;
import app.function.Function2;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart callback that re-invokes colorSideEffect with the captured content, predicate, state
 * and threshold.
 */
public final class SliderContentLambda implements Function2 {
    public final Function1 content;
    public final ClosedFloatingPointRange predicate;
    public final MutableFloatState state;
    public final float threshold;

    public SliderContentLambda(Function1 content, ClosedFloatingPointRange predicate, MutableFloatState state, float threshold, int flags) {
        this.content = content;
        this.predicate = predicate;
        this.state = state;
        this.threshold = threshold;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the fixed value 25009, and the Integer second argument is
        // only null-checked.
        int updateChangedFlags = androidx.compose.runtime.w_2.E(25009);
        ClosedFloatingPointRange predicate = this.predicate;
        MutableFloatState mutableState = this.state;
        float f = this.threshold;
        ColorPickerComposables.colorSideEffect(this.content, predicate, mutableState, f, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
