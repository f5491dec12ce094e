package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * Title bar action slots merged under this name (compiled RowScope lambdas: scope, composer, changed);
 * [kind] says which. Kind 12: the colour picker screen's confirm action, a check mark button calling
 * [action].
 */
class ActionContent(@JvmField val kind: Int, @JvmField val action: Any?) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            12 -> composed(composer) {
                IconButton(onClick = { (action as () -> Any?).invoke() }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            else -> throw IllegalStateException("title bar action kind $kind is not written")
        }
    }
}
