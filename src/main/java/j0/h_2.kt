package j0

/** compose-ui's FocusManager under its shrunk name. */
typealias h_2 = androidx.compose.ui.focus.FocusManager
