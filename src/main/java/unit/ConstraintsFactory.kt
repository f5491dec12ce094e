@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.createConstraints
import androidx.compose.ui.unit.throwInvalidConstraintsSizeException

/** Compose layout Constraints in their packed form, built from already clamped bounds. */
object ConstraintsFactory {

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        createConstraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** Throws: size is too large to be packed into Constraints. */
    @JvmStatic
    fun invalidSize(size: Int): Nothing = throwInvalidConstraintsSizeException(size)
}
