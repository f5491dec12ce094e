/*
 * A composable content lambda that draws UiUtils.ProgressIndicator with the captured progress and
 * total.
 */
package app.search.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Function2;
import app.ui.main.UiUtils;

public final class ContentLambda implements Function2 {
    public final int $progress;
    public final int $$changed;
    public final int $total;

    /**
     * The arguments come in the order progress, total, then changed flags, which differs from the
     * order the fields are declared.
     */
    public ContentLambda(int i, int i2, int i3) {
        this.$progress = i;
        this.$total = i2;
        this.$$changed = i3;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first argument is the Composer and the second is ignored. The lowest bit is set on
        // the changed flags before w_2.E is applied to them.
        UiUtils.ProgressIndicator(this.$progress, this.$total, composer, w_2.E(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
