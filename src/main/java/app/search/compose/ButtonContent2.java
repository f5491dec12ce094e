/*
 * Composable Function3 that receives a content lambda, a Composer and change flags. It passes its
 * captured text, color and button state with that content to P.a2_2.a.b, along with zero padding
 * and a color set built by P.X3_2.d. It updates the flags for the content argument and skips work
 * when the Composer allows. TextInputScreen creates it with its hint text, hint color and state.
 */
package app.search.compose;

import kotlin.Unit;

public final class ButtonContent2 implements kotlin.jvm.functions.Function3 {
    public final long color;
    public final String text;

    public ButtonContent2(long j, String str, B.k_2 buttonState) {
        this.color = j;
        this.text = str;
        this.state = buttonState;
    }

    public final B.k_2 state;

    @Override
    public final Object invoke(Object onSurfaceColor, Object composer, Object changed) {
        kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) onSurfaceColor;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed2 = ((Number) changed).intValue();
        // Low two bits of 0 mean the caller did not say whether content changed, so it is compared
        // by instance: 4 if different, 2 if the same.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.changedInstance(content) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18 and the Composer is skipping; flags 18 skip,
        // but flags 2 alone give 2, so the body runs.
        if ((changed2 & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            P.a2_2 buttonDefaults = P.a2_2.a;
            Ba.a_2 animationSpec = T0.K_2.a;
            P.X3_2 colorDefaults = P.X3_2.a;
            float zero = 0;
            D.l0_2 padding = new D.l0_2(zero, zero, zero, zero);
            long unspecified = l0.r_2.k;
            // color fills two slots of the P.X3_2.d call and the rest are 0 or the unspecified
            // value; the content flags are shifted left by 3 and masked with 112, so 4 becomes 32,
            // before 224640 is ORed in.
            buttonDefaults.b(this.text, content, true, animationSpec, this.state, null, null, P.X3_2.d(0L, 0L, unspecified, unspecified, unspecified, this.color, unspecified, unspecified, this.color, 0L, composer2, 2147468943), padding, null, composer2, (changed2 << 3) & 112 | 224640, 12582912, 81856);
        }
        return Unit.INSTANCE;
    }
}
