package ui.dialog;

import androidx.compose.runtime.p_2;
import app.function.Callback;
import app.function.Function2;
import kotlin.Unit;
import util.predicate.ComposeModifier;

/**
 * Holds every argument of one rendering call so the call can be replayed later through invoke. The
 * p2 argument is ignored.
 */
public final class TextFieldContent implements Function2 {
    public final ComposeModifier style;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Callback onClick;
    public final Callback onDismiss;
    public final int flags;
    public final int index;

    public TextFieldContent(ComposeModifier style, String title, String subtitle, String hint, Callback onClick, Callback onDismiss, int flags, int index) {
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
        p_2 composer = (p_2) p1;
        // Bit 0x1 is always OR-ed into the stored flags before conversion, so stored flags of 0
        // are passed on as 1.
        int compositionFlags = androidx.compose.runtime.w_2.E(this.flags | 0x1);
        Callback onDismiss = this.onDismiss;
        int index = this.index;
        // The index field is passed through unchanged as the final argument, after the converted
        // flags.
        com.yandex.passport.common.util.k_2.f(this.style, this.title, this.subtitle, this.hint, this.onClick, onDismiss, composer, compositionFlags, index);
        return Unit.INSTANCE;
    }
}
