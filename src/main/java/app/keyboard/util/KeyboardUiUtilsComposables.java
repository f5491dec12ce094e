package app.keyboard.util;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.StateFlow;

/** The composables that KeyboardUiUtils' bridges call with the composer in hand (as UiHelpersComposables for the account hub). */
final class KeyboardUiUtilsComposables {

    private KeyboardUiUtilsComposables() {
    }

    /** Spacer(modifier). */
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** stringResource(id). */
    static String string(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** collectAsState() of a StateFlow, in the composition's context. */
    static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
