package app.ui.lambdas;

import app.ui.components.LazyListScrollState;

import kotlin.jvm.functions.Function1;

/**
 * The delta consumer that a scroll state builds for its scrollable state (kind 13, target the
 * state): adds the delta and the kept sub-pixel remainder to the position, clamps it to 0..max,
 * moves the position by the whole pixels and keeps the rest for the next delta. Answers the
 * consumed part when clamping cut the delta, else the whole delta.
 */
public final class DeltaLambda implements Function1<Float, Float> {
    public final int kind;
    public final Object target;

    public DeltaLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Float invoke(Float delta) {
        LazyListScrollState state = (LazyListScrollState) target;
        int value = state.getFirstVisibleItemIndex();
        float absolute = value + delta + state.accumulator;
        // Example: position 3, remainder 0.2, delta 1.5 gives 4.7; with max 10 nothing is clamped.
        float clamped = Math.max(0f, Math.min(absolute, state.maxValueState.getIntValue()));
        boolean changed = absolute != clamped;
        float consumed = clamped - value;
        int whole = Math.round(consumed);
        state.valueState.setIntValue(value + whole);
        state.accumulator = consumed - whole;
        return changed ? consumed : delta;
    }
}
