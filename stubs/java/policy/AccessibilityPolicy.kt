// Stand-in: the layout library's accessibility switch (not on the class path).
package policy

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Stand-in for the layout library's accessibility switch (that library of the app's maker is not on
 * the class path): layout views get accessibility roles only while it is enabled and the system has
 * an accessibility service with touch exploration running.
 */
class AccessibilityPolicy(@JvmField val enabled: Boolean) {
    fun isEnabled(context: Context): Boolean {
        if (!enabled) return false
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
