package ui.dialog;

import app.function.Function2;
import androidx.compose.runtime.p_2;
import kotlin.Unit;
import util.predicate.ModifierCompanion;

/**
 * Passes iconName and style to one of three renderers, chosen by kind: 0, 1, or any other value.
 */
public final class IconRow implements Function2 {
    public final int kind;
    public final String iconName;
    public final ModifierCompanion style;

    /**
     * The third constructor argument is not stored.
     */
    public IconRow(String iconName, ModifierCompanion style, int unused, int kind) {
        this.kind = kind;
        this.iconName = iconName;
        this.style = style;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) p1;
                // In every branch the flag word is built from 0x1 alone. No caller-supplied flags
                // are kept.
                int compositionFlags = androidx.compose.runtime.w_2.E(0x1);
                com.yandex.passport.data.network.core.d_2.i(this.iconName, this.style, composer, compositionFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                p_2 composer = (p_2) p1;
                int compositionFlags = androidx.compose.runtime.w_2.E(0x1);
                com.yandex.passport.internal.credentials.e_2.L(this.iconName, this.style, composer, compositionFlags);
                return Unit.INSTANCE;
            }

            default: {
                p_2 composer = (p_2) p1;
                int compositionFlags = androidx.compose.runtime.w_2.E(0x1);
                com.yandex.passport.common.util.k_2.h(this.iconName, this.style, composer, compositionFlags);
                return Unit.INSTANCE;
            }

        }
    }
}
