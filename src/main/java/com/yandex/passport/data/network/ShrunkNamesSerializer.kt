package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/*
 * The serializer helper of the backend answers under the shrunk names the SDK's merged result mappers
 * and parsers (fonts.CompatHelper, app.ime.ResponseAdapter) name them by (one file per shrunk class
 * beside this one); an answer that no caller reads a member of keeps its JSON body.
 */

/** A serializer of an answer kept as its JSON body. */
internal fun <T> bodySerializer(name: String, make: (JsonObject) -> T, body: (T) -> JsonObject): KSerializer<T> =
    JsonBodySerializer("com.yandex.passport.data.network.$name", make, body)
