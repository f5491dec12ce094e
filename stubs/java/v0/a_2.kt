// Stand-in: the maker's layout library's timing constants (shrunk v0.a_2), not on the class path; every duration is 0 ms here (no delay).
package v0

object a_2 {
    @JvmField val a: Long = 0L
    @JvmField val b: Long = 0L
    @JvmField val c: Long = 0L
    @JvmField val d: Long = 0L
    @JvmField val e: Long = 0L
    @JvmField val f: Long = 0L
    @JvmField val g: Long = 0L
    @JvmField val h: Long = 0L
    @JvmField val i_2: Long = 0L
    @JvmField val j: Long = 0L
    @JvmField val k: Long = 0L
    @JvmField val l: Long = 0L
    @JvmField val m: Long = 0L
    @JvmField val n: Long = 0L
}
