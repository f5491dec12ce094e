package A

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/**
 * Disposable effects merged under this shrunk name; [kind] says which. Kind 1: activity-compose's
 * launcher registration: while the effect is in the composition, [holder]'s launcher is registered
 * with [registry] under [key] for [contract], handing each result to the latest callback; leaving
 * unregisters it.
 */
class v0_2(
    private val holder: d.a_2,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<Any?, Any?>,
    private val currentOnResult: State<Any?>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            1 -> {
                holder.launcher = registry.register(key, contract) { result ->
                    (currentOnResult.value as (Any?) -> Unit).invoke(result)
                }
                return object : DisposableEffectResult {
                    override fun dispose() {
                        holder.unregister()
                    }
                }
            }
            else -> throw IllegalStateException("effect kind $kind is not written")
        }
    }
}
