package composegroups

import androidx.compose.runtime.Composer

/**
 * The step that the settings screens repeat between their remembered callbacks: close the current
 * group, open the next one under key, and tell whether value changed since the last composition.
 */
object GroupHelpers {

    @JvmStatic
    fun nextGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) {
            composer.endNode()
        } else {
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
