@file:JvmName("TextAligns")

package Z0

import androidx.compose.ui.text.style.TextAlign

/**
 * compose-ui-text's TextAlign by its value, as the shrunk Kotlin callers construct it (`Z0.l_2(value)`:
 * 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 */
fun l_2(value: Int): TextAlign = compose.textAlign(value) ?: TextAlign.Unspecified
