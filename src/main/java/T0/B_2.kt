package T0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** compose-ui-text's TextFieldValue under its shrunk name (`T0.B_2`). */
typealias B_2 = TextFieldValue

/** Its annotated text (`import T0.a`). */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** An annotated string's plain text (`import T0.b`). */
val AnnotatedString.b: String get() = text
