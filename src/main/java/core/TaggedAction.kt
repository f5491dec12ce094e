package core

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of a DisposableEffect whose onDispose runs [action] (the effect's compiled lambdas build it with their tag,
 * [kind]: 4 = the captured callback run as it is when the effect leaves the composition).
 */
class TaggedAction(@JvmField val kind: Int, private val action: () -> kotlin.Unit) : DisposableEffectResult {
    override fun dispose() {
        action()
    }
}
