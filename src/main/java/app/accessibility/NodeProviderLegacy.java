package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.version2.Holder;

/**
 * The platform provider behind a compat node provider (Holder kind 5): each platform call goes to
 * the holder, and node wrappers are unwrapped on the way back.
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final Holder compat;

    public NodeProviderLegacy(Holder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = this.compat.getFirstChild(virtualViewId);
        return node == null ? null : node.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = this.compat.getLastChild(focus);
        return node == null ? null : node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.compat.performAction(virtualViewId, action, arguments);
    }
}
