package snapshots

/** Compose's snapshot state observer, under the name the observer lambdas use. */
typealias SnapshotStateObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver
