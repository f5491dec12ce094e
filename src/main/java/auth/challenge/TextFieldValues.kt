package auth.challenge

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Text field values as the code input's model makes them from Java (the value class's constructor is Kotlin-only). */
object TextFieldValues {
    /** [text] with the cursor at [cursor]. */
    @JvmStatic
    fun create(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))

    /** The plain text of [value]. */
    @JvmStatic
    fun textOf(value: TextFieldValue): String = value.text
}
