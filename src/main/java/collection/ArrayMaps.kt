package collection

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

/** androidx.collection's arrayMapOf, under the name the theme list's analytics events call it by. */
object ArrayMaps {
    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): ArrayMap<K, V> = arrayMapOf(*pairs)
}
