/*
 * Composable Function2 with two kinds that forward text, a callback and a modifier to one of two
 * targets. Kind 0 calls d_2.a and any other kind calls ComposeUtils.LabeledClickableRow. Both get
 * the stored changed value, ORed with 1 and run through w_2.E, first and the rest in the same
 * order.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.w_2;
import androidx.compose.ui.Modifier;
import app.compose2.ComposeUtils;

public final class WrappedComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;

    public WrappedComposable(String text, kotlin.jvm.functions.Function0 callback, Modifier composeModifier, int i, int i2) {
        // The last constructor argument is the kind and the one before it the stored flags, so
        // swapping them changes which target runs.
        this.kind = i2;
        this.text = text;
        this.content = callback;
        this.style = composeModifier;
        this.changed = i;
    }

    public final kotlin.jvm.functions.Function0 content;
    public final Modifier style;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                com.bumptech.glide.d_2.a(w_2.E(this.changed | 1), this.content, composer2, this.style, this.text);
                return Unit.INSTANCE;
            default:
                ComposeUtils.LabeledClickableRow(w_2.E(this.changed | 1), this.content, composer2, this.style, this.text);
                return Unit.INSTANCE;
        }
    }
}
