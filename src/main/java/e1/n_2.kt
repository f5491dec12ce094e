package e1

/** compose-ui's PopupProperties under its shrunk name. */
typealias n_2 = androidx.compose.ui.window.PopupProperties
