package E5

import app.core.PlatformShim
import app.dictionary.store.DictionaryStore
import app.dictionary.store.StoreProvider

/**
 * The merged holder under its shrunk name; the one role the tree uses (kind 14, d_2.A's singleton in [b]) is
 * the dictionary store provider that the container (ServiceLocator.getImageLoader) hands out while its
 * feature gate is not ready: its store is the no-op one (PlatformShim), which keeps and finds nothing.
 */
class e_2(@JvmField val kind: Int) : StoreProvider {
    override fun get(): DictionaryStore = PlatformShim()

    companion object {
        @JvmField
        var b: e_2? = null
    }
}
