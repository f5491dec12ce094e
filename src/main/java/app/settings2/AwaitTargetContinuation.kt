/*
 * Suspends on the target flow, returning its first emission and ignoring the rest.
 */
package app.settings2

import kotlinx.coroutines.flow.first as n

suspend fun awaitTarget(target: IndexedFlow): Any? = target.n()
