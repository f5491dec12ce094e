package app.settings2

/**
 * Hands the value to delegate unchanged, and its exceptions reach the caller.
 */
suspend fun invokeInt(value: Int, delegate: suspend (Int) -> Unit) = delegate(value)
