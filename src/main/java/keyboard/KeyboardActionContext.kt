package keyboard

/** The receiver of a text field's KeyboardActions callbacks (onDone, onSearch ...). */
typealias KeyboardActionContext = androidx.compose.foundation.text.KeyboardActionScope
