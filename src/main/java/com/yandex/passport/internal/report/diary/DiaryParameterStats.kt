/*
 * Holds a count for one parameter value under a named method.
 */
package com.yandex.passport.internal.report.diary

internal data class DiaryParameterStats(
    val name: String,
    val methodName: String,
    val value: String,
    val count: Int
)
