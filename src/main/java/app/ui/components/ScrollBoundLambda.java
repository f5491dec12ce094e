package app.ui.components;

import kotlin.jvm.functions.Function0;

/**
 * Whether a scroll state can scroll further, read as derived state: kind 1 backwards (the position
 * is past 0), kind 0 forwards (the position is short of the maximum).
 */
public final class ScrollBoundLambda implements Function0<Boolean> {
    public final LazyListScrollState state;
    public final int kind;

    public ScrollBoundLambda(LazyListScrollState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        int value = state.getFirstVisibleItemIndex();
        return kind == 1 ? value > 0 : value < state.maxValueState.getIntValue();
    }
}
