package holders

import java.util.concurrent.CompletableFuture

/** The result slot of a call run on another thread (SwitchTask kind 8): set() or setException() completes it once. */
class MultiHolder : CompletableFuture<Any?>() {
    fun set(value: Any?): Boolean = complete(value)

    fun setException(error: Throwable): Boolean = completeExceptionally(error)
}
