package selectors

import androidx.compose.runtime.MutableState

/**
 * Selection handlers merged under this name; [kind] says which. Kind 2: the options row's dialog: the
 * chosen index goes to [onSelect] and the dialog's shown state ([state]) is cleared.
 */
class SelectionCallback(@JvmField val kind: Int, @JvmField val onSelect: Any?, @JvmField val state: Any?) : app.function.Function1 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                (onSelect as (Any?) -> Any?).invoke(value)
                (state as MutableState<Any?>).value = false
            }
            else -> throw IllegalStateException("selection kind $kind is not written")
        }
        return Unit
    }
}
