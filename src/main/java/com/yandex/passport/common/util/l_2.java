package com.yandex.passport.common.util;

import android.util.Log;

/**
 * A shrunk utility class under the name its callers use, with only the member that the key handler
 * calls. It is
 * also the base of the session's long values (app.session2.LongValue, LongSpan), so it can be extended.
 */
public class l_2 {
    protected l_2() {
    }

    /** Logs a reverted auto-correction: replacement goes back in place of corrected, after context. */
    public static void y(String replacement, String corrected, Object context) {
        Log.d("KeyHandler", "correction reverted: " + corrected + " -> " + replacement + " after " + context);
    }
    /** The settings' theme editor screen (compiled form; app.screen3.ThemeScreens.themeEditor). */
    public static void f(app.keyboard.style.StyleViewModel viewModel, auth.challenge.AuthFlowViewModel auth, app.screen3.DialogVisibilityController editorState,
            app.function.Callback onColors, kotlin.jvm.functions.Function1 onAction, app.function.Callback onBack, app.function.Callback onSave,
            app.function.Callback onClose, app.function.Callback onGenerate, app.function.Callback onPickImage,
            androidx.compose.runtime.Composer composer, int changed) {
        app.screen3.ThemeScreens.themeEditor(viewModel, auth, editorState, onColors, onAction, onBack, onSave, onClose, onGenerate, onPickImage, composer, changed);
    }
    /** The theme editor's filled button with its title label (app.keyboard.style.ThemeEditorButtons.titledButton). */
    public static void e(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        app.keyboard.style.ThemeEditorButtons.titledButton(changed, onClick, composer, modifier);
    }
}
