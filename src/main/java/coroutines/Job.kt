package coroutines

/** kotlinx's Job, under the name the size update coroutine uses. */
typealias Job = kotlinx.coroutines.Job
