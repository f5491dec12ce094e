package L0

import androidx.compose.ui.semantics.AccessibilityAction

/** compose-ui's AccessibilityAction under its shrunk name (`L0.a_2`). */
typealias a_2 = AccessibilityAction<*>

/** The action's function (`action.b`). */
val AccessibilityAction<*>.b: Function<*>? get() = action
