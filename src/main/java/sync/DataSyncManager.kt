package sync

import datasync.DatabaseSnapshot
import model.ContentBlob
import model.ParamList
import okhttp3.OkHttpClient
import syncdata.FieldChange
import syncdata.SyncOperation

/**
 * The settings sync's access to the account's synced database: the HTTP client, the database's id and the signed-in
 * account's token; all three are set once sync is ready (SettingsActionInvoker saves only then). [putValue] adds to a
 * change set the write of one value over the snapshot just read.
 */
class DataSyncManager {
    /** The HTTP client the sync requests go through; null until sync is ready. */
    @JvmField
    var syncClient: OkHttpClient? = null

    /** The id of the account's settings database; null until sync is ready. */
    @JvmField
    var database: String? = null

    /** The signed-in account's token; null when signed out. */
    @JvmField
    var account: String? = null

    /** The client of a request (sync must be ready). */
    val client: OkHttpClient get() = syncClient!!

    /** The token of a request (signed in). */
    val token: String get() = account!!

    /** The database of a request. */
    val config: String get() = database!!

    /**
     * Adds to [changes] the write of [value] as the record [key] of the collection [collection]: an update when the
     * snapshot holds that record, otherwise an insert; the value goes into the record's field "value" (guess: one
     * field per record, the record named by the setting's key).
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(snapshot: DatabaseSnapshot, changes: ParamList, collection: String, key: String, value: ContentBlob) {
        val exists = snapshot.records.any { it.collectionId == collection && it.recordId == key }
        val fieldChanges = ArrayList<Any?>()
        fieldChanges.add(FieldChange("set", "value", value))
        (changes.values as ArrayList<Any?>).add(SyncOperation(if (exists) "update" else "insert", collection, key, fieldChanges))
    }

    /**
     * The fields of the record [record] in the collection [collection] of [snapshot], by field id, each value turned
     * into a blob by [parser] (ValueParser kind 17); empty when the snapshot has no such record.
     */
    fun collectValues(snapshot: DatabaseSnapshot, collection: String, record: String, parser: (Any?) -> Any?): Map<String, ContentBlob> {
        val values = LinkedHashMap<String, ContentBlob>()
        for (r in snapshot.records) {
            if (r.collectionId == collection && r.recordId == record) {
                for (field in r.fields) values[field.fieldId] = parser(field.value) as ContentBlob
            }
        }
        return values
    }
}
