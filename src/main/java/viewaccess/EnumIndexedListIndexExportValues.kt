package viewaccess

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

/** The view accessibility-action calls (androidx ViewCompat's), under the name their users import. */
object EnumIndexedListIndexExportValues {
    @JvmStatic
    fun removeAction(view: View, actionId: Int) = ViewCompat.removeAccessibilityAction(view, actionId)

    @JvmStatic
    fun replaceAction(view: View, replaced: AccessibilityActionCompat, label: CharSequence?, command: AccessibilityViewCommand?) =
        ViewCompat.replaceAccessibilityAction(view, replaced, label, command)

    /** Tells the view's parent that the view's accessibility state changed, when accessibility is on. */
    @JvmStatic
    fun notifyChanged(view: View, changeType: Int) {
        val manager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (manager == null || !manager.isEnabled) return
        val parent = view.parent ?: return
        try {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType)
        } catch (e: AbstractMethodError) {
            // A parent built against an older platform lacks the method.
        }
    }
}
