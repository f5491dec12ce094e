package ui.compose

import app.values.SubscriptionBuilder

// The members DispatchFunction's branches read, under the names its lines use.

/** The builder's on-next hook (its doOnNext). */
@Suppress("UNCHECKED_CAST")
internal val SubscriptionBuilder.onNext: ((Any?) -> Any?)?
    get() = doOnNext as ((Any?) -> Any?)?

/** A synced database snapshot's records (kind 6 reads the devices' collections off them). */
internal val datasync.DatabaseSnapshot.entries: List<datasync.SnapshotRecord> get() = records

/** A synced record's collection (each device's values sit in a collection of its own). */
internal val datasync.SnapshotRecord.title: String get() = collectionId
