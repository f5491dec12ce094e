/*
 * Stores a composable's arguments so it can be called again later with a Composer. invoke ignores
 * the incoming changed value and builds fresh flags with updateChangedFlags. Variant 0 shows alert
 * content, passing changedFlags as an ordinary argument and flags built from 1. The other variants
 * pass argument to their target, with changedFlags with bit 0 set as the flags.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import app.keyboard.util.AppUtils;
import app.ui.main.UiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import androidx.compose.ui.Modifier;

public final class ComposeForwardLambda implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Object argument;

    /**
     * The middle parameter is not stored; this form always produces variant 0 with the callback as
     * argument.
     */
    public ComposeForwardLambda(int changedFlags, int ignored, kotlin.jvm.functions.Function0 callback) {
        this.variant = 0;
        this.changedFlags = changedFlags;
        this.argument = callback;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.ShowAlertContent(this.changedFlags, (kotlin.jvm.functions.Function0) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiUtils.VersionText((Modifier) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Every value other than 0 and 1 reaches this branch, which needs argument to be a
                // kotlin.Pair or the cast throws ClassCastException.
                com.yandex.passport.internal.credentials.e_2.Z((kotlin.Pair) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeForwardLambda(int changedFlags, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }
}
