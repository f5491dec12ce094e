/*
 * Holds a required list of flag strings, plus a mask-checked constructor and field serializers for
 * a separate hand-written serializer.
 */
package com.yandex.passport.data.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class Passport(
    @JvmField val flags: List<String>
) {
    /** The constructor ExperimentsRequestPassportSerializer calls with the mask of the fields read. */
    constructor(seenFields: Int, flags: List<String>?) : this(requireFlags(seenFields, flags))

    companion object {
        /** The serializers of the fields, in descriptor order, shared with ExperimentsRequestPassportSerializer. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any?>> = arrayOf(ListSerializer(String.serializer()) as KSerializer<Any?>)

        @OptIn(InternalSerializationApi::class)
        private fun requireFlags(seenFields: Int, flags: List<String>?): List<String> {
            // Bit 0 stands for the flags element. If it is clear, for example when seenFields is
            // 0, the missing-field exception is thrown with that serializer's descriptor.
            if (seenFields and 1 != 1) {
                throwMissingFieldException(seenFields, 1, ExperimentsRequestPassportSerializer.descriptor)
            }
            // Reached only when bit 0 is set; a null flags value still throws
            // NullPointerException.
            return flags!!
        }
    }
}
