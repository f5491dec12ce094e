package outline

import androidx.compose.runtime.Composer

/**
 * The out-of-line half of Updater.set for a layout node's compound key hash, as the restart lambdas
 * call it after their own "inserting or changed" test: remember the hash, then apply the setter to
 * the node.
 */
object ComposerOutlines {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
