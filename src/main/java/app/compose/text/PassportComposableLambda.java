/*
 * Replays one of two composable calls that take a String label, a Modifier and an int flag value
 * when invoked with a Composer. Kind 0 targets a_2.h and any other kind targets e_2.K. Both
 * receive w_2.E(changedFlags | 1).
 */
package app.compose.text;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import androidx.compose.ui.Modifier;

public final class PassportComposableLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ String label;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changedFlags;

    public /* synthetic */ PassportComposableLambda(String str, Modifier modifierCompanion, int changedFlags, int kind) {
        this.kind = kind;
        this.label = str;
        this.modifier = modifierCompanion;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Bit 0 is always set before the call, so a stored changedFlags of 0 still hands 1
                // to w_2.E.
                int flags = w_2.E(this.changedFlags | 1);
                com.yandex.passport.internal.ui.a_2.h(this.label, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(this.changedFlags | 1);
                com.yandex.passport.internal.credentials.e_2.K(this.label, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
