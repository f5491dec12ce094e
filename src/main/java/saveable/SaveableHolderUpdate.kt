package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/** The side effect that hands a remembered saveable value its latest saver, registry, key, value and inputs. */
class SaveableHolderUpdate(
    private val holder: SaveableHolder,
    private val saver: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Unit {

    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}
