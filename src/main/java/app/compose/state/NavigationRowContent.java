/*
 * Supplies the content of a lazy-list row as a three-argument composable function. The lazy item
 * scope, the composer and the change flags come in, and the variant fixed at construction decides
 * which side setting goes to UiHelpers.buildIconTextModel. The inner content is a
 * TryAutoLoginContinuation built from the same title and handler and a matching variant number,
 * wrapped by ComposableLambdas.composableLambda with a key that differs per case.
 */
package app.compose.state;

import kotlin.Unit;
import app.function.ThreeArgFunction;
import app.keyboard.style.ThemeColorAdapter;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import composables.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class NavigationRowContent implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch in invoke: 0 uses WindowInsetsSides.TOP and 1 uses NONE. Any other value
     * uses BOTTOM and builds the inner content with variant 2.
     */
    public final int variant;
    public final String title;
    public final ThemeColorAdapter onAction;

    public NavigationRowContent(String title, ThemeColorAdapter onAction, int variant) {
        this.variant = variant;
        this.title = title;
        this.onAction = onAction;
    }


    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each case skips its group when the change flags allow it and the composer is skipping
        switch (this.variant) {
            case 0: {
                LazyItemScope LayoutScope = (LazyItemScope) p0;
                Composer Composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Skipping needs bit 16 set and bit 1 clear. For example, changed = 16 gives 16
                // and skips if the composer allows it, while 17 gives 17 and re-emits the row.
                if ((changed & 17) == 16 && Composer.getSkipping()) {
                    Composer.skipToGroupEnd();
                } else {
                    // A new TryAutoLoginContinuation is created on every call that is not skipped,
                    // and the key passed with it is different in each of the three cases.
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.TOP, 0.0f, ComposableLambdas.composableLambda(-1458487261, new TryAutoLoginContinuation(this.title, this.onAction, 0), Composer), Composer, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope LayoutScope2 = (LazyItemScope) p0;
                Composer Composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 17) == 16 && Composer2.getSkipping()) {
                    Composer2.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(1306535820, new TryAutoLoginContinuation(this.title, this.onAction, 1), Composer2), Composer2, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope LayoutScope3 = (LazyItemScope) p0;
                Composer Composer3 = (Composer) p1;
                int changed3 = ((Number) p2).intValue();
                if ((changed3 & 17) == 16 && Composer3.getSkipping()) {
                    Composer3.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.composableLambda(-1908889429, new TryAutoLoginContinuation(this.title, this.onAction, 2), Composer3), Composer3, 3120, 5);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
