package app.select

/**
 * A word row's tap (app.fenladex.ItemComposable kind 0), kind 2: the row's item goes to [onItemClick], then
 * [action] runs (the list's follow-up, e.g. closing or refreshing it).
 */
class SelectAction(
    private val onItemClick: Function1<*, *>,
    private val item: Any?,
    private val action: Function0<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                (onItemClick as (Any?) -> Any?).invoke(item)
                action.invoke()
            }
            else -> throw IllegalStateException("SelectAction kind $kind is not written")
        }
        return Unit
    }
}
