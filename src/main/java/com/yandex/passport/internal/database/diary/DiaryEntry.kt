package com.yandex.passport.internal.database.diary

/**
 * One row of the diary: a method call (isEvent false) or a reported event (isEvent true),
 * with the time it was issued. uploadId stays null until the row has been sent.
 */
data class DiaryEntry(
    @JvmField val issuedAt: Long,
    @JvmField val isEvent: Boolean,
    @JvmField val name: String,
    @JvmField val uploadId: Long? = null,
    @JvmField val id: Long = 0,
)
