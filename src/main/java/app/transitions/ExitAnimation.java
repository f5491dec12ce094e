package app.transitions;

import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The voice input button's exit animation (app.dispatch3.WaveBarsDrawable): the enter animation
 * backwards, the circle's radius step and the bars' area step from 1 to 0 over 350 ms; when it has
 * run to its end onEnd applies the resting state. stateStep is the drawable's state function that
 * its callers hand over with it; the steps themselves redraw.
 */
public final class ExitAnimation {
    public final AnimatorSet animatorSet;
    public final Object stateStep;

    public ExitAnimation(Function0 onEnd, Function1 radiusStep, Function1 barsStep, Object stateStep) {
        this.animatorSet = EnterAnimation.Steps.build(1.0f, 0.0f, onEnd, radiusStep, barsStep);
        this.stateStep = stateStep;
    }
}
