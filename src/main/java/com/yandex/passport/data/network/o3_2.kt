package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The track payload answer. */
class o3_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<o3_2> = bodySerializer("o3_2", { o3_2(it) }, { it.body })
    }
}

/**
 * The phone validation answer: the number as the backend wrote it ([b], its "phone_number" object)
 * and whether it may be called ([c], "valid_for_call") or flash-called ([d], "valid_for_flash_call").
 */
class i5_2(@JvmField val b: Number, @JvmField val c: Boolean, @JvmField val d: Boolean) {
    /** The number in its international form ([a]). */
    class Number(@JvmField val a: String?)

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<i5_2> = bodySerializer("i5_2",
            { json ->
                val number = json["phone_number"] as? JsonObject
                i5_2(Number(number?.string("international") ?: json.string("phone_number")),
                    (json["valid_for_call"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    (json["valid_for_flash_call"] as? JsonPrimitive)?.booleanOrNull ?: false)
            },
            { jsonOf("phone_number" to it.b.a, "valid_for_call" to it.c, "valid_for_flash_call" to it.d) })
    }
}
