package animation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.MutableState;
import app.anim.TransitionAnimationKt;

/**
 * One running animation of an infinite transition, as InfiniteTransitions.animateFloat hands it to the
 * Java callers: state is the animation's value state (reading it in composition follows every frame).
 */
public final class TransitionAnimation {
    public final MutableState<Object> state;

    public TransitionAnimation(InfiniteTransition.TransitionAnimationState<?, ?> animation) {
        this.state = TransitionAnimationKt.getValueState(animation);
    }
}
