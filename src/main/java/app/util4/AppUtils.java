package app.util4;

/**
 * Common base of the small state types (keyboard size and metrics states, session states, tab
 * selections): each subclass is a value or a singleton and brings its own equals, hashCode and
 * toString.
 */
public abstract class AppUtils {

    /** Gives every child of the layout that has no id a generated one, so that constraints can name it. */
    public static void assignMissingIds(android.view.ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            android.view.View child = layout.getChildAt(i);
            if (child.getId() == android.view.View.NO_ID) {
                child.setId(android.view.View.generateViewId());
            }
        }
    }

    /** Whether [set] holds [item] (the linked-flags update asks it for each migration's item). */
    public static boolean contains(java.util.Set<?> set, Object item) {
        return set.contains(item);
    }

    /**
     * The spinner of the SDK's progress screen as its progress view: it takes the alpha that the
     * Lottie variant sets on its own view.
     */
    public static android.view.View wrapWithLottie(app.views.HasContext host, android.app.Activity activity, boolean isIntent, android.view.View spinner, float alpha) {
        spinner.setAlpha(alpha);
        return spinner;
    }

    /**
     * A result message centred in its space (compiled form; app.compose.text.ComposableCallLambda kind 0
     * is its restart lambda): app.compose.text.ResultMessage.
     */
    public static void ResultScreen(String message, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-594160211);
        app.compose.text.CallTargets.ResultMessage(message, modifier, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.text.ComposableCallLambda(changed, message, modifier, 0));
        }
    }
}
