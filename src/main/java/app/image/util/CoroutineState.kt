/*
 * Holds the state of a suspended call to KeyboardUiUtils.awaitStarted and re-enters that function
 * with itself once a result arrives.
 */
package app.image.util

import androidx.lifecycle.t_2
import app.keyboard.util.KeyboardUiUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import E9.ObjectRefAny as z_2

class CoroutineState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var lifecycleOwner: t_2? = null
    var valueRef: z_2? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit of label and keeps its lower bits.
        label = label or Int.MIN_VALUE
        return KeyboardUiUtils.awaitStarted(null, this)
    }
}
