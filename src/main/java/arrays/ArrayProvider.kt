package arrays

/** A read-only list view over an array (kind names the role the caller made it for). */
class ArrayProvider(@JvmField val kind: Int, @JvmField val array: Array<*>) : AbstractList<Any?>() {
    override val size: Int get() = array.size

    override fun get(index: Int): Any? = array[index]
}
