package app.inapp.filter

/** StoryRepository's storage guard: the CyclicErrorGuard that StoriesComponentFactory hands it. */
typealias StorageHelper = app.inject.CyclicErrorGuard

/** Clears the stored stories data: the same cleanup that the guard starts after cyclic errors. */
fun app.inject.CyclicErrorGuard.clear() {
    coroutines2.CoroutineLauncher.launch(scope, errorHandler, app.inject.SessionCleanupContinuation(this, null), 2)
}
