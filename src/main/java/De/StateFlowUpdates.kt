package De

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow's compiled update as the function-reference adapters call it: `updateValue(null, v)`
 * sets the value unconditionally; a non-null [expected] sets it only while the flow still holds that.
 */
fun <T> MutableStateFlow<T>.updateValue(expected: Any?, value: T) {
    if (expected == null) {
        this.value = value
    } else {
        @Suppress("UNCHECKED_CAST")
        compareAndSet(expected as T, value)
    }
}

/** The same update under its shrunk name (`k(null, v)`), as ViewModelEventHandler calls it. */
fun <T> MutableStateFlow<T>.k(expected: Any?, value: T) = updateValue(expected, value)
