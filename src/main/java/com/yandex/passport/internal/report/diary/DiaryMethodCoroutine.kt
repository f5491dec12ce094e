/*
 * Logs a method call as a diary entry named after its method type, passing false where event
 * entries pass true, and records the method only after a successful insert.
 */
package com.yandex.passport.internal.report.diary

import com.yandex.passport.internal.database.diary.DiaryEntry
import com.yandex.passport.internal.methods.MethodBase

internal suspend fun DiaryMethodCoroutine(
    repository: DiaryReporterDependencies,
    methodBase: MethodBase
) {
    val result = repository.databaseAccess.insert(DiaryEntry(System.currentTimeMillis(), false, methodBase.methodType.name))
    if (result.isSuccess) {
        repository.recorder.recordMethod(methodBase)
    }
}
