/*
 * Replays one of three icon-row calls with a stored icon name and modifier once invoked with a
 * Composer. kind decides which helper receives them. Every branch passes flags from
 * updateChangedFlags(1), ignores p2 and returns Unit.INSTANCE.
 */
package ui.dialog;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class IconRow implements Function2 {
    public final int kind;
    public final String iconName;
    public final Modifier style;

    /**
     * The third argument is not stored. Kinds 0 and 1 select fixed helpers, and any other value
     * falls to the default branch.
     */
    public IconRow(String iconName, Modifier style, int unused, int kind) {
        this.kind = kind;
        this.iconName = iconName;
        this.style = style;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unlike classes that carry a flags field, this class starts every branch from the
                // same constant 1.
                int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);
                com.yandex.passport.data.network.core.d_2.i(this.iconName, this.style, composer, compositionFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);
                com.yandex.passport.internal.credentials.e_2.L(this.iconName, this.style, composer, compositionFlags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);
                com.yandex.passport.common.util.k_2.h(this.iconName, this.style, composer, compositionFlags);
                return Unit.INSTANCE;
            }

        }
    }
}
