package A

/**
 * foundation's press gesture scope (what a tap detector's onPress runs in: await or try to await the
 * release) under the shrunk name the press launch lambda takes it by (`A.I0_2`).
 */
typealias I0_2 = androidx.compose.foundation.gestures.PressGestureScope
