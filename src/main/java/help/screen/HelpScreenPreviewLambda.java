/*
 * Stateless composable body that draws one divider inside a lazy list item; HelpScreenLambdas
 * wraps this instance for both of its fields.
 */
package help.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.function.ThreeArgFunction;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.helpers.UiHelpers;

public final class HelpScreenPreviewLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Held as a singleton since the body keeps no state, so one instance can serve every item.
     */
    public static final HelpScreenPreviewLambda INSTANCE = new HelpScreenPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope layoutScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // skip when nothing changed since the last composition
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiHelpers.renderDivider(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
