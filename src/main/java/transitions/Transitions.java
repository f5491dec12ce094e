package transitions;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's transition functions for callers that hold the composer. */
public final class Transitions {

    private Transitions() {
    }

    /** updateTransition(targetState, label); defaults is the library's default mask. */
    public static Transition<Object> updateTransition(Object targetState, String label, Composer composer, int changed,
            int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /** A child animation of transition running from initialValue to targetValue with spec. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Object> animateValue(Transition<Object> transition, Object initialValue, Object targetValue,
            FiniteAnimationSpec spec, TwoWayConverter converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter,
                "ValueAnimation", composer, changed);
    }
}
