package app.settings.compose;

import kotlin.Unit;

import P.L_2;
import P.M0_2;
import P.N_2;

import androidx.compose.runtime.Composer;

import com.yandex.passport.internal.util.r_2;

/**
 * Stateless singleton. Like the others, it calls N() instead of drawing when the low two bits
 * equal 2 and composer.getSkipping() returns true.
 */
public final class EmptyStateComposable implements kotlin.jvm.functions.Function2 {
    public static final EmptyStateComposable instance = new EmptyStateComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M0_2.a(r_2.N(2131231075, 0, composer), null, null, L_2.q(composer.consume(N_2.a)), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
