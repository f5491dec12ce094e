package E0

/** compose-ui's SoftwareKeyboardController (shows and hides the on-screen keyboard) under its shrunk name (`E0.l1_2`). */
typealias l1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
