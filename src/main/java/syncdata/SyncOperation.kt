package syncdata

/**
 * One change of a synced database's deltas: [type] "insert", "update" or "delete" of the record [recordId] in the
 * collection [collectionId], with its field changes ([changes]: FieldChange; empty for a delete). The settings sync
 * collects them in a change set (model.ParamList: its id and these operations) before sending it.
 */
class SyncOperation(
    @JvmField val type: String,
    @JvmField val collectionId: String,
    @JvmField val recordId: String,
    @JvmField val changes: ArrayList<Any?>,
)

/** A field change of an operation: [type] "set" of the field [fieldId] to [value] (model.ContentBlob: one of text, flag, bytes, date). */
class FieldChange(
    @JvmField val type: String,
    @JvmField val fieldId: String,
    @JvmField val value: model.ContentBlob,
)
