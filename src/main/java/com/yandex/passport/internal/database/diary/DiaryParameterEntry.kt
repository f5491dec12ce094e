package com.yandex.passport.internal.database.diary

/**
 * One argument of a recorded call: the method it was passed to, its name and its value as text.
 */
data class DiaryParameterEntry(
    @JvmField val methodName: String,
    @JvmField val name: String,
    @JvmField val value: String?,
    @JvmField val issuedAt: Long,
    @JvmField val uploadId: Long? = null,
    @JvmField val id: Long = 0,
)
