package c0

/** compose-runtime's SnapshotStateList under the shrunk name the code casts to (`c0.r_2`). */
typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
