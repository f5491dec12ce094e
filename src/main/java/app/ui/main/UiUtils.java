package app.ui.main;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

/**
 * Shared UI helpers.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Sends one press of keyCode (a down and an up event, as a soft keyboard does) to the editor;
     * flags are added to the events' own flags.
     */
    public static void sendKeyPressWithFlags(InputConnection ic, int keyCode, int flags) {
        final long downTime = SystemClock.uptimeMillis();
        final int eventFlags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE | flags;
        ic.sendKeyEvent(new KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, keyCode, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, eventFlags));
        ic.sendKeyEvent(new KeyEvent(downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, eventFlags));
    }

    /**
     * Draws a progress bar of progress out of total steps (compiled composable form: the composer and
     * its change flags follow the arguments).
     */
    public static void ProgressIndicator(int progress, int total, androidx.compose.runtime.Composer composer, int changed) {
        ProgressIndicatorKt.ProgressIndicator(progress, total, composer, changed);
    }

    /** The copyright line (compiled composable form: the composer and its change flags follow the modifier). */
    public static void CopyrightText(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CopyrightTextKt.CopyrightText(modifier, composer, changed);
    }

    /** The version line (compiled composable form: the composer and its change flags follow the modifier). */
    public static void VersionText(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        VersionTextKt.VersionText(modifier, composer, changed);
    }

    /** The help screen of its dependencies and navigation (compiled composable form): app.ui.main.HelpScreen. */
    public static void HelpScreen(settings.HelpScreenDependencies screen, settings.ComponentHolder navigation, androidx.compose.runtime.Composer composer, int changed) {
        HelpScreenKt.HelpScreen(screen, navigation, composer, changed & 0x7e);
    }

    /** The about screen of its view model, the debug-settings and back callbacks (compiled composable form): app.ui.main.AboutScreen. */
    public static void AboutScreen(app.bouncer.TranslateViewModel viewModel, app.function.Callback onDebug, app.function.Callback onBack, androidx.compose.runtime.Composer composer, int changed) {
        AboutScreenKt.AboutScreen(viewModel, onDebug, onBack, composer, changed & 0x3fe);
    }

    /**
     * A value card's second button with the text of string resource id (compiled form, the id first;
     * app.compose.text.ContentComposableLambda kind 0 is its restart lambda): app.ui.main.CardButtons.ActionButton.
     */
    public static void ActionButton(int id, int changed, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1190353224);
        app.compose.text.CallTargets.CardActionButton(id, action, modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.ContentComposableLambda(modifier, action, id, 0));
        }
    }

    /**
     * A full-width row that runs onClick when tapped (compiled form; app.compose.text.ContentComposableLambda
     * kind 1 is its restart lambda): app.compose.text.ClickableRow.
     */
    public static void ListItemRow(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(1617356021);
        app.compose.text.CallTargets.ClickableRow(onClick, modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.ContentComposableLambda(onClick, modifier, changed, 1));
        }
    }
}
