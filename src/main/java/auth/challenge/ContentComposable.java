/*
 * Draws one of two fixed pieces of content. $r8$classId 0 renders a string resource as text, with
 * a font size built from 18 and a colour read from the composition local N_2.a. Any other id
 * renders a drawable resource as a 24-sized icon tinted with a colour from that same local. Both
 * branches skip drawing when Compose reports no change.
 */
package auth.challenge;

import P.L_2;
import P.M0_2;
import P.N_2;
import P.k4;
import X.q;
import androidx.compose.runtime.Composer;
import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int $r8$classId;
    /**
     * Two shared instances, one per branch, which ComposableSingletons wraps.
     */
    public static final ContentComposable titleContent = new ContentComposable(0);
    public static final ContentComposable iconContent = new ContentComposable(1);

    public ContentComposable(int classId) {
        $r8$classId = classId;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch($r8$classId) {
            case 0: {
                Composer composer = (Composer) o1;
                // When the low two bits of the changed mask equal 2 and the composer is skipping,
                // nothing changed. The group is then skipped and its previous output kept.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = U9.b_2.M(2132017792, composer);
                    long fontSize = X0.a_2.G(18);
                    k4.b(
                            text, q.n(androidx.compose.ui.Modifier.Companion, 0.5F), L_2.q(composer.consume(N_2.a)), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3120, 0, 131056);
                }

                return Unit.INSTANCE;
            }
            // Any id other than 0 draws the icon, using the same skip test as the text branch.
            default: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painter = r_2.N(2131231158, 0, composer);
                    long tint = L_2.q(composer.consume(N_2.a));
                    M0_2.a(painter, null, androidx.compose.foundation.layout.d_2.i(androidx.compose.ui.Modifier.Companion, 24), tint, composer, 432, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
