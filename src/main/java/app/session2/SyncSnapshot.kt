package app.session2

/**
 * Snapshot equality compares all seven components by their own equals.
 */
internal data class SyncSnapshot(
    val enabled: BooleanValue,
    val credentials: CredentialEntry,
    val syncState: SyncState,
    val meta: DialogSpec,
    val tracker: QuadLong,
    val limits: SyncSchedule,
    val entry: CacheEntry,
)
