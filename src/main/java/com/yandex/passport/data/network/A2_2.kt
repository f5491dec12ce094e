package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The authentication answer. */
class A2_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<A2_2> = bodySerializer("A2_2", { A2_2(it) }, { it.body })
    }
}
