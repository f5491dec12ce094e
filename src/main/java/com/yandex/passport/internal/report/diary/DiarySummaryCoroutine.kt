/*
 * Delegates to queries.summary to summarise the diary entries that match the filter between from
 * and to.
 */
package com.yandex.passport.internal.report.diary

import com.yandex.passport.internal.database.diary.DiaryFilter

internal suspend fun DiarySummaryCoroutine(
    queries: DiaryQueries,
    from: Long,
    to: Long,
    filter: DiaryFilter
) = queries.summary(from, to, filter)
