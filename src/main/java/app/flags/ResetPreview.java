/*
 * Composable content showing a Reset icon, shared through the single instance that
 * FlagPreviewLambdas wraps as resetLambda.
 */
package app.flags;

import androidx.compose.runtime.Composer;

import app.compose.screens.IconComposable;
import app.function.Function2;

import kotlin.Unit;
public final class ResetPreview implements Function2 {
    public static final ResetPreview instance = new ResetPreview();

    @Override // app.function.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // skip when the composer reports that nothing has to be redrawn
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Icon gets the r_2.N result, the description "Reset", null, 0L and the fixed values
            // 48 and 12, all constant, so every call passes identical arguments.
            IconComposable.Icon(com.yandex.passport.internal.util.r_2.N(2131231089, 0, composer), "Reset", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
