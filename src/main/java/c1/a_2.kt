package c1

/** The collections calls the tree makes through this shrunk class, under their shrunk names. */
object a_2 {
    /** joinToString(separator, prefix = "", postfix = "") of [items]; [mask] is the compiled defaults mask. */
    @JvmStatic
    fun b(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, mask: Int): String =
        items.joinToString(separator, prefix ?: "")
}
