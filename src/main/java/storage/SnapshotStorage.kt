package storage

import android.content.Context
import java.io.File
import kotlinx.serialization.KSerializer

/**
 * A stored snapshot of one value: the file [directory] + [label] under the owner's files directory, written and read
 * through [codec]; [version] is the format version of the stored value.
 */
class SnapshotStorage(
    @JvmField val owner: Context,
    @JvmField val label: String,
    @JvmField val directory: String,
    @JvmField val codec: KSerializer<*>,
    @JvmField val version: Int,
) {
    /** The file the snapshot is kept in. */
    val file: File
        get() = File(owner.filesDir, directory + label)
}
