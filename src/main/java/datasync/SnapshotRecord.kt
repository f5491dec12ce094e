package datasync

/** One record of a database snapshot, in its collection, with its fields. */
class SnapshotRecord(val recordId: String, val collectionId: String, val fields: List<RecordField>)
