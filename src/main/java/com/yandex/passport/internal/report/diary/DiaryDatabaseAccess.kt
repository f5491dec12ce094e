package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.database.diary.DiaryDao
import com.yandex.passport.internal.database.diary.DiaryEntry
import com.yandex.passport.internal.database.diary.DiaryParameterEntry
import com.yandex.passport.internal.database.diary.DiaryStorage
import kotlinx.coroutines.withContext

/**
 * The diary's writes, off the main thread: each insert runs on the io dispatcher and a failure is
 * reported (kind 1 = insert_method, 2 = insert_parameter) and handed back as a failed Result.
 */
class DiaryDatabaseAccess(
    private val dispatchers: CoroutineDispatchers,
    dao: DiaryDao,
    private val errorReporter: DiaryUploadErrorReporter,
) {
    /** The room dao behind [dao]; the insert lambdas run their transactions on it. */
    @JvmField
    val storage: DiaryStorage = dao as DiaryStorage

    @JvmName("reportAccess")
    suspend fun insert(entry: DiaryEntry): Result<Long> =
        withContext(dispatchers.io) { runCatching { storage.insertMethod(entry) } }
            .onFailure { errorReporter.reportError(1, it) }

    @JvmName("reportParameter")
    suspend fun insert(entry: DiaryParameterEntry): Result<Long> =
        withContext(dispatchers.io) { runCatching { storage.insertParameter(entry) } }
            .onFailure { errorReporter.reportError(2, it) }
}
