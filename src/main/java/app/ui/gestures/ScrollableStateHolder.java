package app.ui.gestures;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A scroll state that the scroll modifiers drive (compose's ScrollableState): it takes raw deltas,
 * runs scroll blocks and says whether it can scroll further either way. The library's own scroll
 * entry hands its continuation to the state's scroll, which takes the compiled continuation class.
 */
public interface ScrollableStateHolder extends ScrollableState {
    @Override
    float dispatchRawDelta(float delta);

    Object scroll(MutatePriority priority, Function2 block, ContinuationImpl completion);

    @Override
    default Object scroll(MutatePriority priority, Function2 block, Continuation completion) {
        return scroll(priority, block, (ContinuationImpl) completion);
    }

    @Override
    boolean isScrollInProgress();

    boolean canScrollForward();

    boolean canScrollBackward();

    @Override
    default boolean getCanScrollForward() {
        return canScrollForward();
    }

    @Override
    default boolean getCanScrollBackward() {
        return canScrollBackward();
    }
}
