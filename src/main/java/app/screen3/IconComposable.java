/*
 * Composable body, shared as one instance, that draws an icon from a drawable resource with a
 * string resource as its description.
 */
package app.screen3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.yandex.passport.internal.util.ResultUtils;

import app.function.Function2;

import texts.StringResources;

public final class IconComposable implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags 2 and a skipping composer, the icon is skipped; flags 0 or 3 fail the test
        // and it is drawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            app.compose.screens.IconComposable.Icon(ResultUtils.painterResource(2131230952, 0, composer), StringResources.stringResource(2132017509, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
