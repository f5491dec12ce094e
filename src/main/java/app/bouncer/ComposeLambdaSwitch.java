package app.bouncer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.spinner.GradientDefaults;

import app.ui.main.UiUtils;

import app.ui.swipe.SwipeRecorderUi;

import com.yandex.passport.common.util.j_2;
import com.yandex.passport.data.network.core.s_2;

import app.function.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaSwitch implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * Only modifier and kind are kept; the flags each branch passes on are fixed per kind, not
     * taken from any constructor argument.
     */
    public ComposeLambdaSwitch(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer cast that follows only checks that the argument is a non-null Integer; its
        // value plays no part in the flags.
        int kindValue = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (kindValue) {
            case 0: {
                int flags = w_2.E(1);
                UiUtils.CopyrightText(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 uses 49 and kind 2 uses 7, while kinds 0, 3 and the default use 1.
                int flags = w_2.E(49);
                SwipeRecorderUi.SwipeRecorderTitle(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = w_2.E(7);
                s_2.s(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = w_2.E(1);
                j_2.e(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = w_2.E(1);
                GradientDefaults.DrawLoadingIndicator(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
