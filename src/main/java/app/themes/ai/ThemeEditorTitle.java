/*
 * Restart lambda that calls k_2.g again with the captured boolean, modifier and composable lambda,
 * plus the composer it is given. The flags are the captured $$changed with bit 0 set, passed
 * through w_2.E.
 */
package app.themes.ai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.function.Function2;
import androidx.compose.ui.Modifier;

public final class ThemeEditorTitle implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    /**
     * A plain boolean passed first to k_2.g, not an outer instance.
     */
    public final boolean this$0;
    public final ComposableLambdaImpl this$1;

    public ThemeEditorTitle(boolean z, Modifier composeModifier, ComposableLambdaImpl composableLambda, int i) {
        this.this$0 = z;
        this.$modifier = composeModifier;
        this.this$1 = composableLambda;
        this.$$changed = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = w_2.E(this.$$changed | 1);
        com.yandex.passport.common.util.k_2.g(this.this$0, this.$modifier, this.this$1, composer, changed);
        return Unit.INSTANCE;
    }
}
