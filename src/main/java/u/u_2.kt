package u

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

/**
 * The collection library functions that the tree calls through one shrunk class, under their
 * shrunk names. Each member forwards to the function it stands for, so the calls stand as they are
 * written.
 */
object u_2 {

    /** arrayMapOf: an ArrayMap (as u.f_2, the name its Java callers declare) holding the given pairs in order. */
    @JvmStatic
    fun <K, V> b(vararg pairs: Pair<K, V>): f_2<K, V> = f_2<K, V>(pairs.size).also { map -> pairs.forEach { map.put(it.first, it.second) } }
}
