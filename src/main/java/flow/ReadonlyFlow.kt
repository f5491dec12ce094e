package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow (what kotlinx's asStateFlow gives) under the name its Java
 * callers construct it by: the view models keep the mutable flow and hand this out.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyFlow<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow {
    override fun toString(): String = "ReadonlyFlow($flow)"
}
