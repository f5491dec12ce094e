package serialization.kotlin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** kotlinx.serialization's String serializer under the shrunk name its callers use. */
object v0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/** kotlinx.serialization's Long serializer under the shrunk name its callers use. */
object V_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}

/** kotlinx.serialization's Boolean serializer under the shrunk name its callers use. */
object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}

/** Json.encodeToString under the shrunk name its callers use. */
@Suppress("UNCHECKED_CAST")
fun Json.c(serializer: KSerializer<*>, value: Any?): String = encodeToString(serializer as KSerializer<Any?>, value)

/** Json.decodeFromString under the shrunk name its callers use (the string comes first). */
fun Json.b(string: String, deserializer: KSerializer<*>): Any? = decodeFromString(deserializer, string)
