package app.ui.gestures;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The default scrollable state of a scroll state: every delta, raw or from a scroll block, goes
 * through onDelta, which answers the part it consumed; scroll blocks run one at a time by priority
 * (compose's ScrollableState(consumeScrollDelta), which this forwards to).
 */
public final class ScrollableStateImpl {
    private final ScrollableState state;

    public ScrollableStateImpl(Function1<Float, Float> onDelta) {
        this.state = ScrollableStateKt.ScrollableState(onDelta);
    }

    public float dispatchRawDelta(float delta) {
        return state.dispatchRawDelta(delta);
    }

    @SuppressWarnings("unchecked")
    public Object scroll(MutatePriority priority, Function2 block, Continuation completion) {
        return state.scroll(priority, block, completion);
    }

    public boolean isScrollInProgress() {
        return state.isScrollInProgress();
    }
}
