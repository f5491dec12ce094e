@file:JvmName("a_2")

package a1

import androidx.compose.ui.unit.Constraints

/** Constraints.maxWidth of a packed Constraints value (compose-ui-unit under its shrunk name). */
fun h(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.maxHeight of a packed Constraints value. */
fun g(constraints: Long): Int = Constraints(constraints).maxHeight
