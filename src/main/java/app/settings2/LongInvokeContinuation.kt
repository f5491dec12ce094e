package app.settings2

/**
 * Hands the value to delegate unchanged, and its exceptions reach the caller.
 */
suspend fun invokeLong(value: Long, delegate: suspend (Long) -> Unit) = delegate(value)
