package animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;

/**
 * animation-core's infinite transitions for callers that hold the composer (compiled form): a remembered
 * transition, and a float animated on it.
 */
public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition rememberTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /**
     * transition.animateFloat(0f, targetValue, spec, label): the value runs from 0 to targetValue
     * (changed and defaults are the compiled flags of that call).
     */
    public static TransitionAnimation animateFloat(InfiniteTransition transition, float targetValue,
            InfiniteRepeatableSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return new TransitionAnimation((InfiniteTransition.TransitionAnimationState<?, ?>)
                InfiniteTransitionKt.animateFloat(transition, 0.0f, targetValue, spec, label, composer, changed, defaults));
    }
}
