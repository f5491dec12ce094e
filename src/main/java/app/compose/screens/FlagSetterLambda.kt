/*
 * Three preallocated one-argument instances each cast their argument to SemanticsReceiver: types 0
 * and 1 both call SemanticsSetters.setMode with 0, and every other type sets SemanticsKeys.flagKey
 * to true on the receiver.
 */
package app.compose.screens

import app.compose.semantics.SemanticsKeys
import app.compose.semantics.SemanticsReceiver
import app.compose.semantics.SemanticsSetters
import kotlin.jvm.internal.Lambda

// Shared semantics setter; [type] selects which property is written.
class FlagSetterLambda(arity: Int, @JvmField val type: Int) : Lambda<Unit>(arity), (Any?) -> Unit {

    /**
     * An argument that is not a SemanticsReceiver makes the cast throw ClassCastException in every
     * branch.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> SemanticsSetters.setMode(p1 as SemanticsReceiver, 0)
            1 -> SemanticsSetters.setMode(p1 as SemanticsReceiver, 0)
            else -> {
                val receiver = p1 as SemanticsReceiver
                val key = SemanticsKeys.flagKey
                SemanticsSetters.delegatedProperties[5]
                key.setValue(receiver, true)
            }
        }
    }

    /**
     * RESET_ACTION and RESET_ACTION_ALT therefore behave the same, and ENABLE_ACTION takes the
     * flag branch.
     */
    companion object {
        @JvmField
        val RESET_ACTION = FlagSetterLambda(1, 0)

        @JvmField
        val RESET_ACTION_ALT = FlagSetterLambda(1, 1)

        @JvmField
        val ENABLE_ACTION = FlagSetterLambda(1, 2)
    }
}
