package coroutines2

/** kotlinx's cancellable continuation, under the name the suspending readers use. */
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
