package com.yandex.passport.data.network.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The composable library functions that PassportUiHelpers calls with an explicit composer, under the
 * names it calls them by; each only forwards to the library function.
 */
final class UiHelpersComposables {
    private UiHelpersComposables() {
    }

    /** Spacer(modifier). */
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * collectAsState() of a StateFlow, in the composition's context: the MutableState that
     * produceState remembers, as the settings screens hold it.
     */
    @SuppressWarnings("unchecked")
    static <T> androidx.compose.runtime.MutableState<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return (androidx.compose.runtime.MutableState<T>) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** rememberSaveable(inputs, saver, init) with no key (mask bit 2). */
    static Object rememberSaveable(Object[] inputs, Saver<Object, ?> saver, Function0<?> init, Composer composer,
            int changed, int mask) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed, mask | 4);
    }
}
