package dispatch;

import android.view.accessibility.AccessibilityManager;

/**
 * The API 29 accessibility timeout of a transient bar (material's snackbar duration), under the
 * shrunk helper name the app's snackbar calls: the user's recommended timeout for content with
 * the given flags (icons 1, text 2, controls 4), starting from the default long duration (0).
 */
public final class ArrayField {
    private ArrayField() {
    }

    public static int getRecommendedTimeout(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
