package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/**
 * A dated answer (its call reads the response's Date header): the JSON body, and [serverTime] the
 * server's time in seconds from that header (null when the header is missing or unreadable).
 */
class B0_2(@JvmField val body: JsonObject, @JvmField val serverTime: String?) {
    /** This answer with the server time of its response. */
    fun withServerTime(time: String?): B0_2 = B0_2(body, time)

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<B0_2> = bodySerializer("B0_2", { B0_2(it, null) }, { it.body })
    }
}
