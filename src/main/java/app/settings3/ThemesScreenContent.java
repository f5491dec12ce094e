/*
 * Singleton composable lambda that draws one Text from a string resource, with zero, null or false
 * for its other arguments.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import app.compose.screens.TextComposable;
import app.function.Function2;
import kotlin.Unit;
import math.ArrayUtils;

public final class ThemesScreenContent implements Function2 {
    public static final ThemesScreenContent INSTANCE = new ThemesScreenContent();
    /** The same instance under the name SettingsComposables reads it by. */
    public static final ThemesScreenContent instance = INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        // Draws unless the low two change bits equal 2 and the composer allows skipping. For
        // example, flags 2 with skipping on go to skipToGroupEnd, while flags 3 draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !c.getSkipping()) {
            TextComposable.Text(ArrayUtils.stringResource(2132017564, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
