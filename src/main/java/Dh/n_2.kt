package Dh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The typing gym step's keyboard effect (glide d_2.e runs it as a LaunchedEffect keyed on whether
 * the IME is shown): while the step still wants typing ([active] true) and the IME has gone, the
 * keyboard is asked to show again. The step's field sets [active] false when the user finishes
 * with the keyboard's done action.
 */
class n_2(
    @JvmField val active: MutableState<Any?>,
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val imeShown: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : suspending.SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n_2(active, keyboard, imeShown, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as n_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (active.value == true && imeShown.value == false) {
            keyboard?.show()
        }
        return Unit
    }
}
