package T0

/** compose-ui-text's ImeAction (a keyboard action: Done, Go, Search ...) under its shrunk name (`T0.h_2`). */
typealias h_2 = androidx.compose.ui.text.input.ImeAction
