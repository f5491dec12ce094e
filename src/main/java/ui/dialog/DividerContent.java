/*
 * Forwards a call made with a Composer to one of three helpers chosen by kind. Each helper
 * receives onClick, style and change flags from updateChangedFlags. The first constructor fixes
 * kind at 0, and the second stores whatever kind it is given. invoke never reads p2 and always
 * returns Unit.INSTANCE.
 */
package ui.dialog;

import app.keyboard.style.DialogLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DividerContent implements Function2 {
    public final int kind;

    public final Function0 onClick;
    public final Modifier style;

    /**
     * The int parameter is not read, and kind is always 0.
     */
    public DividerContent(Function0 onClick, Modifier style, int unused) {
        this.kind = 0;
        this.onClick = onClick;
        this.style = style;
    }

    /**
     * Every kind stores style and onClick unchanged, so kind only matters when invoke chooses its
     * helper.
     */
    public DividerContent(Modifier style, Function0 onClick, int unused, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                ComposableLambdaImpl titleLambda = DialogLambdas.titleLambda;
                this.style = style;
                this.onClick = onClick;
                break;
            }

            default: {
                this.style = style;
                this.onClick = onClick;
                break;
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Modifier style = this.style;
        Function0 onClick = this.onClick;
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // Kinds 0 and 1 start the flags word from 1 before updateChangedFlags, while the default
        // branch uses 0x187 instead.
        int p3 = 0x1;
        switch (kind) {
            case 0: {
                int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(p3);
                com.yandex.passport.data.network.core.d_2.g(compositionFlags, onClick, composer, style);
                break;
            }

            case 1: {
                int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(p3);
                com.yandex.passport.internal.badges.b_2.g(compositionFlags, onClick, composer, style);
                break;
            }

            // Any kind other than 0 or 1, including negative values, lands here.
            default: {
                int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x187);
                ComposableLambdaImpl titleLambda = DialogLambdas.titleLambda;
                com.yandex.passport.common.util.l_2.e(compositionFlags, onClick, composer, style);
                break;
            }

        }
        return unit;
    }
}
