/*
 * One three-argument composable class that plays three roles, chosen by kind. Kind 0 draws a
 * rounded panel whose content is a StateContentLambda over the shared state and content function.
 * Kind 1 hands the state's theme, the content function and a modifier to i.c. Any other kind wraps
 * a fresh kind-1 instance in AnimatedVisibility driven by state.visible. Kind 0 and the default
 * branch take a LazyItemScope, a composer and changed flags, and may skip their group; kind 1
 * never skips.
 */
package app.keyboard.style;

import androidx.compose.runtime.Composer;
import core.UnitValue;
import flow.FlowHelpers;
import foundation.ColumnScope;
import foundation.EnterTransition;
import app.function.Function1;
import app.function.ThreeArgFunction;
import app.editor.compose.WindowInsetsSides;
import composables.ComposableLambdas;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import screencontent.StateContentLambda;
import themes.Theme;
import app.ui.helpers.UiHelpers;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch of invoke. 0 and 1 have their own cases, and every other value takes the
     * animated default path.
     */
    public final int kind;
    public final ScreenState state;
    public final Function1 content;

    public ScreenContentLambda(final ScreenState state, final Function1 content, final int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2, Object receiver3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope layoutScope = (LazyItemScope) receiver;
                Composer composer = (Composer) receiver2;
                // Skip when the changed flags report no change and the composer may skip
                if ((((Number) receiver3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiHelpers.roundedPanel(null, WindowInsetsSides.TOP_AND_BOTTOM, 0.0f, ComposableLambdas.composableLambda(-1753258719, new StateContentLambda(7, this.state, this.content), composer), composer, 3120, 5);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer2 = (Composer) receiver2;
                ((Number) receiver3).intValue();
                Theme theme = this.state.theme;
                Modifier modifier = androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 0.0f, 20, 0.0f, 0.0f, 13);
                Function1 function1 = this.content;
                // The column scope and the changed flags are not consulted here, so this branch
                // never calls skipToGroupEnd and draws on every invocation.
                com.yandex.passport.common.util.i.c(theme, function1, modifier, composer2, 384);
                return UnitValue.INSTANCE;
            }
            default: {
                LazyItemScope layoutScope2 = (LazyItemScope) receiver;
                Composer composer3 = (Composer) receiver2;
                // Uses the same skip test as case 0: bit 0 clear and bit 4 set, together with a
                // composer that allows skipping, bypasses the whole animated block.
                if ((((Number) receiver3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ScreenState screenState = this.state;
                    boolean visible = screenState.visible;
                    EnterTransition enter = androidx.compose.animation.b_2.e(null, 3).plus(androidx.compose.animation.b_2.j(null, 15));
                    // The nested kind-1 instance reuses this state and content function, so
                    // toggling state.visible shows or hides that same body through the given enter
                    // and exit transitions.
                    FlowHelpers.AnimatedVisibility(visible, null, androidx.compose.animation.b_2.d(null, 3).plus(androidx.compose.animation.b_2.c(null, 15)), enter, null, ComposableLambdas.composableLambda(-1069407593, new ScreenContentLambda(screenState, this.content, 1), composer3), composer3, 200064, 18);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
