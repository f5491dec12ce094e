/*
 * Holds the arguments of a header call so the same call can be repeated later with a Composer.
 * invoke sets the lowest bit of the stored flags, passes the result through updateChangedFlags and
 * forwards every field, plus the composer, to h_2.c. It ignores p2 and returns Unit.INSTANCE.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class HeaderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean visible;
    public final Function1 content;
    public final Modifier style;
    public final int flags;
    public final int index;

    public HeaderContent(String title, String subtitle, boolean visible, Function1 content, Modifier style, int flags, int index) {
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
        this.content = content;
        this.style = style;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing in 1 forces the lowest bit on whatever bits the caller stored. For example, flags
        // 6 becomes 7 before the conversion.
        int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        Modifier style = this.style;
        int index = this.index;
        com.yandex.passport.internal.h_2.c(this.title, this.subtitle, this.visible, this.content, style, composer, compositionFlags, index);
        return Unit.INSTANCE;
    }
}
