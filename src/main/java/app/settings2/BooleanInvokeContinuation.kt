package app.settings2

/**
 * Hands the value to delegate unchanged, and its exceptions reach the caller.
 */
suspend fun invokeBoolean(value: Boolean, delegate: suspend (Boolean) -> Unit) = delegate(value)
