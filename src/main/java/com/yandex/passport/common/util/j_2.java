package com.yandex.passport.common.util;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** androidx.core's PathParser.createPathFromPathData under the shrunk name its callers use. */
public final class j_2 {

    private j_2() {
    }

    /** The Path that SVG path data such as "M 0,0 L 1,1" draws. */
    public static Path q(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /**
     * A composable that takes only a modifier (compiled form; app.bouncer.ComposeLambdaSwitch kind 3 is its
     * restart lambda). Guess: its content is not in the tree, so it draws the modifier alone (an empty Box).
     */
    public static void e(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed & 14);
    }

    /**
     * The AI theme editor's screen (compiled form; app.themes.ai.ThemeEditorItemLambda kind 1 is its restart
     * lambda): app.themes.ai.AiThemeEditor.Screen over the generation state.
     */
    public static void a(app.function.Function1 onPromptShown, String prompt, androidx.compose.runtime.MutableState feedbackText,
            androidx.compose.runtime.MutableState state, app.function.Callback onClose, app.function.Callback onSendFeedback,
            app.function.Function1 onPreviewSelected, app.function.Callback onRetry, app.function.Callback onApply,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1807214419);
        app.themes.ai.AiThemeEditor.Screen(onPromptShown, prompt, feedbackText, state, onClose, onSendFeedback, onPreviewSelected, onRetry, onApply, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new app.themes.ai.ThemeEditorItemLambda(onPromptShown, prompt, feedbackText, state,
                    onClose, onSendFeedback, onPreviewSelected, onRetry, onApply, changed));
        }
    }

    /**
     * The AI theme editor's content inside the screen's padding (compiled form; app.themes.ai.ThemeEditorSection
     * calls it, ThemeEditorItemLambda kind 0 is its restart lambda): app.themes.ai.AiThemeEditor.Previews.
     */
    public static void c(androidx.compose.foundation.layout.PaddingValues padding, String prompt, java.util.List previews,
            androidx.compose.runtime.MutableState feedbackText, app.function.Callback onClose, app.function.Callback onSendFeedback,
            app.function.Function1 onPreviewSelected, app.function.Callback onRetry, app.function.Callback onApply,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1053226081);
        app.themes.ai.AiThemeEditor.Previews(padding, prompt, previews, feedbackText, onClose, onSendFeedback, onPreviewSelected, onRetry, onApply, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new app.themes.ai.ThemeEditorItemLambda(padding, prompt, previews, feedbackText,
                    onClose, onSendFeedback, onPreviewSelected, onRetry, onApply, changed));
        }
    }
    /** The theme editor's close icon button (app.keyboard.style.ThemeEditorButtons.closeButton). */
    public static void n(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.keyboard.style.ThemeEditorButtons.closeButton(onClick, composer, changed);
    }
    /** The theme editor's colour row (s_2.colorRow): the title, a swatch of the packed Compose colour; a click runs onClick (opens the picker). */
    public static void k(String title, long color, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        com.yandex.passport.data.network.core.s_2.colorRow(title, color, onClick, modifier, composer, changed);
    }
    /**
     * The image crop screen (compiled form; ui.crop.ImageCropContent is its restart lambda):
     * CommonUtils.ImageCropContent, the crop view model, the preview keyboard's state, the image's
     * uri or path, the cancel / done / retry actions and the render callback.
     */
    public static void h(ui.crop.CropViewModel viewModel, app.screen3.DialogVisibilityController keyboardState, android.net.Uri imageUri, String imagePath,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function1 onRender, androidx.compose.runtime.Composer composer, int changed) {
        com.yandex.passport.common.util.CommonUtils.ImageCropContent(viewModel, keyboardState, imageUri, imagePath, onCancel, onDone, onRetry, onRender, composer, changed);
    }

    /**
     * A content that runs onClick when tapped (compiled form; app.compose.text.ComposableCallLambda kind 1
     * is its restart lambda): app.compose.text.ClickableContent.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(1032594435);
        app.compose.text.CallTargets.ClickableContent(onClick, (kotlin.jvm.functions.Function2) content, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.ComposableCallLambda(changed, onClick, content, 1));
        }
    }

    /**
     * A bitmap drawn as an image (compiled form; app.compose.text.ComposableCallLambda kind 2 is its restart
     * lambda): app.compose.text.BitmapImage.
     */
    public static void f(androidx.compose.ui.graphics.ImageBitmap bitmap, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1904632587);
        app.compose.text.CallTargets.BitmapImage(bitmap, modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.ComposableCallLambda(changed, bitmap, modifier, 2));
        }
    }
}
