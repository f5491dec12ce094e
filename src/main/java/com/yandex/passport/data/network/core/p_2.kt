package com.yandex.passport.data.network.core

import kotlinx.serialization.KSerializer

/**
 * The shared backend JSON under the shrunk name the merged parsers read it by: [a] decodes an
 * answer's text with a serializer.
 */
object p_2 {
    @JvmField
    val a: JsonBodyDecoder = JsonBodyDecoder()

    class JsonBodyDecoder {
        /** [text] decoded by [serializer], with the shared Json (unknown keys ignored). */
        fun decode(text: String, serializer: KSerializer<*>): Any? =
            Defaults.defaultScope.decodeFromString(serializer, text)

        /** [text] decoded by [serializer] (the name the merged parsers call [decode] by). */
        fun <T> decodeFromString(text: String, serializer: KSerializer<T>): T =
            Defaults.defaultScope.decodeFromString(serializer, text)
    }
}
