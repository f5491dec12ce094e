package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** An answer that its call always takes as a success (no error body). */
class a2_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<a2_2> = bodySerializer("a2_2", { a2_2(it) }, { it.body })
    }
}
