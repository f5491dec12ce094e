package app.ui.swipe;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

/**
 * Forwards content and modifier to one of five composables chosen by kind. Any kind other than 0
 * to 3 takes the default branch.
 */
public final class DelegatingComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 content;
    public final Modifier modifier;

    public DelegatingComposable(Function0 content, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int kind = this.kind;
        Composer composer = (Composer) param1;
        switch(kind) {
            case 0: {
                // Every branch passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the changed value, so the callee always gets the
                // same flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SwipeRecorderUi.SwipeTextButton(this.content, this.modifier, composer, changed);
                break;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SwipeRecorderUi.SwipeIconButton(this.content, this.modifier, composer, changed);
                break;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.yandex.passport.internal.credentials.e_2.J(this.content, this.modifier, composer, changed);
                break;
            }
            case 3: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.yandex.passport.internal.database.a_2.J(this.content, this.modifier, composer, changed);
                break;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.yandex.passport.internal.database.a_2.I(this.content, this.modifier, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
