package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.CommonConfig
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.database.diary.DiaryFilter
import com.yandex.passport.internal.flags.FlagKeys
import com.yandex.passport.internal.flags.FlagRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The diary's upload side over its data source. An upload takes the rows not yet sent that were
 * issued since the last upload (or since the earliest row), records the upload, counts the
 * methods and the parameter values (marking those rows as sent with it) and hands the counts back
 * to the caller that sends them. Nothing is uploaded while the diary flag is off.
 */
class DiaryQueries(
    private val dispatchers: CoroutineDispatchers,
    private val flagRepository: FlagRepository,
    private val dataSource: DiaryDataSource,
    private val clock: CommonConfig,
    private val errorReporter: DiaryUploadErrorReporter,
) {

    /** One upload's counts. */
    data class UploadResult(
        val upload: DiaryFilter,
        val methods: List<MethodCount>,
        val parameters: List<ParameterCount>,
    )

    /** The method counts of the unsent rows issued in [from]..[to] (both inclusive), marked as sent with [upload]. */
    suspend fun count(from: Long, to: Long, upload: DiaryFilter): List<MethodCount> =
        run(QueryMethodStats(dataSource, from, to, upload, null))

    /** The parameter value counts of the unsent rows issued in [from]..[to], marked as sent with [upload]. */
    suspend fun summary(from: Long, to: Long, upload: DiaryFilter): List<ParameterCount> =
        run(QueryParameterStats(dataSource, from, to, upload, null))

    /** One upload up to now; null when the diary is off or there is nothing to send. */
    suspend fun upload(): UploadResult? {
        if (!flagRepository.get(FlagKeys.DIARY_ENABLED)) return null
        val now = System.currentTimeMillis()
        val from = run<Long?>(QueryLatestUploadTime(dataSource, null))
            ?: run<Long?>(QueryEarliestMethodTime(dataSource, null))
            ?: return null
        val upload = run<DiaryFilter?>(GetUploadById(dataSource, DiaryFilter(uploadedAt = now), null)) ?: return null
        val methods = count(from, now, upload)
        if (methods.isEmpty()) return null
        return UploadResult(upload, methods, summary(from, now, upload))
    }

    /** Uploads until nothing is left to send; the results in upload order. */
    suspend fun uploadLoop(): List<UploadResult> {
        val results = ArrayList<UploadResult>()
        while (true) {
            results += upload() ?: return results
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> run(query: Any): T =
        withContext(dispatchers.io, query as suspend CoroutineScope.() -> T)

    companion object {
        /** Deletes the rows issued before [to]; a failure is reported, not thrown. */
        @JvmStatic
        suspend fun trim(queries: DiaryQueries, from: Long, to: Long, upload: DiaryFilter?) {
            try {
                queries.run<Any?>(DeleteOldDiaryEntries(queries.dataSource, to, null))
            } catch (e: Exception) {
                queries.errorReporter.reportError(3, e)
            }
        }

        /** Uploads what is left, then deletes the rows issued before [to]. */
        @JvmStatic
        suspend fun flush(queries: DiaryQueries, from: Long, to: Long, upload: DiaryFilter?): List<UploadResult> {
            val results = queries.uploadLoop()
            trim(queries, from, to, upload)
            return results
        }
    }
}
