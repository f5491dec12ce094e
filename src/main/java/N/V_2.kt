@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package N

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/** foundation's TextFieldSelectionManager under its shrunk name (`N.V_2`). */
typealias V_2 = TextFieldSelectionManager

/** A tap on the cursor handle: shows the text toolbar (showSelectionToolbar, `import N.r`). */
fun TextFieldSelectionManager.r() = showSelectionToolbar()
