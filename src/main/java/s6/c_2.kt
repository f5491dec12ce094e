@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package s6

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import compose.libraryField

/** foundation's MouseSelectionObserver (a text field's mouse selection: TextFieldSelectionManager.mouseSelectionObserver) under its shrunk name. */
typealias c_2 = MouseSelectionObserver

/** The selection manager it belongs to (`import s6.b`). */
val MouseSelectionObserver.b: Any? get() = libraryField("this$0")

/**
 * The selection extended by a shift-drag to [position] (packed): the library's onExtendDrag, which updates the
 * manager's selection from its current value with no adjustment (`import s6.w0`).
 */
fun MouseSelectionObserver.w0(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment): Boolean =
    onExtendDrag(Offset(position))
