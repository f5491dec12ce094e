package flags

/**
 * The flags debug list's content type per item (LazyListScope.items' contentType): the resolved
 * setting's class (boolean, int, long, float and string flags get rows of their own layout).
 * [kind] 0 is the only kind made.
 */
class FlagKeyFn(private val flags: List<Any?>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val flag = flags[index]
        val setting = if (flag is kotlinx.coroutines.flow.StateFlow<*>) flag.value else flag
        return setting?.javaClass?.name
    }
}
