/*
 * Converts maps to UTF-8 byte arrays and back through Defaults.defaultScope. The mode fixed at
 * construction picks both the direction and the serializer built for the map. Each companion
 * instance is a ready-made function for one direction. Bytes written by one instance can only be
 * read back by the instance that builds the same serializer.
 */
package com.yandex.passport.internal.push

import kotlin.jvm.functions.Function1 as c_2
import com.yandex.passport.data.network.core.Defaults
import kotlin.jvm.internal.Lambda
import serialization.kotlin.J_2
import serialization.kotlin.V_2
import serialization.kotlin.g_2
import serialization.kotlin.v0_2
import serialization.kotlin.b
import serialization.kotlin.c

// Even modes encode a map to JSON bytes, odd modes decode JSON bytes back to a map;
// the pairs differ in the value serializer of the map.
class PushPayloadMapper(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Instances come in pairs with consecutive modes, and a store must be given both members of
     * one pair, as PushPayloadStorage does with modes 0 and 1, so the decoder matches the bytes
     * written.
     */
    companion object {
        @JvmField
        val encodeStringMap = PushPayloadMapper(1, 0)

        @JvmField
        val decodeStringMap = PushPayloadMapper(1, 1)

        @JvmField
        val encodeTypedMap = PushPayloadMapper(1, 2)

        @JvmField
        val decodeTypedMap = PushPayloadMapper(1, 3)

        @JvmField
        val encodeOtherTypedMap = PushPayloadMapper(1, 4)

        @JvmField
        val decodeOtherTypedMap = PushPayloadMapper(1, 5)

        /**
         * Modes 6 and 7 build the same serializer as modes 2 and 3, so bytes from either pair
         * decode with the other.
         */
        @JvmField
        val encodeTypedMapAlt = PushPayloadMapper(1, 6)

        @JvmField
        val decodeTypedMapAlt = PushPayloadMapper(1, 7)
    }

    override fun invoke(input: Any?): Any? {
        // The mode is not checked: 7 and every value outside 0 to 6, negatives included, fall into
        // the final decode branch.
        return when (mode) {
            0 -> {
                // Even modes need a Map; null or any other type throws ClassCastException at this
                // cast.
                val str = Defaults.defaultScope.c(J_2(v0_2.a, v0_2.a, 1), input as Map<*, *>)
                str.toByteArray(Charsets.UTF_8) // encode -> byte[]
            }
            1 -> {
                // Bytes are read as UTF-8 to mirror the encode side; null or a non-ByteArray input
                // throws at the cast.
                val str = String(input as ByteArray, Charsets.UTF_8)
                // The result is cast to Map without checking its elements, so callers receive an
                // unchecked map.
                Defaults.defaultScope.b(str, J_2(v0_2.a, v0_2.a, 1)) as Map<*, *>
            }
            2 -> {
                val str = Defaults.defaultScope.c(J_2(v0_2.a, V_2.a, 1), input as Map<*, *>)
                str.toByteArray(Charsets.UTF_8)
            }
            3 -> {
                val str = String(input as ByteArray, Charsets.UTF_8)
                Defaults.defaultScope.b(str, J_2(v0_2.a, V_2.a, 1)) as Map<*, *>
            }
            4 -> {
                val str = Defaults.defaultScope.c(J_2(v0_2.a, g_2.a, 1), input as Map<*, *>)
                str.toByteArray(Charsets.UTF_8)
            }
            5 -> {
                val str = String(input as ByteArray, Charsets.UTF_8)
                Defaults.defaultScope.b(str, J_2(v0_2.a, g_2.a, 1)) as Map<*, *>
            }
            6 -> {
                val str = Defaults.defaultScope.c(J_2(v0_2.a, V_2.a, 1), input as Map<*, *>)
                str.toByteArray(Charsets.UTF_8)
            }
            else -> {
                val str = String(input as ByteArray, Charsets.UTF_8)
                Defaults.defaultScope.b(str, J_2(v0_2.a, V_2.a, 1)) as Map<*, *>
            }
        }
    }
}
