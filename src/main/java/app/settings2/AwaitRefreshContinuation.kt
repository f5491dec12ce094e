/*
 * Waits for the first value of the flow, then stops collecting it.
 */
package app.settings2

import kotlinx.coroutines.flow.first as n

suspend fun awaitRefresh(refresher: IndexedFlow): Any? = refresher.n()
