/*
 * Deferred call in two shapes. Each constructor stores its arguments in shared generic fields and
 * fixes kind, and invoke later casts them back and forwards them, with the composer, to one of two
 * external functions. What each field holds therefore depends on kind.
 */
package app.language;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.graphics.RowModifier;
import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    /**
     * kind is 0 for the string form and 1 for the modifier form. Only the constructors set it,
     * which keeps it matched to the casts in invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Callback onClick;
    public final boolean enabled;
    public final Object secondaryIcon;
    public final int flags;

    public ContentWrapper(String str, String str2, Callback callback, boolean z, Integer num, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.onClick = callback;
        this.enabled = z;
        this.secondaryIcon = num;
        this.flags = i;
    }

    public ContentWrapper(RowModifier modifier, boolean z, Callback callback, Callback callback2, Function1 function1, int i) {
        this.kind = 1;
        this.first = modifier;
        this.enabled = z;
        this.onClick = callback;
        // In this form, second holds the second callback and secondaryIcon holds a Function1,
        // instead of a string and an Integer.
        this.second = callback2;
        this.secondaryIcon = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // flags | 1 forces the lowest bit on before conversion. For example, flags 6
                // becomes 7.
                int changed = androidx.compose.runtime.w_2.E(this.flags | 1);
                com.yandex.passport.internal.ui.a_2.p((String) this.first, (String) this.second, this.onClick, this.enabled, (Integer) this.secondaryIcon, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = androidx.compose.runtime.w_2.E(this.flags | 1);
                com.yandex.passport.common.util.j_2.g((RowModifier) this.first, this.enabled, this.onClick, (Callback) this.second, (Function1) this.secondaryIcon, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
