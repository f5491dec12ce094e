/*
 * Wraps the diary database together with the coroutine dispatchers. deleteOlderThan runs
 * DeleteOldDiaryEntries on the single-thread dispatcher and suspends its caller until the deletion
 * finishes.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.internal.database.diary.DiaryDatabase;
import kotlin.Unit;
import coroutines2.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DiaryDataSource {
    public final DiaryDatabase database;
    /**
     * Cast to CoroutineDispatchers2 at each use to reach its singleThreadDispatcher.
     */
    public final CoroutineDispatchers coroutineContext;

    public DiaryDataSource(DiaryDatabase database, CoroutineDispatchers coroutineContext) {
        this.database = database;
        this.coroutineContext = coroutineContext;
    }

    public final Object deleteOlderThan(long cutoffTime, DiaryUploadContinuation continuation) {
        Object value = CoroutineLauncher.withContext(((CoroutineDispatchers2)this.coroutineContext).singleThreadDispatcher, new DeleteOldDiaryEntries(this, cutoffTime, null), continuation);
        // The suspension marker is passed through unchanged so the caller suspends. Any completed
        // value is reported as Unit instead.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
    }
}
