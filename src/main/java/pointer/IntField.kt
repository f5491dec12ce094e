package pointer

/**
 * A growable column of ints, as the gesture pointers keep their x, y, pointer id and time columns
 * (HybridHolder's pointer mode holds four of them): [values] holds [count] items, and [add] grows
 * the array by half again when it is full.
 */
class IntField(capacity: Int, @JvmField val step: Int) {
    @JvmField var values: IntArray = IntArray(capacity)
    @JvmField var count: Int = 0

    fun add(value: Int) {
        if (count == values.size) values = values.copyOf(maxOf(count + step, count + count / 2))
        values[count++] = value
    }

    operator fun get(index: Int): Int {
        if (index >= count) throw ArrayIndexOutOfBoundsException("length=$count; index=$index")
        return values[index]
    }

    override fun toString(): String = values.asList().subList(0, count).joinToString(",")
}
