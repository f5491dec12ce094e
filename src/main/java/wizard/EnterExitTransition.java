/*
 * Builds the ContentTransform for an AnimatedContent change: an enter transition joined by
 * togetherWith to a transition made from a 150 ms tween with the shared easing. Kind 0 enters with
 * a single effect from b_2.d. Any other kind adds a second effect from b_2.f, whose arguments
 * include 0.92f.
 */
package wizard;

import androidx.compose.animation.EnterTransition;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.Easing;

public final class EnterExitTransition implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int flags;

    /**
     * The arguments come in the order flags, kind, the reverse of the field order.
     * WizardActionButtonContent passes its index as flags and 0 as kind.
     */
    public EnterExitTransition(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
            // The same flags value feeds the enter effects through X0.a_2.X and sets the tween's
            // delay. For example, flags 3 gives a tween that starts after 3 ms and lasts 150 ms.
            int delay = flags;

            EnterTransition slideFromBottom = androidx.compose.animation.b_2.d(X0.a_2.X(delay), 2);

            EnterTransition scaleFromSmall = androidx.compose.animation.b_2.f(X0.a_2.X(delay), 0.92f, 0L, 4);

            // Combined enter animation
            EnterTransition enterAnim = slideFromBottom.plus(scaleFromSmall);

            // Easing curve
            Easing easing = EaseOutCurves.easeOut;

            TweenSpec
                    anim = new TweenSpec(150, delay, easing);

            return androidx.compose.animation.AnimatedContentKt.togetherWith(enterAnim, androidx.compose.animation.b_2.e(anim, 2));

        } else {
            androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) obj;

            EnterTransition slideFromBottom = androidx.compose.animation.b_2.d(X0.a_2.X(flags), 2);

            Easing easing = EaseOutCurves.easeOut;

            TweenSpec
                    anim = new TweenSpec(150, flags, easing);

            return androidx.compose.animation.AnimatedContentKt.togetherWith(slideFromBottom, androidx.compose.animation.b_2.e(anim, 2));
        }
    }

}
