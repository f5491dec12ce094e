@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package composition

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Updater.set of a node's compound key hash: the hash is remembered, then applied to the node. */
object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
