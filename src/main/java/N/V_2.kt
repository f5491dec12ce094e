@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package N

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/** foundation's TextFieldSelectionManager under its shrunk name (`N.V_2`). */
typealias V_2 = TextFieldSelectionManager

/** A tap on the cursor handle: shows the text toolbar (showSelectionToolbar, `import N.r`). */
fun TextFieldSelectionManager.r() = showSelectionToolbar()

/** Whether the field is enabled (`import N.k`). */
fun TextFieldSelectionManager.k(): Boolean = enabled

/** The field's current value (`import N.m`). */
fun TextFieldSelectionManager.m(): androidx.compose.ui.text.input.TextFieldValue = value

/** The field's state, if attached (`import N.d`). */
val TextFieldSelectionManager.d: androidx.compose.foundation.text.LegacyTextFieldState? get() = this.state

/** The field state's last layout, if any (`import N.d`). */
fun androidx.compose.foundation.text.LegacyTextFieldState.d(): androidx.compose.foundation.text.TextLayoutResultProxy? = layoutResult
