package E9

/**
 * Kotlin's synchronized lazy value (`lazy { }`, SynchronizedLazyImpl) under its shrunk name: the
 * initializer runs once, on the first getValue(), and its result is kept.
 */
class n_2(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
