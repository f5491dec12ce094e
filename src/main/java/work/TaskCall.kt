package work

/** The call a result-callback task runs (a Callable); its result or error goes to the callbacks. */
typealias TaskCall = java.util.concurrent.Callable<Any?>
