package com.yandex.passport.internal.badges

/*
 * The cache jobs as the badge use cases call them: built from the storage alone and run in place
 * (their bodies never suspend, so no continuation is needed).
 */
internal fun ReadBadgesFileJob(storage: BadgesStorage) = ReadBadgesFileJob(storage, null)

internal operator fun ReadBadgesFileJob.invoke(): String? = invoke(null, null) as String?

internal fun ClearBadgesCacheJob(storage: BadgesStorage) = ClearBadgesCacheJob(storage, null)

internal operator fun ClearBadgesCacheJob.invoke() { invoke(null, null) }

internal fun CheckBadgesCacheJob(storage: BadgesStorage) = CheckBadgesCacheJob(storage, null)

internal operator fun CheckBadgesCacheJob.invoke(): Boolean = invoke(null, null) as Boolean

internal fun SaveLastUpdateJob(storage: BadgesStorage, content: String) = SaveLastUpdateJob(storage, content, null)

internal operator fun SaveLastUpdateJob.invoke() { invoke(null, null) }

/** A badge's key under the name the badge filter reads it by. */
internal val LocalizedText.a: String get() = key
