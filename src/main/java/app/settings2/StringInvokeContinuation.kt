package app.settings2

/**
 * Hands the value to delegate unchanged, and its exceptions reach the caller.
 */
suspend fun invokeString(value: String, delegate: suspend (String) -> Unit) = delegate(value)
