/*
 * Writes a named event to the diary database stamped with the current time, then hands it to the
 * recorder.
 */
package com.yandex.passport.internal.report.diary

import android.os.Bundle
import com.yandex.passport.internal.database.diary.DiaryEntry

internal suspend fun DiaryEventCoroutine(
    eventName: String?,
    eventType: EventType,
    repository: DiaryReporterDependencies,
    parameters: Bundle
) {
    // A null eventName falls back to the enum constant's name of eventType.
    val name = eventName ?: eventType.name
    val currentTime = System.currentTimeMillis()
    val result = repository.databaseAccess.insert(DiaryEntry(currentTime, true, name))
    // The recorder is skipped when the database insert failed.
    if (result.isSuccess) {
        repository.recorder.record(name, eventType, parameters)
    }
}
