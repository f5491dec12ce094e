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
 * change set the write of one value over the snapshot just read, in the layout [collectValues] reads back.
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
     * This device (set by the screen's AccountRepository): its values sit in a collection of their own, named by its
     * id (DispatchFunction kind 6 reads each collection as one device; ElementConfig case 26 deletes a device's
     * collection by its id).
     */
    @JvmField
    var device: model.DeviceInfo? = null

    /**
     * Adds to [changes] the write of [value] as the field [field] of the record [record] ("booleanValues",
     * "stringValues", "filesValues", "deviceValues") in this device's collection (its id, or its name while it has
     * none): a field of the same record already in [changes] joins that operation; otherwise an update when the
     * snapshot holds the record, else an insert.
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(snapshot: DatabaseSnapshot, changes: ParamList, record: String, field: String, value: ContentBlob) {
        val collection = device!!.let { it.deviceId ?: it.deviceName }
        val operations = changes.values as ArrayList<Any?>
        val pending = operations.firstOrNull { it is SyncOperation && it.collectionId == collection && it.recordId == record }
        if (pending is SyncOperation) {
            pending.changes.add(FieldChange("set", field, value))
            return
        }
        val exists = snapshot.records.any { it.collectionId == collection && it.recordId == record }
        operations.add(SyncOperation(if (exists) "update" else "insert", collection, record, arrayListOf(FieldChange("set", field, value))))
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

    /**
     * A run of the settings save (SettingsActionInvoker kind 8), starting from the snapshot of the account's database.
     * The synced database is the account's cloud service, which has no client in this build: reading the snapshot
     * and sending a change set fail, and the save reports that failure (its error step).
     */
    fun newTask(): SyncTask = SyncTask({ readSnapshot() }, { send(it) })

    private fun readSnapshot(): DatabaseSnapshot =
        throw IllegalStateException("The synced database $database can't be read: its service has no client here")

    private fun send(request: synctask.SyncRequest): Any =
        throw IllegalStateException("The change set ${request.changes.key} can't be sent: the synced database's service has no client here")
}
