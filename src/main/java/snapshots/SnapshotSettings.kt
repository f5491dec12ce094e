package snapshots

import android.content.Context
import kotlinx.serialization.KSerializer

/**
 * What a snapshot store is made from (a lazy initializer builds storage.SnapshotStorage of it): the context that owns
 * the files, the store's name and the serializer of the stored value.
 */
data class SnapshotSettings(
    @JvmField val owner: Context,
    @JvmField val label: String,
    @JvmField val codec: KSerializer<*>,
)
