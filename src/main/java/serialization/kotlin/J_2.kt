package serialization.kotlin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/**
 * kotlinx.serialization's map serializer under the shrunk name its callers use: a map of [key]
 * to [value] elements (kind 1, the LinkedHashMap one, keeps the order of the entries).
 */
@Suppress("UNCHECKED_CAST")
class J_2(key: KSerializer<*>, value: KSerializer<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    KSerializer<Map<Any?, Any?>> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
