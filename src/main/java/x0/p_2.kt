package x0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** compose-ui's pointer change helpers under the shrunk name the merged gesture lambdas call (`x0.p_2.i(change, ignoreConsumed)`). */
object p_2 {
    /** How far [change]'s pointer moved (packed Offset); [ignoreConsumed] counts a consumed move too. */
    @JvmStatic
    fun i(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
