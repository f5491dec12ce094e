package async

/** The call a background request runs (a Callable, as the font-request executor's reply task takes it). */
typealias AsyncCall = java.util.concurrent.Callable<Any?>
