package zb

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** kotlinx-serialization's Json under the shrunk name the log-list reader casts to (`zb.b_2`). */
typealias b_2 = Json

/** Json's default instance (`zb.b_2.a`, `import zb.a`). */
val Json.Default.a: Json get() = this

/** decodeFromString(deserializer, string) under its shrunk name (`import zb.b`). */
fun <T> Json.b(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)
