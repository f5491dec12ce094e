package empty

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.composed

/**
 * LocalViewModelStoreOwner under the name the settings graph's screens read it by:
 * `OwnerLocals.current(composer)`, the owner of the composition, or null when none is provided.
 */
object OwnerLocals {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = composed(composer) { LocalViewModelStoreOwner.current }
}
