package async

/** Receives the result of an AsyncCall on the handler's thread (androidx's Consumer). */
typealias AsyncResultHandler = androidx.core.util.Consumer<Any?>
