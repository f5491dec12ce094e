package preferences

import app.functional2.ValueMapper
import app.version2.Holder
import kotlinx.coroutines.CoroutineScope
import storage.createDataStore

/** A named preferences store's spec (storage.createDataStore), as the translator's language store creates it. */
object DataStoreFactories {
    @JvmStatic
    fun create(fileName: String, holder: Holder?, scope: CoroutineScope): ValueMapper =
        createDataStore(fileName, holder, scope = scope)
}
