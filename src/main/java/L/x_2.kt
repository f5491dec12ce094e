@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package L

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.text.input.ImeAction

/** foundation's KeyboardActionRunner (runs a text field's keyboard action) under its shrunk name (`L.x_2`). */
typealias x_2 = KeyboardActionRunner

/** runAction(action) under its shrunk name (`import L.a`). */
fun KeyboardActionRunner.a(action: ImeAction) = runAction(action)
