package app.storage2

import kotlinx.serialization.json.JsonBuilder as FlagHolder
import kotlin.jvm.internal.Lambda

/**
 * Configuration block that turns the holder's flag off.
 */

class ClearFlagAction(arity: Int) : Lambda<Unit>(arity), (FlagHolder) -> Unit {
    companion object {
        /**
         * Shared instance; arity 1 matches the single FlagHolder parameter.
         */
        val instance = ClearFlagAction(1)
    }
    override fun invoke(holder: FlagHolder) {
        holder.flag = false
    }
}
