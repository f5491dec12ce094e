package app.settings2

import ja.n

/**
 * Returns the result of n untyped, so callers must cast it themselves.
 */
suspend fun awaitLoader(loader: IndexedFlow): Any? = loader.n()
