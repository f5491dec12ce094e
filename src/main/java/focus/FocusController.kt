package focus

/** Compose's FocusManager (LocalFocusManager's value) under the name the keyboard-action lambdas hold it by. */
typealias FocusController = androidx.compose.ui.focus.FocusManager
