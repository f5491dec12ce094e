@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.generateCannotBeSavedErrorMessage

/**
 * A remembered saveable value: while remembered, it is registered in the registry under key, and
 * the registry saves it through saver. A change of registry or key moves the registration.
 */
class SaveableHolder(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>,
) : SaverScope, RememberObserver {

    private var entry: SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = {
        with(saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var entryIsOutdated = false
        if (this.registry !== registry) {
            this.registry = registry
            entryIsOutdated = true
        }
        if (this.key != key) {
            this.key = key
            entryIsOutdated = true
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (entry != null && entryIsOutdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry
        require(entry == null) { "entry($entry) is not null" }
        if (registry != null) {
            val saved = valueProvider()
            if (saved != null && !registry.canBeSaved(saved)) {
                throw IllegalArgumentException(generateCannotBeSavedErrorMessage(saved))
            }
            entry = registry.registerProvider(key, valueProvider)
        }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = registry
        return registry == null || registry.canBeSaved(value)
    }

    override fun onRemembered() {
        register()
    }

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
