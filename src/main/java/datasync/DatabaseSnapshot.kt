package datasync

/** A synced database as its snapshot gives it: identity, counts, times (epoch ms) and records. */
class DatabaseSnapshot(
    val handle: String,
    val recordsCount: Int,
    val created: Long,
    val modified: Long,
    val records: List<SnapshotRecord>,
    val databaseId: String,
    val revision: Int,
    val size: Int,
)
