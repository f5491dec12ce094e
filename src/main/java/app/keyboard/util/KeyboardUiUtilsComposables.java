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

    /** Popup(provider, onDismissRequest, properties, content). */
    static void popup(androidx.compose.ui.window.PopupPositionProvider provider, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss,
            androidx.compose.ui.window.PopupProperties properties,
            kotlin.jvm.functions.Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed,
            int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(provider, onDismiss, properties, content, composer, changed, defaults);
    }

    /** material3 Icon(painter, contentDescription, modifier, tint) (compose.JavaCompose's). */
    static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        compose.JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, changed);
    }

    /** collectAsState() of a StateFlow, in the composition's context. */
    static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
