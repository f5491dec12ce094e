package textinput

/** Compose's text input service, under the name the text input lambdas use. */
typealias TextInputService = androidx.compose.ui.text.input.TextInputService
