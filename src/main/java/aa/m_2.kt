package aa

/** Kotlin's sequence builders under their shrunk name: n0 is generateSequence(seed, next), the seed first, each next value from the one before until null. */
object m_2 {
    @JvmStatic
    fun <T : Any> n0(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)

    /** Sequence.filter(predicate), as the filtering sequence aa.f_2 (the Java callers declare it so). */
    /** Sequence.toList(): the sequence's elements in a list. */
    @JvmStatic
    fun p0(sequence: Sequence<*>): List<Any?> = sequence.toList()

    @JvmStatic
    fun l0(sequence: Sequence<*>, predicate: (Any?) -> Boolean): f_2 = f_2(sequence, predicate)
}
