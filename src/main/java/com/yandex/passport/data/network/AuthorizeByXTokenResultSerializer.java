/*
 * Converts StoriesContent to and from a structure with the elements status, track_id and
 * passport_host using kotlinx.serialization. The static block builds the descriptor once and fixes
 * the element indices. deserialize reads indices until the decoder signals the end, collecting the
 * values and a bitmask of seen elements, then builds StoriesContent. serialize writes the elements
 * back in index order and may skip passport_host.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AuthorizeByXTokenResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AuthorizeByXTokenResultSerializer INSTANCE = new AuthorizeByXTokenResultSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element order below sets the indices 0, 1 and 2 that deserialize and serialize use;
        // 3 is the element count.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.AuthorizeByXTokenRequest.Result", INSTANCE, 3);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("track_id", false);
        // The boolean is the optional flag, so passport_host is the only element that may be
        // absent from input.
        generatedDescriptor.addElement("passport_host", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Array order matches the descriptor indices, and only the third serializer accepts null.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = AuthorizeByXTokenResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String status = null;
        // Bit i is set once element i is read: all three fields give 7, while status and track_id
        // alone give 3.
        int seenFields = 0;
        // Loop flag that stays nonzero until decodeElementIndex returns -1, the library's
        // end-of-structure marker.
        int decodeElementIndex = 1;
        String trackId = null;
        String passportHost = null;
        while (decodeElementIndex != 0) {
            int decodedIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodedIndex != -1) {
                switch (decodedIndex) {
                    case 0:
                        status = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        trackId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // The current passportHost is passed as the previous value; the variable
                        // stays null unless this element appears.
                        passportHost = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, passportHost);
                        seenFields |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 is rejected with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(decodedIndex);
                }
            } else {
                decodeElementIndex = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Absent elements arrive as null, together with the mask recording which elements were
        // present.
        return new StoriesContent(status, trackId, passportHost, seenFields);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        StoriesContent result = (StoriesContent) obj;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = AuthorizeByXTokenResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both required strings are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, result.status);
        compositeEncoder.encodeStringElement(descriptor, 1, result.trackId);
        boolean passportHostOptional = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
        String passportHost = result.passportHost;
        // passport_host is written only when it is non-null or when shouldEncodeElementDefault returns true. Otherwise it
        // is left out entirely.
        if (passportHostOptional || passportHost != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, passportHost);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
