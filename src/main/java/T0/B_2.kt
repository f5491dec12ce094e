package T0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** compose-ui-text's TextFieldValue under its shrunk name (`T0.B_2`). */
typealias B_2 = TextFieldValue

/** Its annotated text (`import T0.a`). */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** An annotated string's plain text (`import T0.b`). */
val AnnotatedString.b: String get() = text

/**
 * TextFieldValue(text, selection) as the compiled constructor call builds it: the selection packed in a
 * long (start in the high half, end in the low half), and the library's default mask (bit 1 set: the
 * selection left at TextFieldValue's default).
 */
fun B_2(text: String, selection: Long, mask: Int): TextFieldValue =
    if (mask and 2 != 0) TextFieldValue(text)
    else TextFieldValue(text, androidx.compose.ui.text.TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))
