package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/** The saver used when none is given: values are saved as they are. */
object AutoSaverHolder {

    @JvmField
    val INSTANCE: Saver<Any?, Any> = autoSaver()
}
