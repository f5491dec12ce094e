package app.contract

import android.content.Intent

/**
 * A panel element's configuration: the intent that its button starts (TaskDispatcher kind 14) and the
 * host that shows it, whose controller hides the panel when the element is closed (kind 15).
 */
class ElementConfig(@JvmField val intent: Intent, @JvmField val host: Host) {
    /** Where the element is shown: controller is the panel's view model accessor (ViewModelAccessorHolder). */
    class Host(@JvmField val controller: Any?)
}
