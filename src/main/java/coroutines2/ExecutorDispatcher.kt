package coroutines2

/** A coroutine dispatcher over an executor (kotlinx.coroutines'). */
typealias ExecutorDispatcher = kotlinx.coroutines.ExecutorCoroutineDispatcher
