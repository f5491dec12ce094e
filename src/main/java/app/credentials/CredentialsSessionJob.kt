/*
 * Builds a suspend block that calls a() on a new b0 and passes its c to onReady. It then waits on
 * awaitFirstReady for the Main pass and calls a() on the result when it is not null.
 */
package app.credentials

import app.ui.awaitFirstReady
import com.yandex.passport.internal.credentials.b0
import geometry.b_2
import x0.E_2
import androidx.compose.ui.input.pointer.PointerEventPass

internal fun runCredentialsSession(onReady: (b_2) -> Unit): suspend E_2.() -> Unit = {
    val ready = b0()
    ready.a()
    onReady(ready.c)
    val complete = awaitFirstReady(PointerEventPass.Main)
    complete?.a()
}
