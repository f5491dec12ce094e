package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The device info answer (its body is only checked to be an answer). */
class O0_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<O0_2> = bodySerializer("O0_2", { O0_2(it) }, { it.body })
    }
}
