package empty

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/**
 * LocalViewModelStoreOwner under the name the settings graph's screens read it by:
 * `OwnerLocals.current(composer)`, the owner of the composition, or null when none is provided
 * (the same read as h2.b_2.a, the shrunk name other screens use).
 */
object OwnerLocals {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = h2.b_2.a(composer)
}
