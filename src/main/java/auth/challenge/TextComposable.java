/*
 * Three-argument composable lambda that renders one string resource as text, using a size built
 * from 18, weight W500 and the stored color.
 */
package auth.challenge;

import P.k4;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextComposable implements Function3 {

    public final int stringResId;
    public final long color;

    public TextComposable(int stringResId, long color) {
        this.stringResId = stringResId;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Mask 0x11 tests bits 0 and 4. Only the pattern 16 with a skipping composer skips the
        // group; every other case redraws.
        if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = U9.b_2.M(this.stringResId, composer);
            long fontSize = X0.a_2.G(18);
            k4.b(
                    text, null, this.color, fontSize, FontWeight.Companion.getW500(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        }

        return Unit.INSTANCE;
    }
}
