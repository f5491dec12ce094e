/*
 * Stores two callbacks and an int for a later composable call. invoke casts the Composer once;
 * variant 0 then calls SettingsAppBar and any other variant calls the other helper. Each passes
 * changedFlags as an ordinary first argument and uses flags built from 1.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import app.settings.ui.SettingsUiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

public final class ComposeTwoLambdaAdapter implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        switch (this.variant) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The method references wrap first and second in new objects on each call; a null
                // callback throws NullPointerException here, before SettingsAppBar runs.
                SettingsUiUtils.SettingsAppBar(this.changedFlags, this.first::invoke, this.second::invoke, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.appcompat.app.a_2.f(this.changedFlags, this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second parameter is not stored.
     */
    public ComposeTwoLambdaAdapter(int changedFlags, int ignored, int variant, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second) {
        this.variant = variant;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
    }
}
