package accessibility;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

import announce.KeyboardLayoutAnnouncer;
import app.keyboard3.Key;
import app.keyboard3.Keyboard;

/**
 * Exposes the keys of the keyboard view to accessibility services as virtual views: virtual view i
 * is keyboard.keys[i], -1 the view itself. Tracks the key holding accessibility focus, and carries
 * the announcer of layout changes.
 */
public final class KeyboardAccessibilityDelegate extends AccessibilityDelegateCompat {
    public static final int HOST_VIEW_ID = -1;

    public final View host;
    public final KeyboardLayoutAnnouncer announcer;
    /** The keyboard whose keys are exposed; null before the first layout. */
    public Keyboard keyboard;
    /** The virtual view holding accessibility focus; null when none does. */
    public Integer focusedVirtualViewId;

    private KeyNodeProvider nodeProvider;

    public KeyboardAccessibilityDelegate(final View host, final KeyboardLayoutAnnouncer announcer) {
        this.host = host;
        this.announcer = announcer;
        AccessibilityUtils.init(host.getContext());
    }

    /** The key holding accessibility focus, or null. */
    public Key getFocusedKey() {
        final Integer id = focusedVirtualViewId;
        return id == null ? null : keyAt(id);
    }

    private Key keyAt(final int virtualViewId) {
        final Keyboard current = keyboard;
        if (current == null || virtualViewId < 0) {
            return null;
        }
        final List<?> keys = current.keys;
        return virtualViewId < keys.size() ? (Key) keys.get(virtualViewId) : null;
    }

    /** Sends an accessibility event of eventType from the virtual view (or the view itself for -1). */
    public void sendEventForVirtualView(final int virtualViewId, final int eventType) {
        final AccessibilityUtils utils = AccessibilityUtils.instance;
        if (utils == null || utils.accessibilityManager == null || !utils.accessibilityManager.isEnabled()) {
            return;
        }
        final ViewParent parent = host.getParent();
        if (parent == null) {
            return;
        }
        final AccessibilityEvent event = new AccessibilityEvent(eventType);
        if (virtualViewId == HOST_VIEW_ID) {
            host.onInitializeAccessibilityEvent(event);
        } else {
            final Key key = keyAt(virtualViewId);
            if (key == null) {
                return;
            }
            event.getText().add(describe(key));
            event.setEnabled(key.enabled);
            event.setClassName(Key.class.getName());
            event.setPackageName(host.getContext().getPackageName());
            event.setSource(host, virtualViewId);
        }
        parent.requestSendAccessibilityEvent(host, event);
    }

    /**
     * Touch exploration: the key under a hovering finger gets accessibility focus and is spoken;
     * leaving the view drops the focus. Returns false (the view handles the event itself) when
     * touch exploration is off or no keyboard is shown.
     */
    public boolean onHoverEvent(final MotionEvent event) {
        final AccessibilityUtils utils = AccessibilityUtils.instance;
        if (utils == null || !utils.isTouchExplorationEnabled() || keyboard == null) {
            return false;
        }
        final int hovered = virtualViewIdAt((int) event.getX(), (int) event.getY());
        final Integer previous = focusedVirtualViewId;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                if (previous != null && previous == hovered) {
                    return true;
                }
                if (previous != null) {
                    sendEventForVirtualView(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                }
                if (hovered == HOST_VIEW_ID) {
                    focusedVirtualViewId = null;
                    return true;
                }
                focusedVirtualViewId = hovered;
                sendEventForVirtualView(hovered, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                sendEventForVirtualView(hovered, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return true;
            case MotionEvent.ACTION_HOVER_EXIT:
                if (previous != null) {
                    sendEventForVirtualView(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                }
                focusedVirtualViewId = null;
                return true;
            default:
                return true;
        }
    }

    /** The virtual view of the key whose hit box holds (x, y), or -1 over no key. */
    private int virtualViewIdAt(final int x, final int y) {
        final List<?> keys = keyboard.keys;
        for (int i = 0; i < keys.size(); i++) {
            final Key key = (Key) keys.get(i);
            if (key.hitBox.contains(x, y)) {
                return i;
            }
        }
        return HOST_VIEW_ID;
    }

    @Override
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(final View view) {
        if (nodeProvider == null) {
            nodeProvider = new KeyNodeProvider();
        }
        return nodeProvider;
    }

    private static CharSequence describe(final Key key) {
        final String label = key.getLabelText() != null ? key.getLabelText() : key.label;
        if (label != null && !label.isEmpty()) {
            return label;
        }
        return key.code > 0 ? new String(Character.toChars(key.code)) : String.valueOf(key.code);
    }

    private final class KeyNodeProvider extends AccessibilityNodeProviderCompat {
        private final int[] location = new int[2];

        @Override
        public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(final int virtualViewId) {
            if (virtualViewId == HOST_VIEW_ID) {
                final AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain(host);
                ViewCompat.onInitializeAccessibilityNodeInfo(host, node);
                final Keyboard current = keyboard;
                if (current != null) {
                    for (int i = 0; i < current.keys.size(); i++) {
                        node.addChild(host, i);
                    }
                }
                return node;
            }
            final Key key = keyAt(virtualViewId);
            if (key == null) {
                return null;
            }
            final AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
            node.setPackageName(host.getContext().getPackageName());
            node.setClassName(Key.class.getName());
            node.setContentDescription(describe(key));
            node.setSource(host, virtualViewId);
            node.setParent(host);
            node.setEnabled(key.enabled);
            node.setVisibleToUser(true);
            final Rect bounds = new Rect(key.left, key.top, key.left + key.width, key.top + key.height);
            node.setBoundsInParent(bounds);
            host.getLocationOnScreen(location);
            bounds.offset(location[0], location[1]);
            node.setBoundsInScreen(bounds);
            final boolean focused = focusedVirtualViewId != null && focusedVirtualViewId == virtualViewId;
            node.setAccessibilityFocused(focused);
            node.addAction(focused ? AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                    : AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS);
            return node;
        }

        @Override
        public boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
            if (virtualViewId == HOST_VIEW_ID) {
                return ViewCompat.performAccessibilityAction(host, action, arguments);
            }
            if (keyAt(virtualViewId) == null) {
                return false;
            }
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS:
                    if (focusedVirtualViewId != null && focusedVirtualViewId == virtualViewId) {
                        return false;
                    }
                    focusedVirtualViewId = virtualViewId;
                    host.invalidate();
                    sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    return true;
                case AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                    if (focusedVirtualViewId == null || focusedVirtualViewId != virtualViewId) {
                        return false;
                    }
                    focusedVirtualViewId = null;
                    host.invalidate();
                    sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    return true;
                default:
                    return false;
            }
        }
    }
}
