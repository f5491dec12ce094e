/*
 * Stores a text-field dialog call's modifier, three strings, two callbacks, flags and index so the
 * call can be repeated with a Composer. invoke converts flags | 1 through updateChangedFlags and
 * forwards everything to k_2.f, with the composer placed after the callbacks. Neither callback is
 * called here, and p2 is not read.
 */
package ui.dialog;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final Modifier style;
    public final String title;
    public final String subtitle;
    public final String hint;
    /**
     * onClick and onDismiss reach k_2.f in the same order they were given to the constructor.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int flags;
    public final int index;

    public TextFieldContent(Modifier style, String title, String subtitle, String hint, Function0 onClick, Function0 onDismiss, int flags, int index) {
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // flags is OR-ed with 1 on every invocation, so stored flags such as 4 reach
        // updateChangedFlags as 5.
        int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        Function0 onDismiss = this.onDismiss;
        int index = this.index;
        com.yandex.passport.common.util.k_2.f(this.style, this.title, this.subtitle, this.hint, this.onClick, onDismiss, composer, compositionFlags, index);
        return Unit.INSTANCE;
    }
}
