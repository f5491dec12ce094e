package callbacks

/**
 * Text field change handlers merged under this name; [kind] says which. Kind 11: the colour field
 * (the hex digits without '#'): the typed text, its hex digits only (at most 8), goes to the colour
 * handler ([target]) as "#" + digits.
 */
class ValueCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            11 -> {
                val digits = (value as String).filter { it.isDigit() || it.lowercaseChar() in 'a'..'f' }.take(8)
                (target as (Any?) -> Any?).invoke("#$digits")
            }
            else -> throw IllegalStateException("text change kind $kind is not written")
        }
        return Unit
    }
}
