package com.yandex.passport.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * A shrunk helper class of the app under its shrunk name: m finds the activity of a view, as the
 * click listeners call it.
 */
public final class k_2 {
    private k_2() {
    }

    /** The activity that the view's context is or wraps; null when there is none. */
    public static Activity m(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The sync settings' confirmation dialog, for callers that hold the composer: icon, title,
     * optional subtitle, text, confirm and dismiss labels and actions (DialogHelpers.IconDialog).
     */
    public static void e(androidx.compose.ui.Modifier modifier, Integer iconRes, String title, String subtitle, String text,
            String confirmText, String dismissText, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DialogHelpers.IconDialog(modifier, iconRes, title, subtitle, text, confirmText, dismissText, onConfirm, onDismiss, composer);
    }

    /**
     * The confirmation dialog without icon or text (DialogHelpers.ConfirmDialog): title, confirm and dismiss
     * labels and actions (ui.dialog.TextFieldContent is its restart lambda).
     */
    public static void f(androidx.compose.ui.Modifier modifier, String title, String confirmText, String dismissText,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DialogHelpers.ConfirmDialog(modifier, title, confirmText, dismissText, onConfirm, onDismiss, composer, changed, defaults);
    }

    /**
     * A preview tile of the AI theme editor (compiled form; app.themes.ai.ThemeEditorTitle is its restart lambda):
     * the content in a box with the shimmer while loading (app.themes.ai.AiThemeEditor.PreviewTile).
     */
    public static void g(boolean loading, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1421803612);
        app.themes.ai.AiThemeEditor.PreviewTile(loading, modifier, (kotlin.jvm.functions.Function2) content, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new app.themes.ai.ThemeEditorTitle(loading, modifier, content, changed));
        }
    }
    /** A settings list's section title (AbstractValueDecoder.SectionTitle: the title in capitals, full width). */
    public static void h(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        com.yandex.passport.internal.credentials.AbstractValueDecoder.SectionTitle(title, modifier, composer, changed);
    }

    /**
     * A bitmap drawn as an image that hands itself to onClick when tapped (compiled form;
     * app.compose.text.ComposableCallLambda kind 3 is its restart lambda): app.compose.text.ClickableBitmap.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.ui.graphics.ImageBitmap bitmap, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-269350573);
        app.compose.text.CallTargets.ClickableBitmap(bitmap, onClick, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.ComposableCallLambda(changed, bitmap, onClick, 3));
        }
    }
}
