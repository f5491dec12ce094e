/*
 * Stateless singleton Function2 that draws one fixed image through P.M0_2.a. It uses a Painter, a
 * String and a color looked up from fixed int arguments through the Composer, with a modifier
 * built from Modifier and 15. It skips drawing when the Composer allows.
 */
package app.search.compose;

import kotlin.Unit;
import com.yandex.passport.internal.util.r_2;

public final class PlaceholderContent implements kotlin.jvm.functions.Function2 {
    public static final PlaceholderContent instance = new PlaceholderContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Skipping needs the low two flag bits to equal 2 and the Composer to be skipping; flags
        // of 0 or 3 always draw.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = r_2.N(2131230986, 0, composer2);
            String string = U9.b_2.M(2132017810, composer2);
            long g = W5.b_2.g(2131099844, composer2);
            P.M0_2.a(painter, string, androidx.compose.foundation.layout.d_2.i(androidx.compose.ui.Modifier.Companion, 15), g, composer2, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
