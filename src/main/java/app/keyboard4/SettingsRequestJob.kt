/*
 * Returns a coroutine block that suspends until the flow's first value and returns it.
 */
package app.keyboard4

import kotlinx.coroutines.CoroutineScope as y_2
import kotlinx.coroutines.flow.Flow as h_2
import kotlinx.coroutines.flow.first

internal fun runSettingsRequest(flow: h_2<*>): suspend y_2.() -> Any? = {
    flow.first()
}
