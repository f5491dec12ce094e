package keyboard.settings

/** A Compose state of any value type (what the settings' bound property references read). */
typealias AnyState = androidx.compose.runtime.State<*>
