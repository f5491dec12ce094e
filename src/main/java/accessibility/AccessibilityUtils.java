package accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * The process's accessibility manager for the keyboard views, set up once from the first view's
 * context (KeyboardAccessibilityDelegate does it).
 */
public final class AccessibilityUtils {
    public static AccessibilityUtils instance;

    public final AccessibilityManager accessibilityManager;
    /** The same manager, under the name the more-keys panels read it by. */
    public final AccessibilityManager manager;

    private AccessibilityUtils(final Context context) {
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.manager = this.accessibilityManager;
    }

    public static synchronized void init(final Context context) {
        if (instance == null) {
            instance = new AccessibilityUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Whether spoken feedback (touch exploration) is on. */
    public boolean isTouchExplorationEnabled() {
        return accessibilityManager != null && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();
    }
}
