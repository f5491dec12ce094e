package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/**
 * The answer of ConfigApiRequest (the backend's client config for the flow): its JSON object as the backend sends it
 * ([config]); the readers take the keys they need from it.
 */
class ConfigRequestData(@JvmField val config: JsonObject) {
    override fun toString(): String = "ConfigRequestData(keys=${config.keys})"

    companion object {
        fun serializer(): KSerializer<ConfigRequestData> = JsonBodySerializer(
            "com.yandex.passport.data.network.ConfigRequestData",
            { json -> ConfigRequestData(json) },
            { it.config },
        )
    }
}
