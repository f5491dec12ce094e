package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The master token answer of a token call. */
class I2_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<I2_2> = bodySerializer("I2_2", { I2_2(it) }, { it.body })
    }
}
