package ui.crop;

import kotlin.Unit;
import app.compose.screens.IconComposable;
import androidx.compose.runtime.Composer;
import com.yandex.passport.internal.util.r_2;
import kotlin.jvm.functions.Function2;
import math.ArrayUtils;

/**
 * Stateless composable body, shared through a single instance.
 */
public final class IconPreviewContent implements Function2 {
    public static final IconPreviewContent instance = new IconPreviewContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the low two bits of the change flags equal 2 and
        // composer.getSkipping() holds. Otherwise the label is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComposable.Icon(r_2.N(2131231126, 0, composer), ArrayUtils.stringResource(2132017780, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
