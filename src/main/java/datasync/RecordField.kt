package datasync

/** One field of a snapshot record. */
class RecordField(val fieldId: String, val value: FieldValue)
