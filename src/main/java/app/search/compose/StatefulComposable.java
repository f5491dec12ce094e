/*
 * Composable Function2 that calls a_2.l again with a captured flag, a FocusRequester and a change
 * value. The value passed on is the stored changed field with its lowest bit set by OR and run
 * through w_2.E; the flags given to invoke are ignored.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.w_2;

public final class StatefulComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusRequester state;

    public StatefulComposable(boolean z, androidx.compose.ui.focus.FocusRequester stateHolder, int i) {
        this.enabled = z;
        this.state = stateHolder;
        this.changed = i;
    }

    public final int changed;

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int updatedChanged = w_2.E(this.changed | 1);
        com.yandex.passport.internal.ui.a_2.l(enabled, state, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
