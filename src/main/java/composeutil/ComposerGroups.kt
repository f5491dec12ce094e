package composeutil

import androidx.compose.runtime.Composer

/**
 * The compiled-Compose step that closes the current replace group and opens the next one, then
 * asks whether [value] changed since the last composition (changedInstance), under the name the
 * settings graph's screens call it by.
 */
object ComposerGroups {
    @JvmStatic
    fun switchGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
