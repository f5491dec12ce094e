package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The flow that completes at once without a value (kotlinx's emptyFlow()). */
object EmptyFlow {
    @JvmField
    val instance: Flow<Nothing> = emptyFlow()
}
