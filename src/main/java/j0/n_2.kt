package j0

/** compose-ui's FocusRequester under its shrunk name (a field asks its node for focus through it). */
typealias n_2 = androidx.compose.ui.focus.FocusRequester
