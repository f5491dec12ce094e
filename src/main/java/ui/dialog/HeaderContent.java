package ui.dialog;

import app.function.Function1;
import app.function.Function2;
import androidx.compose.runtime.p_2;
import kotlin.Unit;
import util.predicate.ComposeModifier;

/**
 * Captures one header rendering call for replay through invoke. The p2 argument is ignored.
 */
public final class HeaderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean visible;
    public final Function1 content;
    public final ComposeModifier style;
    public final int flags;
    public final int index;

    public HeaderContent(String title, String subtitle, boolean visible, Function1 content, ComposeModifier style, int flags, int index) {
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
        p_2 composer = (p_2) p1;
        // Bit 0x1 is OR-ed into the stored flags before conversion. Index is passed through as the
        // final argument.
        int compositionFlags = androidx.compose.runtime.w_2.E(this.flags | 0x1);

        ComposeModifier style = this.style;
        int index = this.index;
        com.yandex.passport.internal.h_2.c(this.title, this.subtitle, this.visible, this.content, style, composer, compositionFlags, index);
        return Unit.INSTANCE;
    }
}
