package ui.crop;

import kotlin.Unit;
import app.compose.screens.LabelComposable;
import androidx.compose.runtime.p_2;
import com.yandex.passport.internal.util.r_2;
import app.function.Function2;
import math.ArrayUtils;

/**
 * Stateless composable body, shared through a single instance.
 */
public final class IconPreviewContent implements Function2 {
    public static final IconPreviewContent instance = new IconPreviewContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // Drawing is skipped only when the low two bits of the change flags equal 2 and
        // composer.x() holds. Otherwise the label is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            LabelComposable.Label(r_2.N(2131231126, 0, composer), ArrayUtils.stringResource(2132017780, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
