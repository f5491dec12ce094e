/*
 * Callable that, when called with a Composer, draws selectionOverlay for the visibility flag fixed
 * at construction and returns Unit.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import kotlin.Unit;

import app.function.Function2;

public final class BadgeVisibilityLambda implements Function2 {

    public final boolean visible;

    public BadgeVisibilityLambda(int i, boolean visible) {
        this.visible = visible;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer p_1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike the other wrappers here, the composer comes second and the flag comes last.
        com.yandex.passport.internal.badges.PassportUtils.selectionOverlay(w_2.E(1), p_1, this.visible);
        return Unit.INSTANCE;
    }
}
