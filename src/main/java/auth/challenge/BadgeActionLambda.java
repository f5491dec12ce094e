/*
 * Wraps a callback as a two-argument composable lambda. $r8$classId picks one of two composable
 * functions, and the chosen one is called with that callback and the Composer.
 */
package auth.challenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeActionLambda implements Function2 {
    public final Function0 callback;
    public final int $r8$classId;

    /**
     * changed is not stored; invoke always passes w_2.E(1) instead.
     */
    public BadgeActionLambda(final int changed, final int $r8$classId, final Function0 c) {
        this.$r8$classId = $r8$classId;
        this.callback = c;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches ignore the second argument, and any id other than 0 takes the default
        // branch.
        switch (this.$r8$classId) {
            case 0: {
                final Composer composer = (Composer) o;
                com.yandex.passport.internal.badges.b_2.j(this.callback, composer, w_2.E(1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                com.yandex.passport.common.util.j_2.n(this.callback, composer, w_2.E(1));
                return Unit.INSTANCE;
            }
        }
    }
}
