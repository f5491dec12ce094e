package com.yandex.suggest.utils

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException

/**
 * Helpers of the SDK's streaming JSON readers.
 */
object JsonUtils {

    /**
     * Moves through the names of the open object until [name]; true leaves the reader at its
     * value, false at the object's end.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun findName(reader: JsonReader, name: String): Boolean {
        while (reader.hasNext()) {
            if (name == reader.nextName()) {
                return true
            }
            reader.skipValue()
        }
        return false
    }

    /** Skips the values (and names) of the open array or object up to [token] or its end. */
    @JvmStatic
    @Throws(IOException::class)
    fun skipUntil(reader: JsonReader, token: JsonToken) {
        while (reader.hasNext() && reader.peek() != token) {
            reader.skipValue()
        }
    }

    /** Reads an array whose elements [readElement] reads one by one. */
    @JvmStatic
    @Throws(IOException::class)
    fun <T> readArray(reader: JsonReader, readElement: (JsonReader) -> T): List<T> {
        val result = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            result.add(readElement(reader))
        }
        reader.endArray()
        return result
    }
}
