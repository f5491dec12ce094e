package com.yandex.passport.internal.database.diary

/**
 * One upload of the diary (a row of diary_upload): its id and when it was sent. The method and
 * parameter rows sent with it carry its id as their uploadId.
 */
data class DiaryFilter(
    @JvmField val id: Long = 0,
    @JvmField val uploadedAt: Long,
)
