package app.callbacks

/** A row's second action (app.fenladex.ItemComposable kind 0: the word row's trailing button), kind 1: [callback] gets the row's [item]. */
class ItemCallback(private val kind: Int, private val callback: Function1<*, *>, private val item: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1 -> (callback as (Any?) -> Any?).invoke(item)
            else -> throw IllegalStateException("ItemCallback kind $kind is not written")
        }
        return Unit
    }
}
