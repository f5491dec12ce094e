/*
 * Callback that pushes a freshly computed value into a Compose float state. It calls the value
 * function with the target and writes the result only when the change is noticeable and the
 * current value lies inside the range.
 */
package app.spinner;

import androidx.compose.runtime.MutableFloatState;
import app.function.Callback;
import app.function.Function1;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

public final class AnimatedValueUpdater implements Callback {
    public final Function1 valueProvider;
    public final float target;
    public final MutableFloatState state;
    public final ClosedFloatingPointRange predicate;

    public AnimatedValueUpdater(Function1 valueProvider, float f, MutableFloatState mutableState, ClosedFloatingPointRange predicate) {
        this.valueProvider = valueProvider;
        this.target = f;
        this.state = mutableState;
        this.predicate = predicate;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        Float valueOf = target;
        float floatValue = ((Number) valueProvider.invoke(valueOf)).floatValue();
        MutableFloatState mutableState = state;
        // Changes of 0.001 or less are ignored; for example, state 0.5 and a new value of 0.5005
        // differ by 0.0005, so nothing is written.
        if (Math.abs(floatValue - ((Number) mutableState.getValue()).floatValue()) > 1.0f / 1000) {
            Comparable value = (Comparable) mutableState.getValue();
            // The range is checked against the current state value, not the new one.
            if (predicate.contains(value)) {
                mutableState.setValue(floatValue);
            }
        }
        return Unit.INSTANCE;
    }
}
