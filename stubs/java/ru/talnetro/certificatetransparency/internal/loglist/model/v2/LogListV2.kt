// Stand-in: the certificate-transparency library's log list (model v2), not served to us: the operators' logs with their Base64 keys and states, read from the log list JSON.
package ru.talnetro.certificatetransparency.internal.loglist.model.v2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant

class LogListV2(@JvmField val operators: List<Operator>) {
    class Operator(@JvmField val logs: List<Log>)

    class Log(@JvmField val key: String, @JvmField val state: State?)

    companion object {
        fun serializer(): KSerializer<LogListV2> = Reader
    }

    /** Reads {"operators": [{"logs": [{"key": ..., "state": {"usable": {"timestamp": ...}}}]}]}. */
    private object Reader : KSerializer<LogListV2> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LogListV2")

        override fun deserialize(decoder: Decoder): LogListV2 {
            val root = (decoder as? JsonDecoder ?: throw SerializationException("JSON only")).decodeJsonElement().jsonObject
            val operators = root["operators"]?.jsonArray ?: throw SerializationException("operators missing")
            return LogListV2(operators.map { op ->
                Operator((op.jsonObject["logs"]?.jsonArray ?: emptyList()).map { log ->
                    val fields = log.jsonObject
                    val key = fields["key"]?.jsonPrimitive?.content ?: throw SerializationException("key missing")
                    Log(key, (fields["state"] as? JsonObject)?.let(::state))
                })
            })
        }

        private fun state(obj: JsonObject): State? {
            val (name, value) = obj.entries.firstOrNull() ?: return null
            val time = (value as? JsonObject)?.get("timestamp")?.jsonPrimitive?.content
                ?.let { Instant.parse(it).toEpochMilli() } ?: 0L
            return when (name) {
                "pending" -> State.Pending
                "qualified" -> State.Qualified
                "usable" -> State.Usable
                "readonly" -> State.ReadOnly(time)
                "retired" -> State.Retired(time)
                "rejected" -> State.Rejected
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: LogListV2) = throw SerializationException("read only")
    }
}
