package com.yandex.passport.data.network

/**
 * An R8-merged class of small lambdas under its shrunk name; [kind] picks the one that runs. Kinds 21 and 29:
 * the key of a lazy list's row by index, [first] (a (index, item) -> key function such as ItemKeyProvider)
 * applied to the index and the item of [second] (the list) there (ElementConfig case 15, ThemeListContent).
 * Other kinds (24: AbstractViewHandler's variable observer) are not written yet and fail loudly.
 */
class m4(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        21, 29 -> {
            val index = p1 as Int
            (first as (Any?, Any?) -> Any?).invoke(index, (second as List<*>)[index])
        }
        else -> throw IllegalStateException("m4 kind $kind is not written")
    }
}
