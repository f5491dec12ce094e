package wizard;

import w.M_2;

import x.q0_2;
import x.v_2;

/**
 * kind 0 gives a slide-only transition; any other kind adds a scale from 0.92. The one flags value
 * drives both X0.a_2.X and the delay argument of q0_2.
 */
public final class EnterExitTransition implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int flags;

    public EnterExitTransition(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            w.o_2 scope = (w.o_2) obj;
            int delay = flags;

            M_2 slideFromBottom = androidx.compose.animation.b_2.d(X0.a_2.X(delay), 2);

            M_2 scaleFromSmall = androidx.compose.animation.b_2.f(X0.a_2.X(delay), 0.92f, 0L, 4);

            // Combined enter animation
            M_2 enterAnim = slideFromBottom.a(scaleFromSmall);

            // Easing curve
            v_2 easing = EaseOutCurves.easeOut;

            q0_2
                    anim = new q0_2(150, delay, easing);

            return androidx.compose.animation.a_2.c(enterAnim, androidx.compose.animation.b_2.e(anim, 2));

        } else {
            w.o_2 scope = (w.o_2) obj;

            M_2 slideFromBottom = androidx.compose.animation.b_2.d(X0.a_2.X(flags), 2);

            v_2 easing = EaseOutCurves.easeOut;

            q0_2
                    anim = new q0_2(150, flags, easing);

            return androidx.compose.animation.a_2.c(slideFromBottom, androidx.compose.animation.b_2.e(anim, 2));
        }
    }

}
