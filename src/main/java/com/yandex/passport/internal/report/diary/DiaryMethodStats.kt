/*
 * Holds one method name with how many times it was counted.
 */
package com.yandex.passport.internal.report.diary

internal data class DiaryMethodStats(
    val name: String,
    val count: Int
)
