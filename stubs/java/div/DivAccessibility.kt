// Stand-in: the layout library's accessibility delegates (not on the class path).
package div

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import views.SeekBarView

/*
 * Stand-ins for the layout library's accessibility delegates (that library of the app's maker is not
 * on the class path).
 */

/**
 * Wraps a view's delegate (original, may be null): the original fills the node first, then
 * infoCallback adds to it; eventCallback, when set, sees each event the view sends.
 */
class DelegatingTagHolder @JvmOverloads constructor(
    @JvmField val original: AccessibilityDelegateCompat?,
    @JvmField var infoCallback: ((View?, AccessibilityNodeInfoCompat?) -> Unit)? = null,
    @JvmField var eventCallback: ((View?, AccessibilityEvent?) -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        if (original != null) original.onInitializeAccessibilityNodeInfo(host, info)
        else super.onInitializeAccessibilityNodeInfo(host, info)
        infoCallback?.invoke(host, info)
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        if (original != null) original.onInitializeAccessibilityEvent(host, event)
        else super.onInitializeAccessibilityEvent(host, event)
        eventCallback?.invoke(host, event)
    }
}

/** A slider's delegate: the node is a seek bar with the slider's range and value. */
class SeekBarAccessibility(@JvmField val view: SeekBarView) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = "android.widget.SeekBar"
        info.rangeInfo = AccessibilityNodeInfoCompat.RangeInfoCompat.obtain(
            AccessibilityNodeInfoCompat.RangeInfoCompat.RANGE_TYPE_FLOAT, view.minValue, view.maxValue, view.value
        )
    }
}
