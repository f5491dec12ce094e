package app.layout

import androidx.compose.runtime.L0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/** The prompt field of a panel: promptState holds the text field's value (TaskDispatcher kind 17 reads its text). */
class PromptElement {
    @JvmField
    val promptState: L0_2 = mutableStateOf<Any?>(TextFieldValue(""))
}
