package com.yandex.passport.common.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KType

/** Parsing helpers of PassportUtils: serializer lookup and the short JSON summaries of failures. */
object ParseUtils {

    /**
     * The serializer of [type] in [module], or null when there is none; [failOnMissing] is the
     * caller's choice to throw then (PassportUtils.serializerOrThrow does).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun serializerForType(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any?>? =
        module.serializerOrNull(type) as KSerializer<Any?>?

    /**
     * A copy of [json] for a failure message, with objects and arrays nested deeper than [depth]
     * given as "..." (depth 1: the members themselves, no nested content).
     */
    @JvmStatic
    fun summarize(json: Any?, depth: Int): Any? = when (json) {
        is JSONObject -> if (depth <= 0) "..." else JSONObject().also { copy ->
            for (key in json.keys()) copy.put(key, summarize(json.opt(key), depth - 1))
        }
        is JSONArray -> if (depth <= 0) "..." else JSONArray().also { copy ->
            for (i in 0 until json.length()) copy.put(summarize(json.opt(i), depth - 1))
        }
        else -> json
    }
}

/** The short JSON summary of a failure's object. */
object JsonUtils {
    @JvmStatic
    fun summarize(json: JSONObject): String = ParseUtils.summarize(json, 1).toString()
}
