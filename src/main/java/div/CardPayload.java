package div;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.callbacks.GuardedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The node-info step that GuardedCallback.bindAccessibility hangs on a view's accessibility
 * delegate: it gives the node the widget class name (and heading flag) of the role. Kind 0 is
 * set on a wrapper the view already had, kind 1 on a new one; both do the same.
 */
public final class CardPayload implements Function2<View, AccessibilityNodeInfoCompat, Unit> {
    public final GuardedCallback callback;
    public final int role;
    public final int kind;

    public CardPayload(GuardedCallback callback, int role, int kind) {
        this.callback = callback;
        this.role = role;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view, AccessibilityNodeInfoCompat info) {
        if (info != null) {
            GuardedCallback.applyClassName(this.callback, info, this.role);
        }
        return Unit.INSTANCE;
    }
}
