package a11y;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.KeyboardAccessibilityDelegate;
import announce.KeyboardLayoutAnnouncer;
import app.keyboard3.Key;
import app.keyboard3.KeyDetector;
import app.keyboard3.KeyResult;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * Accessibility of a more-keys panel: its keys as virtual views (nodeProvider, the panel
 * keyboard's delegate), the spoken show/hide messages, and touch exploration, which moves
 * accessibility focus to the key under the finger.
 */
public final class MoreKeysHelper {
    public final View panel;
    public final KeyDetector keyDetector;
    public final MainKeyboardView mainKeyboardView;
    public final KeyboardAccessibilityDelegate nodeProvider;
    public int showMessageRes;
    public int hideMessageRes;
    private int hoveredIndex = -1;

    public MoreKeysHelper(final View panel, final KeyDetector keyDetector, final MainKeyboardView mainKeyboardView) {
        this.panel = panel;
        this.keyDetector = keyDetector;
        this.mainKeyboardView = mainKeyboardView;
        this.nodeProvider = new KeyboardAccessibilityDelegate(panel, new KeyboardLayoutAnnouncer(panel));
        ViewCompat.setAccessibilityDelegate(panel, nodeProvider);
    }

    /** Speaks the string resource res (0: nothing). */
    public void announce(final int res) {
        if (res != 0) {
            panel.announceForAccessibility(panel.getContext().getString(res));
        }
    }

    /** Touch exploration over the panel: focus follows the finger, and leaves when it lifts. */
    public void onHover(final MotionEvent event) {
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            if (hoveredIndex >= 0) {
                nodeProvider.sendEventForVirtualView(hoveredIndex, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                hoveredIndex = -1;
            }
            final Integer focused = nodeProvider.focusedVirtualViewId;
            if (focused != null) {
                nodeProvider.getAccessibilityNodeProvider(panel).performAction(focused,
                        AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
            }
            return;
        }
        if (action != MotionEvent.ACTION_HOVER_ENTER && action != MotionEvent.ACTION_HOVER_MOVE) {
            return;
        }
        final KeyResult result = keyDetector.findKeyAt((int) event.getX(), (int) event.getY());
        final Key key = result == null ? null : result.key;
        if (key == null || nodeProvider.keyboard == null) {
            return;
        }
        final int index = nodeProvider.keyboard.keys.indexOf(key);
        if (index >= 0 && index != hoveredIndex) {
            if (hoveredIndex >= 0) {
                nodeProvider.sendEventForVirtualView(hoveredIndex, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
            }
            hoveredIndex = index;
            nodeProvider.getAccessibilityNodeProvider(panel).performAction(index,
                    AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
            nodeProvider.sendEventForVirtualView(index, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }
    }
}
