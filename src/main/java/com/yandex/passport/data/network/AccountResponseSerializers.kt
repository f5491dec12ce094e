package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The account call's answer body (CoreClient): the account's data as the backend sends it, a JSON object. */
class AccountResponseSerializers private constructor() {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<JsonObject> = JsonObject.serializer()
    }
}
