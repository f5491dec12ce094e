/*
 * Bundles the session records into one data value; its seven constructor fields alone drive
 * equality and copy, since the getters below only rename them.
 */
package app.session2

internal data class SyncSnapshot(
    val enabled: BooleanValue,
    @JvmField val credentials: CredentialEntry,
    @JvmField val syncState: SyncState,
    val meta: DialogSpec,
    val tracker: QuadLong,
    @JvmField val limits: SyncSchedule,
    @JvmField val entry: CacheEntry,
) {
    /** The names the views read these slots by (ThemeConfig.buttons). */
    val keyColors: QuadLong get() = tracker
    /**
     * keyColors, card and snackbar all return tracker, so the three always yield the same object.
     */
    val card: QuadLong get() = tracker
    val snackbar: QuadLong get() = tracker
    val label: DialogSpec get() = meta
    val accent: SyncSchedule get() = limits
    val keyBlur: BooleanValue get() = enabled
}
