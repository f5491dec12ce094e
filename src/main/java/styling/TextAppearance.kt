package styling

/** A text's style (Compose's TextStyle). */
typealias TextAppearance = androidx.compose.ui.text.TextStyle
