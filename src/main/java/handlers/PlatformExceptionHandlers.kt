package handlers

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader

/**
 * The coroutine exception handlers that the platform registers as services
 * (META-INF/services/kotlinx.coroutines.CoroutineExceptionHandler); each uncaught coroutine
 * failure is shown to all of them before it reaches the thread's uncaught handler.
 */
object PlatformExceptionHandlers {

    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}
