@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.ui.internal.throwIllegalStateException

/** compose-ui's precondition failures under the shrunk name the merged lambdas call (`A0.a_2.b(message)`). */
object a_2 {
    /** Throws IllegalStateException([message]). */
    @JvmStatic
    fun b(message: String) = throwIllegalStateException(message)
}
