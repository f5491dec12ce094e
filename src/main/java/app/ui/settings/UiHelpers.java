package app.ui.settings;

import android.graphics.Bitmap;
import android.view.KeyEvent;

/**
 * Base of small state classes (for example the shift tracker's states), with static helpers for
 * key events and bitmaps.
 */
public abstract class UiHelpers {
    public UiHelpers() {
    }

    /**
     * The Compose key of a platform key event: its key code in the high 32 bits of the packed
     * value.
     */
    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** The bytes that the bitmap's pixels take in memory. */
    public static int getBitmapByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** The keypress sound and vibration screen of its view model and back callback (compiled composable form): app.ui.settings.SoundVibrationScreen. */
    public static void renderVibrationSettings(app.composable.KeyboardSettingsViewModel viewModel, app.function.Callback onBack, androidx.compose.runtime.Composer composer, int changed) {
        SoundVibrationScreenKt.SoundVibrationScreen(viewModel, onBack, composer, changed & 0x7e);
    }

    /** The debug settings screen of its view model, the experimental flags, version history and back callbacks (compiled composable form): app.compose.DebugSettingsRoute. */
    public static void DebugSettingsScreen(app.compose.DictionaryViewModel viewModel, app.function.Callback onFlags, app.function.Callback onVersionHistory, app.function.Callback onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.compose.DebugSettingsRouteKt.DebugSettingsRoute(viewModel, onFlags, onVersionHistory, onBack, composer, changed & 0x1ffe);
    }

    /**
     * A value card's body text, string resource id in at most maxLines lines (compiled form; guess from
     * app.compose.text.SpacedComposableLambda kind 0, its restart lambda, which keeps an id, a count and a
     * modifier): app.util4.CardTexts.DescriptionText.
     */
    public static void renderTitleRow(int id, int maxLines, int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(1962307788);
        app.compose.text.CallTargets.CardDescription(id, maxLines, modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.SpacedComposableLambda(id, maxLines, modifier, 0));
        }
    }
}
