package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.report.diary.DiaryQueries
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SimpleSuspendContinuation(
    private val performer: SimplePerformer,
) : suspend (CoroutineScope) -> Any? {
    /** The form the performer builds it in (as the block it runs; the continuation is not kept). */
    constructor(performer: SimplePerformer, completion: Continuation<*>?) : this(performer)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    /**
     * Returns whatever the delegate collects for a Unit input.
     */
    suspend fun run(): Any {
        return performer.screenDelegate.collectFlow(Unit)
    }
}

/** The performer's diary queries under the name the continuation calls them by. */
private val SimplePerformer.screenDelegate get() = diaryQueries

/** The diary upload (uploads until nothing is left), a failure as a failed Result. */
private suspend fun DiaryQueries.collectFlow(params: Unit): Result<List<DiaryQueries.UploadResult>> =
    runCatching { uploadLoop() }
