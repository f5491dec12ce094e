/*
 * Captures a modifier, an action, two long values and two ints so one composable call can be made
 * when Compose invokes the lambda with a Composer. The second argument is ignored. endStyle is
 * used only to build the changed mask and is never passed on by itself.
 */
package auth.challenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StorageComposable implements Function2 {
    public final long background;
    public final long foreground;
    public final androidx.compose.ui.Modifier source;
    public final Function0 action;
    public final int startStyle;
    public final int endStyle;

    public StorageComposable(androidx.compose.ui.Modifier source,
                              Function0 action,
                              long foreground,
                              long background,
                              int startStyle,
                              int endStyle) {
        this.source = source;
        this.action = action;
        this.foreground = foreground;
        this.background = background;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR-ing in 1 sets the low bit of the mask before w_2.E is applied. For example, endStyle
        // 0 gives E(1) and endStyle 4 gives E(5).
        int changed = w_2.E(this.endStyle | 1);
        com.yandex.passport.internal.database.a_2.G(
                this.source, this.action, this.foreground, this.background, this.startStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
