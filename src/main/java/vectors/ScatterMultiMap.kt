@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectors

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.collection.MultiValueMap

/** compose-runtime's MultiValueMap (several values per key, over a scatter map) under the name the merged lambda calls it by. */
object ScatterMultiMap {
    /** Adds [value] under [key] (MultiValueMap.add). */
    @JvmStatic
    fun put(map: MutableScatterMap<Any, Any>, key: Any, value: Any) = MultiValueMap<Any, Any>(map).add(key, value)
}

/** The MultiValueMap over [map]. */
fun ScatterMultiMap(map: MutableScatterMap<Any, Any>): Any = MultiValueMap<Any, Any>(map)
