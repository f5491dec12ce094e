/*
 * Delegates to queries.count to count the diary entries that match the filter between startTime
 * and endTime.
 */
package com.yandex.passport.internal.report.diary

import com.yandex.passport.internal.database.diary.DiaryFilter

internal suspend fun DiaryCountCoroutine(
    queries: DiaryQueries,
    startTime: Long,
    endTime: Long,
    filter: DiaryFilter
) = queries.count(startTime, endTime, filter)
