package D0

import androidx.compose.runtime.Composer

// The types of ComposeUiNode's node factory and setters (ComposeUiNode.Constructor, SetModifier, ...) under the shrunk names the
// code declares them by: a setter of any value (i) and the node factory (j_2). ComposeUiNode itself
// is the library's internal type, so these name it by what a caller may hold.

/** A setter of a node's property (ComposeUiNode.(value) -> Unit) of any value type. */
typealias i = Function2<Nothing, Nothing, Unit>

/** Composer.apply(value, setter) for a setter declared as [i] (`import D0.apply`). */
@Suppress("UNCHECKED_CAST")
fun Composer.apply(value: Int, block: i) = apply(value, block as Function2<Any?, Int, Unit>)
