package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** An observable value holder that observers collect (a state flow whose value can be set). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ObservableState : MutableStateFlow<Any?>

/**
 * The state flow behind an ObservableState. updateState sets the value when expectedState is
 * null, or else only if the current value still equals expectedState; it says whether it set it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableStateImpl(initialValue: Any?) : ObservableState, MutableStateFlow<Any?> by MutableStateFlow(initialValue) {

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        return compareAndSet(expectedState, newState)
    }
}
