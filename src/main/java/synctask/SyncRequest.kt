package synctask

import model.ParamList
import okhttp3.OkHttpClient

/**
 * The request that sends a change set to the synced database: through [client], signed in with [token], to the
 * database [databaseId], on top of the snapshot revision [baseRevision] (the server refuses it when the database moved
 * on since), with the change set [changes] (its id and its syncdata.SyncOperation list). ElementConfig cases 25/26 make it
 * from the snapshot just read.
 */
class SyncRequest(
    @JvmField val client: OkHttpClient,
    @JvmField val token: String,
    @JvmField val databaseId: String,
    @JvmField val baseRevision: Int,
    @JvmField val changes: ParamList,
)
