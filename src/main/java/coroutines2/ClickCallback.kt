package coroutines2

/** Runs its work on the dispatcher it is handed (DeferredActionRunnable kind 8). */
fun interface ClickCallback {
    fun handle(dispatcher: ExecutorDispatcher)
}
