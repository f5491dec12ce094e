package app.prefs

/** The one-hand mode switch's write (one_hand_mode_enabled), under the name the keyboard settings screen's setter uses. */
typealias BooleanStateCollector = ImageField
