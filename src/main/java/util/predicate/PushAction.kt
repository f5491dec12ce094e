package util.predicate

import kotlinx.coroutines.Job

/** One registered collection: the job that runs it and the value it collects. */
class PushAction<T>(val job: Job, val flow: T)
