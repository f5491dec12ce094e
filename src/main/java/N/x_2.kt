@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package N

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/**
 * SelectionHandleInfo(handle, position, anchor, visible) as the shrunk code builds it (`N.x_2(...)`): the
 * position packed; the handle and the anchor as the shrunk int enums count (ordinal + 1: handle 1 Cursor,
 * 2 SelectionStart, 3 SelectionEnd; anchor 1 Left, 2 Middle, 3 Right), foundation's Handle being internal to callers.
 */
fun x_2(handle: Int, position: Long, anchor: Int, visible: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(Handle.entries[handle - 1], Offset(position), SelectionHandleAnchor.entries[anchor - 1], visible)
