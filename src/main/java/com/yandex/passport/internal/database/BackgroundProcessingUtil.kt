package com.yandex.passport.internal.database

/**
 * One row of the accounts database's child-account table, as AbstractEncoder.readAccountRow reads
 * it from a cursor (uid -1 when the row has none).
 */
data class BackgroundProcessingUtil(
    val uid: Long,
    val parentName: String,
    val isChild: Boolean,
    val hasPlus: Boolean,
    val displayLogin: String,
    val displayName: String,
    val publicName: String,
    val avatarUrl: String?,
    val isDeleted: Boolean,
)
